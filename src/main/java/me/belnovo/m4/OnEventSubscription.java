/*
 * Describes a GraphQL subscription named onEvent that takes no variables and asks for the onListen
 * object's __typename, name, data and time. A response is read by Data.Mapper, which hands the
 * nested object to OnListenObjectReader, which in turn calls OnListen.Mapper to build an OnListen.
 * A value is written back through Data's marshaller and OnListenMarshaller. Both directions index
 * the same static $responseFields arrays by position, so array order must match the reader and
 * writer calls. Data and OnListen are immutable value holders that lazily cache their string and
 * hash forms.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;

import java.util.Collections;

import me.belnovo.m4.type.CustomType;
import me.belnovo.m4.type.EventName;

public final class OnEventSubscription implements Subscription {
  public static final String OPERATION_ID = "3b843e58bfba1cef1614001d8a221ae03fa981e0d53670ebeeaa592793464bde";

  /**
   * Query text paired with OPERATION_ID; the fields selected under onListen correspond to
   * OnListen.$responseFields, which is what the mapper actually reads.
   */
  public static final String QUERY_DOCUMENT = "subscription onEvent {\n"
      + "  onListen {\n"
      + "    __typename\n"
      + "    name\n"
      + "    data\n"
      + "    time\n"
      + "  }\n"
      + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "onEvent";
    }
  };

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
    // The subscription declares no arguments, so the shared empty variables instance is returned.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call; it carries the nested OnListen.Mapper that OnListenObjectReader
    // reaches back into.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Returns the same object after the cast; anything other than a Data instance fails here with
    // ClassCastException.
    return (Data) data;
  }

  public static class Data implements Operation.Data {
    /**
     * Single top-level field; the true flag marks onListen as optional, so a response may carry it
     * as null.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forObject("onListen", "onListen", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final OnListen onListen;

    /**
     * Filled on the first toString() call and reused afterwards; the fields are final, so the
     * cached text never goes stale.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true through this volatile flag also sees
     * the stored hash.
     */
    public volatile boolean $hashCodeMemoized;

    public Data(OnListen onListen) {
      this.onListen = onListen;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects are equal when both lack onListen or their
        // onListen values are equal.
        return
                ((this.onListen == null) ? (that.onListen == null) : this.onListen.equals(that.onListen))
        ;
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-then-xor scheme as OnListen; with onListen null, h = (1 * 1000003) ^ 0 =
        // 1000003.
        h *= 1000003;
        h ^= (onListen == null) ? 0 : onListen.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A missing onListen is written as a null object instead of being wrapped in
          // OnListenMarshaller, which reads the fields of its OnListen directly.
          writer.writeObject($responseFields[0], onListen != null ? new OnListenMarshaller(onListen) : null);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
                + "onListen=" + onListen
                + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Kept as a field so OnListenObjectReader reuses this one OnListen.Mapper for every nested
       * read made through this mapper.
       */
      public final OnListen.Mapper onListenFieldMapper = new OnListen.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        // readObject passes the nested object to OnListenObjectReader, which delegates to
        // onListenFieldMapper; the returned Object is cast back to OnListen.
        final OnListen onListen = (OnListen) reader.readObject($responseFields[0], new OnListenObjectReader(this));
        return new Data(onListen);
      }
    }
  }

  public static class OnListen {
    /**
     * Positions matter: the mapper and OnListenMarshaller use indexes 0 to 3. data and time are
     * custom types tagged AWSJSON and AWSTIMESTAMP, and the mapper casts them to String and Long.
     */
    public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("data", "data", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("time", "time", null, true, CustomType.AWSTIMESTAMP, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Null when the response omits name or sends a string that matches no EventName constant.
     */
    public final EventName name;

    public final String data;

    public final Long time;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public OnListen(String __typename, EventName name, String data, Long time) {
      // __typename is the only field declared non-optional, so a null value is rejected at
      // construction; equals and hashCode call methods on it without a null check.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.name = name;
      this.data = data;
      this.time = time;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnListen) {
        OnListen that = (OnListen) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other three fields use null-aware comparison.
        return this.__typename.equals(that.__typename)
                && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                && ((this.time == null) ? (that.time == null) : this.time.equals(that.time))
        ;
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, so field order affects the
        // result and null fields contribute 0.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= (time == null) ? 0 : time.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public String toString() {
      if ($toString == null) {
        $toString = "OnListen{"
                + "__typename=" + __typename + ", "
                + "name=" + name + ", "
                + "data=" + data + ", "
                + "time=" + time
                + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<OnListen> {
      /**
       * Enum.valueOf throws IllegalArgumentException for a string that matches no constant, and
       * the match is case-sensitive; catching it maps an unrecognised event name to null instead
       * of failing the whole response.
       */
      private static EventName parseEventName(String nameStr) {
        try {
          return EventName.valueOf(nameStr);
        } catch (IllegalArgumentException e) {
          return null;
        }
      }

      @Override
      public OnListen map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as a plain string first because the server's value may not match any local
        // EventName.
        final String nameStr = reader.readString($responseFields[1]);
        // The null check on nameStr is needed because Enum.valueOf throws NullPointerException for
        // null, which parseEventName does not catch. The two custom-type reads are cast to String
        // and Long, so a reader that returns other types fails here.
        return new OnListen(
                __typename,
                nameStr != null ? parseEventName(nameStr) : null,
                (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]),
                (Long) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3])
        );
      }
    }
  }
}
