/*
 * Defines a GraphQL query with no variables that fetches the driver list and maps the reply into
 * immutable value objects. Apollo asks responseFieldMapper for a Data.Mapper, which reads the
 * top-level list and sends each element through GetF1Driver.Mapper. That mapper reads __typename
 * and uses readConditional so that Fragments.Mapper builds the TF1Driver fragment for a matching
 * type. Marshallers write the tree back in the same shape, and every value class memoizes toString
 * and hashCode on first use, which depends on its final fields.
 */
package me.belnovo.m4.api_23;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;


import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.api_23.fragment.TF1Driver;

public final class GetF1DriversQuery implements Query<GetF1DriversQuery.Data, GetF1DriversQuery.Data, Operation.Variables> {
  /**
   * A single shared name instance is returned by name() for all query objects.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetF1Drivers";
    }
  };

  /**
   * No arguments are taken, so the library's empty variables object is always reported.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return "d3f03e7352d5c8565af37b730207b41321cbbb2371761d65e76b8a839aef0895";
  }

  @Override
  public String queryDocument() {
    // The document sent to the server. It includes TImage and TCategory because TF1Driver spreads
    // them, and every spread fragment must be defined in the same document. The team selection
    // aliases id as teamId, so the response key for that value is teamId, not id.
    return "query GetF1Drivers {\n"
        + "  getF1Drivers {\n"
        + "    __typename\n"
        + "    ...TF1Driver\n"
        + "  }\n"
        + "}\n"
        + "fragment TImage on Image {\n"
        + "  __typename\n"
        + "  type\n"
        + "  url\n"
        + "  description\n"
        + "}\n"
        + "fragment TCategory on Category {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  color\n"
        + "  technicalName\n"
        + "}\n"
        + "fragment TF1Driver on F1Driver {\n"
        + "  __typename\n"
        + "  dateOfBirth\n"
        + "  id\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  nationality\n"
        + "  nationalityFlag\n"
        + "  order\n"
        + "  points\n"
        + "  position\n"
        + "  relatedCategory {\n"
        + "    __typename\n"
        + "    ...TCategory\n"
        + "  }\n"
        + "  reserveDriver\n"
        + "  startNumber\n"
        + "  title\n"
        + "  team {\n"
        + "    __typename\n"
        + "    teamId: id\n"
        + "  }\n"
        + "}";
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call, each with its own nested mappers.
    return new Data.Mapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is configurable without variables; build only creates a new query.
   */
  public static final class Builder {
    public Builder() {
    }

    public GetF1DriversQuery build() {
      return new GetF1DriversQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares a single nullable list field (the true flag) named getF1Drivers, with no arguments.
     */
    static final ResponseField[] $responseFields = {ResponseField.forList("getF1Drivers", "getF1Drivers", null, true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Is null when the server sends no list; equals and hashCode check for that case.
     */
    final List<GetF1Driver> getF1Drivers;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * This is written after $hashCode, so a reader seeing true also sees the stored hash.
     * Concurrent first calls may each compute the hash, with equal results.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(List<GetF1Driver> getF1Drivers) {
      this.getF1Drivers = getF1Drivers;
    }

    public List<GetF1Driver> getF1Drivers() {
      return this.getF1Drivers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Nulls are kept as null entries so that indexes match the source list; other entries
          // marshal themselves.
          writer.writeList($responseFields[0], getF1Drivers, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object value : items) {
                  if (value == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                listItemWriter.writeObject(((GetF1Driver) value).marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is computed lazily once. Racing threads can only build identical strings.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{getF1Drivers=");
        $toString = builder.append(getF1Drivers).append("}").toString();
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
        // A null list equals only another null list.
        return (this.getF1Drivers == null) ? (that.getF1Drivers == null) : this.getF1Drivers.equals(that.getF1Drivers);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null list the result is 1000003, since 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getF1Drivers == null) ? 0 : getF1Drivers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Shared across all elements of the list to avoid building a mapper per driver.
       */
      final GetF1Driver.Mapper getF1DriverFieldMapper = new GetF1Driver.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the reader for each element; each element is read as an object and handed
        // to the shared driver mapper.
        final List<GetF1Driver> getF1Drivers = reader.readList($responseFields[0], new ResponseReader.ListReader<GetF1Driver>() {
          @Override
          public GetF1Driver read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetF1Driver>() {
              @Override
              public GetF1Driver read(ResponseReader reader) {
                return getF1DriverFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getF1Drivers);
      }
    }
  }

  public static class GetF1Driver {
    /**
     * Declares __typename as a required string and a fragment entry that applies only when
     * __typename is F1Driver.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"F1Driver"}))};

    final String __typename;

    private final GetF1DriversQuery.GetF1Driver.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetF1Driver(String __typename, GetF1DriversQuery.GetF1Driver.Fragments fragments) {
      // Null arguments make checkNotNull throw with the given message, so instances always hold
      // both fields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetF1DriversQuery.GetF1Driver.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into the same writer as __typename, flattened into one
          // object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetF1Driver{"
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
      if (o instanceof GetF1Driver) {
        GetF1Driver that = (GetF1Driver) o;
        // It is safe to dereference both fields because the constructor rejected nulls.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash mixes the two field hashes: ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // fragmentsHash, with int overflow wrapping silently.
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

    /**
     * Holds the TF1Driver fragment, read from the same JSON object as its parent GetF1Driver.
     */
    public static class Fragments {
      final TF1Driver tF1Driver;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TF1Driver tF1Driver) {
        this.tF1Driver = Utils.checkNotNull(tF1Driver, "tF1Driver == null");
      }

      public TF1Driver tF1Driver() {
        return this.tF1Driver;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TF1Driver $tF1Driver = tF1Driver;
            if ($tF1Driver != null) {
              $tF1Driver.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tF1Driver=" + tF1Driver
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
          return this.tF1Driver.equals(that.tF1Driver);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tF1Driver.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        /**
         * A single fragment mapper is reused for every driver.
         */
        final TF1Driver.Mapper tF1DriverFieldMapper = new TF1Driver.Mapper();

        /**
         * __typename is the type passed in by readConditional. A type outside
         * TF1Driver.POSSIBLE_TYPES leaves tF1Driver null, and checkNotNull then throws, aborting
         * the parse.
         */
        public Fragments map(ResponseReader reader, String __typename) {
          TF1Driver tF1Driver = null;

          if (TF1Driver.POSSIBLE_TYPES.contains(__typename)) {
            tF1Driver = tF1DriverFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tF1Driver, "tF1Driver == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetF1Driver> {
      final GetF1DriversQuery.GetF1Driver.Fragments.Mapper fragmentsFieldMapper = new GetF1DriversQuery.GetF1Driver.Fragments.Mapper();

      @Override
      public GetF1Driver map(ResponseReader reader) {
        // The type name is read first as a plain field. readConditional then passes the type to
        // the callback, which selects the fragment to build.
        final String __typename = reader.readString($responseFields[0]);
        final GetF1Driver.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetF1Driver.Fragments>() {
          @Override
          public GetF1Driver.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetF1Driver(__typename, fragments);
      }
    }
  }
}
