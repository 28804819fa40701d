/*
 * Describes a GraphQL mutation, subscribeToSNS, that sends a platform, token and topic and reads
 * back a subscribeToSns object carrying __typename, message and subscriptionArn. The constructor
 * checks the three inputs and stores them in Variables, which exposes them as an ordered map and
 * writes them as strings through its marshaller. Responses are read by Data.Mapper,
 * SubscribeToSnsObjectReader and SubscribeToSns.Mapper, and written back by Data's marshaller and
 * SubscribeToSnsMarshaller, all indexing the static $responseFields arrays. Data and
 * SubscribeToSns are immutable holders that lazily cache their string and hash forms.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.belnovo.m4.type.Platform;
import me.belnovo.m4.type.Topic;

public final class SubscribeToSNSMutation implements Mutation {
  public static final String OPERATION_ID = "b2b8804bf5ef57ca476640db755b4303055ff7003f54005f8158242e52cabf28";

  /**
   * All three variables are declared non-null (!) in the query text, and the constructor enforces
   * this before any request is built.
   */
  public static final String QUERY_DOCUMENT = "mutation subscribeToSNS($platform: Platform!, $token: String!, $topic: Topic!) "
      + "{\n"
      + "  subscribeToSns(platform: $platform, token: $token, topic: $topic) {\n"
      + "    __typename\n"
      + "    message\n"
      + "    subscriptionArn\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "subscribeToSNS";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables().
   */
  public final SubscribeToSNSMutation.Variables variables;

  public SubscribeToSNSMutation(Platform platform, String token, Topic topic) {
    // Variables does no null checks of its own, and its marshaller calls platform.name() and
    // topic.name(). Rejecting null here makes the failure happen at construction instead of during
    // marshalling.
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(topic, "topic == null");
    variables = new SubscribeToSNSMutation.Variables(platform, token, topic);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call, each with its own SubscribeToSns.Mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Returns the same object after the cast; a non-Data argument fails with ClassCastException.
    return (Data) data;
  }

  public static final class Variables extends Operation.Variables {
    public final Platform platform;

    public final String token;

    public final Topic topic;

    /**
     * LinkedHashMap keeps insertion order (platform, token, topic); transient leaves it out of
     * Java serialization, while the final fields above hold the same values.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Platform platform, String token, Topic topic) {
      this.platform = platform;
      this.token = token;
      this.topic = topic;
      this.valueMap.put("platform", platform);
      this.valueMap.put("token", token);
      this.valueMap.put("topic", topic);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so changes cannot be made through valueMap().
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The enum variables are sent as their constant names through writeString; token is
          // written exactly as given.
          writer.writeString("platform", platform.name());
          writer.writeString("token", token);
          writer.writeString("topic", topic.name());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Assigned in the static block below because the field's arguments map has to be assembled
     * first.
     */
    public final static ResponseField[] $responseFields;
    static {
      // Each argument maps to a small descriptor with kind Variable and a variableName. This ties
      // platform, token and topic in subscribeToSns(...) to the operation variables of the same
      // names. The nested maps are wrapped as unmodifiable before they are stored.
      Map<String, Object> $subscribeToSns_args = new HashMap<>(3);
      Map<String, Object> topicArg = new HashMap<>(2);
      topicArg.put("kind", "Variable");
      topicArg.put("variableName", "topic");
      $subscribeToSns_args.put("topic", Collections.unmodifiableMap(topicArg));
      Map<String, Object> platformArg = new HashMap<>(2);
      platformArg.put("kind", "Variable");
      platformArg.put("variableName", "platform");
      $subscribeToSns_args.put("platform", Collections.unmodifiableMap(platformArg));
      Map<String, Object> tokenArg = new HashMap<>(2);
      tokenArg.put("kind", "Variable");
      tokenArg.put("variableName", "token");
      $subscribeToSns_args.put("token", Collections.unmodifiableMap(tokenArg));
      // The true flag marks subscribeToSns as optional, so Data may hold null when the server
      // returns no result.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("subscribeToSns", "subscribeToSns",
              Collections.<String, Object>unmodifiableMap($subscribeToSns_args),
              true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final SubscribeToSns subscribeToSns;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(SubscribeToSns subscribeToSns) {
      this.subscribeToSns = subscribeToSns;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware: two Data objects are equal when both lack subscribeToSns or their values are
        // equal.
        return
                ((this.subscribeToSns == null) ? (that.subscribeToSns == null) : this.subscribeToSns.equals(that.subscribeToSns))
        ;
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With subscribeToSns null, h = (1 * 1000003) ^ 0 = 1000003.
        h *= 1000003;
        h ^= (subscribeToSns == null) ? 0 : subscribeToSns.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of being wrapped in
          // SubscribeToSnsMarshaller, which reads the fields of its object directly.
          writer.writeObject($responseFields[0], subscribeToSns != null ? new SubscribeToSnsMarshaller(subscribeToSns) : null);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
                + "subscribeToSns=" + subscribeToSns
                + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Shared with SubscribeToSnsObjectReader, so every nested read through this mapper uses the
       * same SubscribeToSns.Mapper.
       */
      public final SubscribeToSns.Mapper subscribeToSnsFieldMapper = new SubscribeToSns.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        // readObject calls back into SubscribeToSnsObjectReader for the nested object; the Object
        // it returns is cast to SubscribeToSns.
        final SubscribeToSns subscribeToSns = (SubscribeToSns) reader.readObject($responseFields[0], new SubscribeToSnsObjectReader(this));
        return new Data(subscribeToSns);
      }
    }
  }

  public static class SubscribeToSns {
    /**
     * The mapper and SubscribeToSnsMarshaller use indexes 0 to 2, so reordering this array means
     * changing both; only __typename is marked non-optional.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subscriptionArn", "subscriptionArn", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String message;

    public final String subscriptionArn;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public SubscribeToSns(String __typename, String message, String subscriptionArn) {
      // __typename must be present, because equals and hashCode call methods on it without a null
      // check.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.message = message;
      this.subscriptionArn = subscriptionArn;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeToSns) {
        SubscribeToSns that = (SubscribeToSns) o;
        return this.__typename.equals(that.__typename)
                && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
                && ((this.subscriptionArn == null) ? (that.subscriptionArn == null) : this.subscriptionArn.equals(that.subscriptionArn))
        ;
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Fields are folded in as h = (h * 1000003) ^ fieldHash in declaration order; message and
        // subscriptionArn contribute 0 when null.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (subscriptionArn == null) ? 0 : subscriptionArn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        // Built on the first call and cached; the fields are final, so the text stays accurate.
        $toString = "SubscribeToSns{"
                + "__typename=" + __typename + ", "
                + "message=" + message + ", "
                + "subscriptionArn=" + subscriptionArn
                + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<SubscribeToSns> {
      @Override
      public SubscribeToSns map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields. A missing __typename makes the
        // constructor throw, while a missing message or subscriptionArn passes through as null.
        final String __typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        final String subscriptionArn = reader.readString($responseFields[2]);
        return new SubscribeToSns(__typename, message, subscriptionArn);
      }
    }
  }
}
