/*
 * Defines a GraphQL query with no variables for the Apollo client, and turns its response into
 * immutable Java objects. The response holds one object with a required __typename and eight
 * optional fields of the AWSURL custom type, each kept as a String. The query class gives the
 * client its document text, id and name, and returns Data.Mapper to parse results. Data.Mapper
 * reads the top-level object and passes it to GetStaticContents.Mapper, which reads each field by
 * index from the $responseFields table. The marshallers write the fields back in that same index
 * order. Both value classes compute hashCode and toString on first use and cache them in volatile
 * fields.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;

import me.belnovo.m4.type.CustomType;

public final class GetStaticContentsQuery implements Query<GetStaticContentsQuery.Data, GetStaticContentsQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); it is kept as a fixed constant rather than computed from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "65381853e9faa47ba212f922e7d8454460db2ef5fe6fecb8d3d02712b9e75ab0";

  /**
   * The selection order here matches GetStaticContents.$responseFields. A field added here is only
   * parsed if it is also added to that table, the constructor, the mapper and the marshaller.
   */
  public static final String QUERY_DOCUMENT = "query getStaticContents {\n"
      + "  getStaticContents {\n"
      + "    __typename\n"
      + "    m4_results\n"
      + "    eb_ranking\n"
      + "    eb_schedule\n"
      + "    eb_single_elimination\n"
      + "    eb_teams\n"
      + "    tokyo2020_medals\n"
      + "    tokyo2020_schedule\n"
      + "    tokyo2020_participants\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance, returned by name(). Its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getStaticContents";
    }
  };

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query's data type and its wrapped result type are both Data, so no conversion is needed.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    // The query document declares no arguments, so the library's shared empty variables object is
    // returned.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a new mapper on each call; each one holds its own nested GetStaticContents mapper.
    return new Data.Mapper();
  }

  public static class Data implements Operation.Data {
    /**
     * The only top-level field. The true argument marks it optional, so a response without it maps
     * to a Data whose getStaticContents is null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getStaticContents", "getStaticContents", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetStaticContents getStaticContents;

    /**
     * Cached result of toString(), filled on the first call.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 is a valid value and cannot be told
     * apart from "not yet computed".
     */
    public volatile boolean $hashCodeMemoized;

    public Data(GetStaticContents getStaticContents) {
      this.getStaticContents = getStaticContents;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // A null field is equal only to another null field; otherwise GetStaticContents.equals
        // decides.
        return ((this.getStaticContents == null) ? (that.getStaticContents == null) : this.getStaticContents.equals(that.getStaticContents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash at once. Both derive the same value from a final
      // field, so either write leaves the same result.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1 times 1000003 = 1000003, then XORs in the field hash. A null
        // getStaticContents therefore hashes to 1000003.
        h *= 1000003;
        h ^= (getStaticContents == null) ? 0 : getStaticContents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getStaticContents=" + getStaticContents
          + "}";
      }
      return $toString;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written by passing a null marshaller, so the writer records the field
          // as null instead of calling into a missing object.
          writer.writeObject($responseFields[0], getStaticContents != null ? getStaticContents.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every object that this mapper reads.
       */
      public final GetStaticContents.Mapper getStaticContentsFieldMapper = new GetStaticContents.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetStaticContents getStaticContents = reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<GetStaticContents>() {
          @Override
          public GetStaticContents read(ResponseReader reader) {
            return getStaticContentsFieldMapper.map(reader);
          }
        });
        return new Data(getStaticContents);
      }
    }
  }

  public static class GetStaticContents {
    /**
     * Indexed table shared by Mapper and marshaller. Index 0 is __typename with optional set to
     * false, and indexes 1 to 8 are the AWSURL fields with optional set to true. The casts in both
     * places assume exactly this layout.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("m4_results", "m4_results", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("eb_ranking", "eb_ranking", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("eb_schedule", "eb_schedule", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("eb_single_elimination", "eb_single_elimination", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("eb_teams", "eb_teams", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tokyo2020_medals", "tokyo2020_medals", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tokyo2020_schedule", "tokyo2020_schedule", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tokyo2020_participants", "tokyo2020_participants", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String m4_results;

    public final String eb_ranking;

    public final String eb_schedule;

    public final String eb_single_elimination;

    public final String eb_teams;

    public final String tokyo2020_medals;

    public final String tokyo2020_schedule;

    public final String tokyo2020_participants;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public GetStaticContents(String __typename, String m4_results, String eb_ranking, String eb_schedule, String eb_single_elimination, String eb_teams, String tokyo2020_medals, String tokyo2020_schedule, String tokyo2020_participants) {
      // Only __typename is enforced here; the other eight values may be null. A response missing
      // __typename fails at construction rather than later in equals or hashCode.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.m4_results = m4_results;
      this.eb_ranking = eb_ranking;
      this.eb_schedule = eb_schedule;
      this.eb_single_elimination = eb_single_elimination;
      this.eb_teams = eb_teams;
      this.tokyo2020_medals = tokyo2020_medals;
      this.tokyo2020_schedule = tokyo2020_schedule;
      this.tokyo2020_participants = tokyo2020_participants;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetStaticContents) {
        GetStaticContents that = (GetStaticContents) o;
        // __typename can be compared without a null check because the constructor rejects null.
        // Every other field uses a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.m4_results == null) ? (that.m4_results == null) : this.m4_results.equals(that.m4_results))
         && ((this.eb_ranking == null) ? (that.eb_ranking == null) : this.eb_ranking.equals(that.eb_ranking))
         && ((this.eb_schedule == null) ? (that.eb_schedule == null) : this.eb_schedule.equals(that.eb_schedule))
         && ((this.eb_single_elimination == null) ? (that.eb_single_elimination == null) : this.eb_single_elimination.equals(that.eb_single_elimination))
         && ((this.eb_teams == null) ? (that.eb_teams == null) : this.eb_teams.equals(that.eb_teams))
         && ((this.tokyo2020_medals == null) ? (that.tokyo2020_medals == null) : this.tokyo2020_medals.equals(that.tokyo2020_medals))
         && ((this.tokyo2020_schedule == null) ? (that.tokyo2020_schedule == null) : this.tokyo2020_schedule.equals(that.tokyo2020_schedule))
         && ((this.tokyo2020_participants == null) ? (that.tokyo2020_participants == null) : this.tokyo2020_participants.equals(that.tokyo2020_participants));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies the running value by 1000003 and then XORs in the next field. The
        // result therefore depends on field order, and null fields contribute 0. With only
        // __typename set, the value is ((1000003 ^ t) * 1000003), multiplied by 1000003 eight more
        // times, with int overflow wrapping.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (m4_results == null) ? 0 : m4_results.hashCode();
        h *= 1000003;
        h ^= (eb_ranking == null) ? 0 : eb_ranking.hashCode();
        h *= 1000003;
        h ^= (eb_schedule == null) ? 0 : eb_schedule.hashCode();
        h *= 1000003;
        h ^= (eb_single_elimination == null) ? 0 : eb_single_elimination.hashCode();
        h *= 1000003;
        h ^= (eb_teams == null) ? 0 : eb_teams.hashCode();
        h *= 1000003;
        h ^= (tokyo2020_medals == null) ? 0 : tokyo2020_medals.hashCode();
        h *= 1000003;
        h ^= (tokyo2020_schedule == null) ? 0 : tokyo2020_schedule.hashCode();
        h *= 1000003;
        h ^= (tokyo2020_participants == null) ? 0 : tokyo2020_participants.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once and then cached, because all the fields it prints are final.
      if ($toString == null) {
        $toString = "GetStaticContents{"
          + "__typename=" + __typename + ", "
          + "m4_results=" + m4_results + ", "
          + "eb_ranking=" + eb_ranking + ", "
          + "eb_schedule=" + eb_schedule + ", "
          + "eb_single_elimination=" + eb_single_elimination + ", "
          + "eb_teams=" + eb_teams + ", "
          + "tokyo2020_medals=" + tokyo2020_medals + ", "
          + "tokyo2020_schedule=" + tokyo2020_schedule + ", "
          + "tokyo2020_participants=" + tokyo2020_participants
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetStaticContents> {
      @Override
      public GetStaticContents map(ResponseReader reader) {
        // __typename is read as a plain string and is not nullable. If the response has no value
        // for it, the constructor call below throws.
        final String __typename = reader.readString($responseFields[0]);
        // The cast holds only because entries 1 to 8 of $responseFields were created with
        // forCustomType. Moving any entry would break these casts or read the wrong field.
        final String m4_results = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String eb_ranking = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String eb_schedule = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String eb_single_elimination = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final String eb_teams = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String tokyo2020_medals = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String tokyo2020_schedule = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String tokyo2020_participants = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // Arguments follow the constructor's parameter order, which matches the order of the
        // query's selection.
        return new GetStaticContents(__typename, m4_results, eb_ranking, eb_schedule, eb_single_elimination, eb_teams, tokyo2020_medals, tokyo2020_schedule, tokyo2020_participants);
      }
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same index order the Mapper reads them, so a written object
          // can be read back into equal values.
          writer.writeString($responseFields[0], __typename);
          // Null custom values are passed to the writer as is; these eight fields are optional in
          // the field table.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], m4_results);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], eb_ranking);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], eb_schedule);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], eb_single_elimination);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], eb_teams);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], tokyo2020_medals);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], tokyo2020_schedule);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], tokyo2020_participants);
        }
      };
    }
  }
}
