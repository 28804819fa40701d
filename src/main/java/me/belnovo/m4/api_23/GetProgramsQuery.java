/*
 * Sends a GraphQL query for the programs of one channel on one date and rebuilds the response as
 * immutable value objects. The caller gives a channel id and a date string, both required.
 * Variables sends the id as a plain string and the date as the AWSDate custom scalar. The response
 * flows from Data.Mapper through GetProgram.Mapper and Fragments.Mapper to TProgramItem.Mapper,
 * and each object's marshaller writes the same shape back. Every object caches its toString and
 * hashCode on first use.
 */
package me.belnovo.m4.api_23;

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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import me.belnovo.m4.api_23.fragment.TProgramItem;
import me.belnovo.m4.api_23.type.CustomType;

public final class GetProgramsQuery implements Query<GetProgramsQuery.Data, GetProgramsQuery.Data, GetProgramsQuery.Variables> {
  /**
   * Returned unchanged by operationId(). No code here ties it to QUERY_DOCUMENT, so changing the
   * document text does not update it.
   */
  public static final String OPERATION_ID = "38684259d40eac4ef425e31535358c0edb01bc77a9a384b85a690901b4875241";

  /**
   * Declares $channelId as ID! and $date as AWSDate!, and passes both to getPrograms. It spreads
   * TProgramItem, whose definition brings along TImage and TGemius in the same text.
   */
  public static final String QUERY_DOCUMENT = "query GetPrograms($channelId: ID!, $date: AWSDate!) {\n" +
      "  getPrograms(channelId: $channelId, date: $date) {\n" +
      "    __typename\n" +
      "    ...TProgramItem\n" +
      "  }\n" +
      "}\n" +
      "fragment TProgramItem on Program {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  subtitle\n" +
      "  description\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  startTime\n" +
      "  endTime\n" +
      "  length\n" +
      "  pgRating\n" +
      "  preRoll\n" +
      "  postRoll\n" +
      "  bumperVideo {\n" +
      "    __typename\n" +
      "    id\n" +
      "    redirectorGuid\n" +
      "    hasDrm\n" +
      "  }\n" +
      "  relatedVideo {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "  gemius {\n" +
      "    __typename\n" +
      "    ...TGemius\n" +
      "  }\n" +
      "  channel {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "  houseID\n" +
      "  idec\n" +
      "}\n" +
      "fragment TImage on Image {\n" +
      "  __typename\n" +
      "  type\n" +
      "  url\n" +
      "  description\n" +
      "}\n" +
      "fragment TGemius on Gemius {\n" +
      "  __typename\n" +
      "  seriesScs\n" +
      "  tipologyScty\n" +
      "  titleSct\n" +
      "}";

  /**
   * Shared constant reporting "GetPrograms", the operation name used in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPrograms";
    }
  };

  private final GetProgramsQuery.Variables variables;

  /**
   * Both arguments are mandatory. The checks run before Variables exists, so neither value in it
   * can be null through this constructor.
   */
  public GetProgramsQuery(String channelId, String date) {
    Utils.checkNotNull(channelId, "channelId == null");
    Utils.checkNotNull(date, "date == null");
    variables = new GetProgramsQuery.Variables(channelId, date);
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
  public GetProgramsQuery.Data wrapData(GetProgramsQuery.Data data) {
    return data;
  }

  @Override
  public GetProgramsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetProgramsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder: set both fields in any order and as often as needed, then call build(). A
   * missing value fails with its own message, such as "date == null".
   */
  public static final class Builder {
    private String channelId;

    private String date;

    Builder() {
    }

    public Builder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }

    public Builder date(String date) {
      this.date = date;
      return this;
    }

    public GetProgramsQuery build() {
      Utils.checkNotNull(channelId, "channelId == null");
      Utils.checkNotNull(date, "date == null");
      return new GetProgramsQuery(channelId, date);
    }
  }

  /**
   * Keeps the two query variables as plain strings. Only the marshaller treats the date as a
   * custom scalar; valueMap holds the raw text.
   */
  public static final class Variables extends Operation.Variables {
    private final String channelId;

    private final String date;

    /**
     * Insertion-ordered, so valueMap() lists channelId before date, following the order of the
     * puts in the constructor. It is transient, so it is skipped if this object is
     * Java-serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String channelId, String date) {
      this.channelId = channelId;
      this.valueMap.put("channelId", channelId);
      this.date = date;
      this.valueMap.put("date", date);
    }

    public String channelId() {
      return channelId;
    }

    public String date() {
      return date;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Unmodifiable view over the live map, so callers can read the variables but not change
      // them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // channelId goes out through writeString. date is handed to writeCustom tagged as
          // CustomType.AWSDATE, matching the AWSDate! type the document declares, instead of being
          // written as a plain string.
          writer.writeString("channelId", channelId);
          writer.writeCustom("date", CustomType.AWSDATE, date);
        }
      };
    }
  }

  /**
   * Root of the response: a list of programs under the getPrograms key, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds getPrograms' channelId and date arguments to the variables of the
     * same names. The true flag lets the list be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getPrograms", "getPrograms", new UnmodifiableMapBuilder<String, Object>(2)
                .put("channelId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "channelId").build())
                .put("date", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "date").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<GetProgram> getPrograms;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Because both are volatile, a reader that sees true also
     * sees the finished hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(List<GetProgram> getPrograms) {
      this.getPrograms = getPrograms;
    }

    public List<GetProgram> getPrograms() {
      return this.getPrograms;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each program writes itself through its own marshaller. Null entries are kept as null
          // objects, so the list keeps its length and order.
          writer.writeList($responseFields[0], Data.this.getPrograms, new ResponseWriter.ListWriter<GetProgram>() {
            @Override
            public void write(List<GetProgram> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetProgram item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Computed on first use and cached. Changes later made to the list's elements are not
      // reflected.
      if ($toString == null) {
        $toString = "Data{"
          + "getPrograms=" + getPrograms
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
        // Two null lists compare equal. Otherwise equality is List.equals, which needs the same
        // programs in the same order.
        return ((this.getPrograms == null) ? (that.getPrograms == null) : this.getPrograms.equals(that.getPrograms));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null list the hash is 1 * 1000003 ^ 0 = 1000003. Otherwise it is 1000003 ^
        // getPrograms.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= (getPrograms == null) ? 0 : getPrograms.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single GetProgram.Mapper shared by all elements of the list.
       */
      final GetProgram.Mapper getProgramsFieldMapper = new GetProgram.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For each list element the reader opens an object and hands it to the shared GetProgram
        // mapper. The result is null if the field itself is null.
        final List<GetProgram> getPrograms = reader.readList($responseFields[0], new ResponseReader.ListReader<GetProgram>() {
          @Override
          public GetProgram read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetProgram>() {
              @Override
              public GetProgram read(ResponseReader reader) {
                return getProgramsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getPrograms);
      }
    }
  }

  /**
   * One program entry: the __typename string plus a Fragments wrapper carrying the TProgramItem
   * data. Both are required.
   */
  public static class GetProgram {
    /**
     * The first entry reads __typename as a required string. The second reuses that key as the
     * conditional slot for fragments, whose type list holds only "Program".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Program"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetProgram(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The typename is written first, then TProgramItem's fields are merged into the same
          // object by the fragment marshaller.
          writer.writeString($responseFields[0], GetProgram.this.__typename);
          GetProgram.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetProgram{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetProgram) {
        GetProgram that = (GetProgram) o;
        // Safe without null checks because the constructor rejects null in both fields.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds in two fields: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, with
        // int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetProgram> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetProgram map(ResponseReader reader) {
        // Must come before readConditional, whose conditionalType is this same __typename value.
        final String __typename = reader.readString($responseFields[0]);
        // The reader passes the object's type name through as conditionalType, and
        // Fragments.Mapper uses it to decide whether TProgramItem applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetProgram(__typename, fragments);
      }
    }

    /**
     * Fragments spread on a program selection; only TProgramItem here, and the constructor
     * requires it.
     */
    public static class Fragments {
      final TProgramItem tProgramItem;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TProgramItem tProgramItem) {
        this.tProgramItem = Utils.checkNotNull(tProgramItem, "tProgramItem == null");
      }

      public TProgramItem tProgramItem() {
        return this.tProgramItem;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tProgramItem != null) {
              tProgramItem.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tProgramItem=" + tProgramItem
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tProgramItem.equals(that.tProgramItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tProgramItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TProgramItem.Mapper tProgramItemFieldMapper = new TProgramItem.Mapper();

        /**
         * A type name outside TProgramItem.POSSIBLE_TYPES leaves tProgramItem null, so
         * checkNotNull fails with "tProgramItem == null" rather than returning an empty wrapper.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TProgramItem tProgramItem = null;
          if (TProgramItem.POSSIBLE_TYPES.contains(conditionalType)) {
            tProgramItem = tProgramItemFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tProgramItem, "tProgramItem == null"));
        }
      }
    }
  }
}
