/*
 * Writes an OnListen back out field by field, using OnEventSubscription.OnListen.$responseFields
 * in the same index order the mapper reads them.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class OnListenMarshaller implements ResponseFieldMarshaller {

  public final OnEventSubscription.OnListen listen;

  public OnListenMarshaller(OnEventSubscription.OnListen listen) {
    this.listen = listen;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    final OnEventSubscription.OnListen onListen = listen;

    writer.writeString(onListen.$responseFields[0], onListen.__typename);
    // The enum is written as its constant name, the same form the mapper parses with valueOf. A
    // null name, including one left null because it was unrecognised on read, is written as null.
    writer.writeString(onListen.$responseFields[1], onListen.name != null ? onListen.name.name() : null);
    writer.writeCustom((ResponseField.CustomTypeField) onListen.$responseFields[2], onListen.data);
    writer.writeCustom((ResponseField.CustomTypeField) onListen.$responseFields[3], onListen.time);
  }
}
