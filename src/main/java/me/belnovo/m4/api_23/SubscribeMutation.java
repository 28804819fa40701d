/*
 * Defines a GraphQL mutation that sends four required arguments (application, platform, topic,
 * token) and reads back a subscribe result holding a message and a subscription identifier.
 * Callers build it through the constructor or the Builder, and both reject null arguments. The
 * values are stored in Variables, which exposes them as an insertion-ordered map and writes them
 * into the request through an InputFieldMarshaller, with enums written as their constant names. A
 * response is parsed by Data.Mapper, which hands the nested object to Subscribe.Mapper. The
 * $responseFields arrays tie each value to a field by index, so each mapper and marshaller must
 * use the same order.
 */
package me.belnovo.m4.api_23;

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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;


import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import me.belnovo.m4.api_23.type.Application;
import me.belnovo.m4.api_23.type.Platform;
import me.belnovo.m4.api_23.type.Topic;

public final class SubscribeMutation implements Mutation<SubscribeMutation.Data, SubscribeMutation.Data, SubscribeMutation.Variables> {
  /**
   * Constant name shared by every instance; it matches the mutation name in the text returned by
   * queryDocument.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Subscribe";
    }
  };

  private final SubscribeMutation.Variables variables;

  /**
   * Every argument is checked because the mutation text declares each variable non-null with '!';
   * a null fails here, before any Variables exist.
   */
  public SubscribeMutation(Application application, Platform platform,
      Topic topic, String token) {
    Utils.checkNotNull(application, "application == null");
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(topic, "topic == null");
    Utils.checkNotNull(token, "token == null");
    variables = new SubscribeMutation.Variables(application, platform, topic, token);
  }

  @Override
  public String operationId() {
    // Returns a constant identifier string for this operation, the same for every instance
    // whatever the variables.
    return "d9ca7f5663cde59f2b59ce7fdb18d55426d3851aede0e7fb55f7d62fb36fc21d";
  }

  @Override
  public String queryDocument() {
    // The selection set must match Subscribe.$responseFields: __typename, message and
    // subscriptionIdentifier are exactly the fields Subscribe.Mapper reads.
    return "mutation Subscribe($application: Application!, $platform: Platform!, $topic: Topic!, $token: String!) {\n"
        + "  subscribe(application: $application, platform: $platform, topic: $topic, token: $token) {\n"
        + "    __typename\n"
        + "    message\n"
        + "    subscriptionIdentifier\n"
        + "  }\n"
        + "}";
  }

  /**
   * Data is already the type callers receive, so the parsed object passes through unchanged.
   */
  @Override
  public SubscribeMutation.Data wrapData(SubscribeMutation.Data data) {
    return data;
  }

  @Override
  public SubscribeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SubscribeMutation.Data> responseFieldMapper() {
    // A new mapper on each call; each Data.Mapper owns its own Subscribe.Mapper.
    return new SubscribeMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Chained setters collect the four arguments in any order; nothing is checked until build.
   */
  public static final class Builder {
    private Application application;

    private Platform platform;

    private Topic topic;

    private String token;

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public Builder platform(Platform platform) {
      this.platform = platform;
      return this;
    }

    public Builder topic(Topic topic) {
      this.topic = topic;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * If several setters were skipped, the first failing check names the missing argument, in the
     * order application, platform, topic, token.
     */
    public SubscribeMutation build() {
      Utils.checkNotNull(application, "application == null");
      Utils.checkNotNull(platform, "platform == null");
      Utils.checkNotNull(topic, "topic == null");
      Utils.checkNotNull(token, "token == null");
      return new SubscribeMutation(application, platform, topic, token);
    }
  }

  /**
   * Immutable holder of the argument values: the fields feed the marshaller and the map feeds
   * valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final Application application;

    private final Platform platform;

    private final Topic topic;

    private final String token;

    /**
     * Insertion-ordered, so valueMap lists application, platform, topic, token in that order;
     * transient, so Java serialization skips it while the four fields remain.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Application application, Platform platform, Topic topic,
        String token) {
      this.application = application;
      this.platform = platform;
      this.topic = topic;
      this.token = token;
      this.valueMap.put("application", application);
      this.valueMap.put("platform", platform);
      this.valueMap.put("topic", topic);
      this.valueMap.put("token", token);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returned as a read-only view, so callers cannot alter the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Enum values are sent as their Java constant names via name(). Each value must be
          // non-null here, as the SubscribeMutation constructor enforces.
          writer.writeString("application", application.name());
          writer.writeString("platform", platform.name());
          writer.writeString("topic", topic.name());
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single top-level field whose four arguments each refer to the variable of the same name. The
     * true flag marks the field optional, so a null subscribe in the response is accepted and Data
     * holds null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("subscribe", "subscribe", new UnmodifiableMapBuilder<String, Object>(4)
        .put("application", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "application").build())
        .put("topic", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "topic").build())
        .put("platform", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "platform").build())
        .put("token", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "token").build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Subscribe subscribe;

    /**
     * The toString and hashCode results can be cached because every field is final and never
     * changes after construction.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(Subscribe subscribe) {
      this.subscribe = subscribe;
    }

    public Subscribe subscribe() {
      return this.subscribe;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null subscribe is written as a null object rather than skipped, in line with the
          // optional field.
          writer.writeObject($responseFields[0], subscribe != null ? subscribe.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; if two threads race, both build the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "subscribe=" + subscribe
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on subscribe, and two nulls count as equal.
        return ((this.subscribe == null) ? (that.subscribe == null) : this.subscribe.equals(that.subscribe));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null subscribe, h = 1 * 1000003 ^ 0 = 1000003. The flag is written after the value,
      // so a thread that sees the flag true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (subscribe == null) ? 0 : subscribe.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Subscribe.Mapper subscribeFieldMapper = new Subscribe.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes this callback a reader for the nested subscribe object; index 0 must
        // stay the subscribe field definition.
        final Subscribe subscribe = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Subscribe>() {
          @Override
          public Subscribe read(ResponseReader reader) {
            return subscribeFieldMapper.map(reader);
          }
        });
        return new Data(subscribe);
      }
    }
  }

  public static class Subscribe {
    /**
     * The marshaller writes and the Mapper reads by indexes 0, 1 and 2. Only __typename is
     * non-optional (false), matching the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subscriptionIdentifier", "subscriptionIdentifier", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String message;

    final String subscriptionIdentifier;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Subscribe(String __typename, String message,
        String subscriptionIdentifier) {
      // __typename is required, so a response missing it is rejected here; message and
      // subscriptionIdentifier may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.message = message;
      this.subscriptionIdentifier = subscriptionIdentifier;
    }

    public String message() {
      return this.message;
    }

    public String subscriptionIdentifier() {
      return this.subscriptionIdentifier;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], message);
          writer.writeString($responseFields[2], subscriptionIdentifier);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subscribe{"
          + "__typename=" + __typename + ", "
          + "message=" + message + ", "
          + "subscriptionIdentifier=" + subscriptionIdentifier
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subscribe) {
        Subscribe that = (Subscribe) o;
        // __typename is compared directly because the constructor guarantees it is non-null; for
        // the other two fields, two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.subscriptionIdentifier == null) ? (that.subscriptionIdentifier == null) : this.subscriptionIdentifier.equals(that.subscriptionIdentifier));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping
      // silently; a null message or subscriptionIdentifier contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (subscriptionIdentifier == null) ? 0 : subscriptionIdentifier.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Subscribe> {
      @Override
      public Subscribe map(ResponseReader reader) {
        // Reads each field through its definition; a null __typename read here is rejected by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        final String subscriptionIdentifier = reader.readString($responseFields[2]);
        return new Subscribe(__typename, message, subscriptionIdentifier);
      }
    }
  }
}
