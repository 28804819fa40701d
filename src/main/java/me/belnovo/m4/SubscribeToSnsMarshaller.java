/*
 * Writes a SubscribeToSns back out as three strings, using the same $responseFields indexes the
 * mapper reads, so those indexes and the array order must stay in step.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class SubscribeToSnsMarshaller implements ResponseFieldMarshaller {

  public final SubscribeToSNSMutation.SubscribeToSns sns;

  public SubscribeToSnsMarshaller(SubscribeToSNSMutation.SubscribeToSns sns) {
    this.sns = sns;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(sns.$responseFields[0], sns.__typename);
    writer.writeString(sns.$responseFields[1], sns.message);
    writer.writeString(sns.$responseFields[2], sns.subscriptionArn);
  }
}
