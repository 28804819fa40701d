/*
 * Adapter that lets ResponseReader.readObject build an OnListen by delegating to the
 * OnListen.Mapper held inside a Data.Mapper.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseReader;

public class OnListenObjectReader implements ResponseReader.ObjectReader {

  public final OnEventSubscription.Data.Mapper mapper;

  public OnListenObjectReader(OnEventSubscription.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.onListenFieldMapper.map(reader);
  }
}
