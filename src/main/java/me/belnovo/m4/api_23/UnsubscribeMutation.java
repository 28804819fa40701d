/*
 * Defines a GraphQL mutation that removes a subscription by its identifier, with an optional
 * application argument, and reads back an unsubscribe result carrying a message. Only
 * subscriptionIdentifier is required: the constructor and the Builder reject a null identifier but
 * let application stay null, matching the mutation text, where only $subscriptionIdentifier
 * carries '!'. Variables holds both values, exposes them as an insertion-ordered map and marshals
 * them, writing a null application as null. Data.Mapper parses the response and hands the nested
 * object to Unsubscribe.Mapper, and the $responseFields arrays fix the index each field is read
 * from and written to.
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

public final class UnsubscribeMutation implements Mutation<UnsubscribeMutation.Data, UnsubscribeMutation.Data, UnsubscribeMutation.Variables> {
  /**
   * Constant name shared by every instance; it matches the mutation name in queryDocument.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Unsubscribe";
    }
  };

  private final UnsubscribeMutation.Variables variables;

  /**
   * application is not checked because the mutation declares it nullable; a null is carried into
   * Variables and sent as null.
   */
  public UnsubscribeMutation(String subscriptionIdentifier,
      Application application) {
    Utils.checkNotNull(subscriptionIdentifier, "subscriptionIdentifier == null");
    variables = new UnsubscribeMutation.Variables(subscriptionIdentifier, application);
  }

  @Override
  public String operationId() {
    return "c661dcf4eee415f393c03a0554927ba57923c82f2ac67d08c8c9ea1f7e1645da";
  }

  @Override
  public String queryDocument() {
    // Selects __typename and message, the two fields in Unsubscribe.$responseFields; adding a
    // field here needs a matching entry there and in Unsubscribe.Mapper.
    return "mutation Unsubscribe($subscriptionIdentifier: String!, $application: Application) {\n"
        + "  unsubscribe(subscriptionIdentifier: $subscriptionIdentifier, application: $application) {\n"
        + "    __typename\n"
        + "    message\n"
        + "  }\n"
        + "}";
  }

  @Override
  public UnsubscribeMutation.Data wrapData(UnsubscribeMutation.Data data) {
    // No wrapping is needed, so the parsed Data is returned as is.
    return data;
  }

  @Override
  public UnsubscribeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnsubscribeMutation.Data> responseFieldMapper() {
    return new UnsubscribeMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Chained setters; the application call can be skipped, but subscriptionIdentifier must be set
   * before build.
   */
  public static final class Builder {
    private String subscriptionIdentifier;

    private Application application;

    public Builder subscriptionIdentifier(String subscriptionIdentifier) {
      this.subscriptionIdentifier = subscriptionIdentifier;
      return this;
    }

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public UnsubscribeMutation build() {
      // Fails early when subscriptionIdentifier was never set; a missing application is accepted.
      Utils.checkNotNull(subscriptionIdentifier, "subscriptionIdentifier == null");
      return new UnsubscribeMutation(subscriptionIdentifier, application);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String subscriptionIdentifier;

    private final Application application;

    /**
     * Keeps the keys in the order subscriptionIdentifier, application; transient, so Java
     * serialization leaves it out. A null application is still stored as a key with a null value.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String subscriptionIdentifier, Application application) {
      this.subscriptionIdentifier = subscriptionIdentifier;
      this.application = application;
      this.valueMap.put("subscriptionIdentifier", subscriptionIdentifier);
      this.valueMap.put("application", application);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("subscriptionIdentifier", subscriptionIdentifier);
          // The enum is sent as its constant name; a null application is written as a null value
          // rather than left out.
          writer.writeString("application", application != null ? application.name() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Top-level unsubscribe field whose two arguments refer to the variables of the same name;
     * true marks it optional, so Data may hold a null unsubscribe.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unsubscribe", "unsubscribe", new UnmodifiableMapBuilder<String, Object>(2)
        .put("application", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "application").build())
        .put("subscriptionIdentifier", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "subscriptionIdentifier").build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Unsubscribe unsubscribe;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(Unsubscribe unsubscribe) {
      this.unsubscribe = unsubscribe;
    }

    public Unsubscribe unsubscribe() {
      return this.unsubscribe;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null unsubscribe is written out as a null object.
          writer.writeObject($responseFields[0], unsubscribe != null ? unsubscribe.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and cached; the fields are final, so the string never goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "unsubscribe=" + unsubscribe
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
        // Only unsubscribe decides equality, and two nulls count as equal.
        return ((this.unsubscribe == null) ? (that.unsubscribe == null) : this.unsubscribe.equals(that.unsubscribe));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null unsubscribe the hash is 1 * 1000003 ^ 0 = 1000003. The flag is set after the
      // value, so a thread that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (unsubscribe == null) ? 0 : unsubscribe.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Unsubscribe.Mapper unsubscribeFieldMapper = new Unsubscribe.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader for the nested unsubscribe object and passes it to the
        // mapper held in unsubscribeFieldMapper.
        final Unsubscribe unsubscribe = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Unsubscribe>() {
          @Override
          public Unsubscribe read(ResponseReader reader) {
            return unsubscribeFieldMapper.map(reader);
          }
        });
        return new Data(unsubscribe);
      }
    }
  }

  public static class Unsubscribe {
    /**
     * The marshaller and the Mapper share indexes 0 and 1; __typename is non-optional and message
     * is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String message;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Unsubscribe(String __typename, String message) {
      // A response without __typename is rejected here; message may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.message = message;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Unsubscribe{"
          + "__typename=" + __typename + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Unsubscribe) {
        Unsubscribe that = (Unsubscribe) o;
        // __typename needs no null guard because the constructor forbids null.
        return this.__typename.equals(that.__typename)
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The two fields are folded in as h = (h * 1000003) ^ fieldHash, with int overflow
        // wrapping silently; a null message adds 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Unsubscribe> {
      @Override
      public Unsubscribe map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String message = reader.readString($responseFields[1]);
        // A null __typename read from the response fails in the constructor.
        return new Unsubscribe(__typename, message);
      }
    }
  }
}
