/*
 * Bridges ResponseReader.readObject to the SubscribeToSns.Mapper held by a Data.Mapper, so one
 * mapper instance serves each nested read.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseReader;

public class SubscribeToSnsObjectReader implements ResponseReader.ObjectReader {

  public final SubscribeToSNSMutation.Data.Mapper mapper;

  public SubscribeToSnsObjectReader(SubscribeToSNSMutation.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.subscribeToSnsFieldMapper.map(reader);
  }
}
