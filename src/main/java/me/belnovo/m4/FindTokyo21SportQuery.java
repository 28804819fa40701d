/*
 * Defines a GraphQL query that fetches one sport by its id and turns the reply into immutable
 * value objects. The caller builds it with a non-null sportId, which Variables stores and writes
 * out as the $sportId argument; the client sends the queryDocument text and then uses
 * responseFieldMapper to parse the reply. Parsing runs Data.Mapper, then
 * Tokyo2020_findSport.Mapper, then Fragments.Mapper, then TTokyo21Sport.Mapper, each reading
 * through the ResponseReader by way of the static $responseFields arrays, which the marshallers
 * reuse to write the same shape back. Data, Tokyo2020_findSport and Fragments cache their toString
 * and hashCode in volatile fields after first use.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.belnovo.m4.fragment.TTokyo21Sport;
import me.belnovo.m4.fragment.TTokyo21SportMarshaller;

public final class FindTokyo21SportQuery implements Query {
  /**
   * One shared anonymous instance, so name() on every query object returns the same OperationName.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "findTokyo21Sport";
    }
  };

  public final FindTokyo21SportQuery.Variables variables;

  public FindTokyo21SportQuery(String sportId) {
    // A null id fails here with "sportId == null" instead of later, when the variables are written
    // out.
    Utils.checkNotNull(sportId, "sportId == null");
    this.variables = new FindTokyo21SportQuery.Variables(sportId);
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String queryDocument() {
    // The selection reaches the sport only through the TTokyo21Sport fragment, and the fragment
    // definitions it needs, including TTokyo21Schedule spread inside it, are appended to the same
    // string so the server gets them in one document. Field names here must match the
    // $responseFields entries and the fragment mappers.
    return "query findTokyo21Sport($sportId: ID!) {\n"
        + "  tokyo2020_findSport(sportId: $sportId) {\n"
        + "    __typename\n"
        + "    ...TTokyo21Sport\n"
        + "  }\n"
        + "}\n"
        + "fragment TTokyo21Sport on Sport {\n"
        + "  __typename\n"
        + "  sportId\n"
        + "  title\n"
        + "  pictogram\n"
        + "  details\n"
        + "  results {\n"
        + "    __typename\n"
        + "    events {\n"
        + "      __typename\n"
        + "      eventId\n"
        + "      name\n"
        + "    }\n"
        + "    url\n"
        + "  }\n"
        + "  medals\n"
        + "  locations\n"
        + "  schedule {\n"
        + "    __typename\n"
        + "    ...TTokyo21Schedule\n"
        + "  }\n"
        + "}\n"
        + "fragment TTokyo21Schedule on Schedule {\n"
        + "  __typename\n"
        + "  dates\n"
        + "  url\n"
        + "}";
  }

  public String operationId() {
    // Returns a fixed identifier string for the operation; it does not depend on the variables.
    return "43a97aac7e7a07fa371094addd98a88ba25c6aecbb492fb7a217421fefe7a618";
  }

  public Operation.Variables variables() {
    return variables;
  }

  public ResponseFieldMapper<FindTokyo21SportQuery.Data> responseFieldMapper() {
    return new FindTokyo21SportQuery.Data.Mapper();
  }

  public Object wrapData(Operation.Data data) {
    // The cast is checked at runtime, so Data from another operation type throws
    // ClassCastException.
    return (FindTokyo21SportQuery.Data) data;
  }

  public static final class Variables extends Operation.Variables {
    public final String sportId;

    /**
     * Transient, so Java serialization skips this map; it holds the single entry keyed "sportId".
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(String sportId) {
      this.sportId = sportId;
      this.valueMap.put("sportId", sportId);
    }

    public Map<String, Object> valueMap() {
      // Callers get a read-only view; writing through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Writes the same key and value that the constructor put into valueMap, so both forms of
          // the variables agree.
          writer.writeString("sportId", sportId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // arguments: sportId bound to the $sportId variable
      Map<String, Object> sportIdArgument = new HashMap<String, Object>(2);
      // Describes the argument as a reference to the operation variable sportId rather than a
      // literal value.
      sportIdArgument.put("kind", "Variable");
      sportIdArgument.put("variableName", "sportId");
      Map<String, Object> arguments = new HashMap<String, Object>(1);
      arguments.put("sportId", Collections.unmodifiableMap(sportIdArgument));
      // Single entry, an object field flagged optional with no conditions; index 0 is shared by
      // the mapper and the marshaller below.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("tokyo2020_findSport", "tokyo2020_findSport", Collections.unmodifiableMap(arguments),
            true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final FindTokyo21SportQuery.Tokyo2020_findSport tokyo2020_findSport;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(FindTokyo21SportQuery.Tokyo2020_findSport tokyo2020_findSport) {
      this.tokyo2020_findSport = tokyo2020_findSport;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A missing sport is written as a null object rather than skipped, in line with the
          // optional field.
          writer.writeObject($responseFields[0], tokyo2020_findSport != null ? tokyo2020_findSport.marshaller() : null);
        }
      };
    }

    public String toString() {
      // Racing threads may each build the string, but the results are equal and volatile makes the
      // stored reference visible to other threads.
      if ($toString == null) {
        $toString = "Data{"
          + "tokyo2020_findSport=" + tokyo2020_findSport
        + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindTokyo21SportQuery.Data) {
        FindTokyo21SportQuery.Data that = (FindTokyo21SportQuery.Data) o;
        // Null-aware comparison because the sport field is optional, so two empty results are
        // equal.
        return ((this.tokyo2020_findSport == null) ? (that.tokyo2020_findSport == null) : this.tokyo2020_findSport.equals(that.tokyo2020_findSport));
      }
      return false;
    }

    public int hashCode() {
      // The flag, not a zero test, marks the cache as filled, so a hash that happens to be zero is
      // still cached. Example: a null sport gives h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (tokyo2020_findSport == null) ? 0 : tokyo2020_findSport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindTokyo21SportQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      public final FindTokyo21SportQuery.Tokyo2020_findSport.Mapper tokyo2020_findSportFieldMapper = new FindTokyo21SportQuery.Tokyo2020_findSport.Mapper();

      public FindTokyo21SportQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader for the sport object to the sport
        // mapper; the value read may be null since the field is optional.
        final FindTokyo21SportQuery.Tokyo2020_findSport tokyo2020_findSport = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindTokyo21SportQuery.Tokyo2020_findSport>() {
          public FindTokyo21SportQuery.Tokyo2020_findSport read(ResponseReader reader) {
            return tokyo2020_findSportFieldMapper.map(reader);
          }
        });
        return new FindTokyo21SportQuery.Data(tokyo2020_findSport);
      }
    }
  }

  public static class Tokyo2020_findSport {
    /**
     * Both entries use the __typename key: index 0 reads it as a required string, index 1 is a
     * fragment condition restricted to type "Sport" that drives readConditional in the mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Sport"))
    };

    public final String __typename;

    public final FindTokyo21SportQuery.Tokyo2020_findSport.Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Tokyo2020_findSport(String __typename, FindTokyo21SportQuery.Tokyo2020_findSport.Fragments fragments) {
      // Both fields are required, so a reply without a typename or without a parsed fragment fails
      // here during mapping.
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.<FindTokyo21SportQuery.Tokyo2020_findSport.Fragments>checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's own marshaller writes the sport fields into the same writer, right
          // after __typename.
          final TTokyo21Sport tTokyo21Sport = fragments.tTokyo21Sport;
          if (tTokyo21Sport != null) {
            new TTokyo21SportMarshaller(tTokyo21Sport).marshal(writer);
          }
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Tokyo2020_findSport{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindTokyo21SportQuery.Tokyo2020_findSport) {
        FindTokyo21SportQuery.Tokyo2020_findSport that = (FindTokyo21SportQuery.Tokyo2020_findSport) o;
        // No null handling is needed because the constructor rejects null for both fields.
        return ((this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments)));
      }
      return false;
    }

    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The mix is h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, with int
        // overflow wrapping silently.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindTokyo21SportQuery.Tokyo2020_findSport> {
      public final FindTokyo21SportQuery.Tokyo2020_findSport.Fragments.Mapper fragmentsFieldMapper = new FindTokyo21SportQuery.Tokyo2020_findSport.Fragments.Mapper();

      public FindTokyo21SportQuery.Tokyo2020_findSport map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the typename to the callback, which the fragments mapper uses to
        // decide which fragment to parse.
        final FindTokyo21SportQuery.Tokyo2020_findSport.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<FindTokyo21SportQuery.Tokyo2020_findSport.Fragments>() {
          public FindTokyo21SportQuery.Tokyo2020_findSport.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FindTokyo21SportQuery.Tokyo2020_findSport(__typename, fragments);
      }
    }

    public static class Fragments {
      public final TTokyo21Sport tTokyo21Sport;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(TTokyo21Sport tTokyo21Sport) {
        // A Fragments object always holds a parsed sport fragment; null is rejected here.
        this.tTokyo21Sport = Utils.checkNotNull(tTokyo21Sport, "tTokyo21Sport == null");
      }

      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tTokyo21Sport=" + tTokyo21Sport
          + "}";
        }
        return $toString;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FindTokyo21SportQuery.Tokyo2020_findSport.Fragments) {
          FindTokyo21SportQuery.Tokyo2020_findSport.Fragments that = (FindTokyo21SportQuery.Tokyo2020_findSport.Fragments) o;
          // The field is non-null by construction, so equals is called on it directly.
          return ((this.tTokyo21Sport.equals(that.tTokyo21Sport)));
        }
        return false;
      }

      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Example: for a fragment whose hashCode is f, the cached value is 1000003 ^ f.
          h ^= tTokyo21Sport.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        /**
         * Created once and reused across every map call of this mapper.
         */
        public final TTokyo21Sport.Mapper tTokyo21SportFieldMapper = new TTokyo21Sport.Mapper();

        public FindTokyo21SportQuery.Tokyo2020_findSport.Fragments map(ResponseReader reader, String __typename) {
          TTokyo21Sport tTokyo21Sport = null;
          // The typename tested is the one handed in by readConditional, not one read from the
          // reader here.
          if (TTokyo21Sport.POSSIBLE_TYPES.contains(__typename)) {
            tTokyo21Sport = tTokyo21SportFieldMapper.map(reader);
          }
          // Only a typename listed in TTokyo21Sport.POSSIBLE_TYPES gets its fragment read; for any
          // other typename the reader is left untouched and null is handed to checkNotNull here.
          return new FindTokyo21SportQuery.Tokyo2020_findSport.Fragments(Utils.<TTokyo21Sport>checkNotNull(tTokyo21Sport, "tTokyo21Sport == null"));
        }
      }
    }
  }
}
