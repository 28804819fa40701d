/*
 * Defines a GraphQL query that looks up one gallery by id, along with the types that turn its
 * response into immutable objects and write them back. The id is checked for null in the
 * constructor and in Builder.build. It is stored in Variables, which offers a read-only map and a
 * marshaller for the single "id" argument. Data.Mapper reads the optional findGallery object and
 * delegates to FindGallery.Mapper. That mapper reads __typename and lets Fragments.Mapper fill
 * TGallery when the typename is one TGallery accepts. Each response type caches its string form
 * and hash code once first asked.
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
import java.util.Map;
import me.belnovo.m4.api_23.fragment.TGallery;

public final class FindGalleryQuery implements Query<FindGalleryQuery.Data, FindGalleryQuery.Data, FindGalleryQuery.Variables> {
  /**
   * Opaque key returned by operationId() for this operation; nothing here parses or derives it.
   */
  public static final String OPERATION_ID = "0f56a8bf7bf0119d6b9b634714aee7489c0ffa97432b94f7cdac985ed297bebe";

  /**
   * Query text followed by every fragment it needs: TGallery, plus the TImage, TCategory and TTag
   * fragments that TGallery spreads. TImage is spread three times (image, image9x16 and items) but
   * defined only once, because GraphQL does not allow two fragments with the same name in one
   * document.
   */
  public static final String QUERY_DOCUMENT = "query FindGallery($id: ID!) {\n" +
      "  findGallery(id: $id) {\n" +
      "    __typename\n" +
      "    ...TGallery\n" +
      "  }\n" +
      "}\n" +
      "fragment TGallery on Gallery {\n" +
      "  __typename\n" +
      "  id\n" +
      "  publicationDate\n" +
      "  editDate\n" +
      "  title\n" +
      "  coverTitle\n" +
      "  lead\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  image9x16 {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  categories {\n" +
      "    __typename\n" +
      "    ...TCategory\n" +
      "  }\n" +
      "  tags {\n" +
      "    __typename\n" +
      "    ...TTag\n" +
      "  }\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  ageRestriction\n" +
      "  branding\n" +
      "  url\n" +
      "}\n" +
      "fragment TImage on Image {\n" +
      "  __typename\n" +
      "  type\n" +
      "  url\n" +
      "  description\n" +
      "}\n" +
      "fragment TCategory on Category {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  color\n" +
      "  technicalName\n" +
      "}\n" +
      "fragment TTag on Tag {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  slug\n" +
      "}";

  /**
   * Matches the operation name declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindGallery";
    }
  };

  private final FindGalleryQuery.Variables variables;

  /**
   * A null id is refused here, so the non-null ID! variable always has a value once the query
   * exists.
   */
  public FindGalleryQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new FindGalleryQuery.Variables(id);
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
   * Parsed data and returned data share the type Data, so this is an identity pass-through.
   */
  @Override
  public FindGalleryQuery.Data wrapData(FindGalleryQuery.Data data) {
    return data;
  }

  @Override
  public FindGalleryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FindGalleryQuery.Data> responseFieldMapper() {
    // A fresh mapper per call, carrying its own FindGallery and Fragments mappers for the nested
    // levels.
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
   * Collects the id step by step; repeated id() calls overwrite the earlier value, and nothing is
   * checked until build().
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public FindGalleryQuery build() {
      // Catches a builder whose id was never set or was set to null.
      Utils.checkNotNull(id, "id == null");
      return new FindGalleryQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Holds the one entry "id", in insertion order, put there by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the backing map; writes through it throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The argument is written as a string under "id", the same name that Data's field
          // arguments refer to through variableName.
          writer.writeString("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The findGallery field takes its id argument from the query variable id, and the true flag
     * makes the field optional, so the response may hold null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("findGallery", "findGallery", new UnmodifiableMapBuilder<String, Object>(1)
                .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the gallery is absent from the response; every method below checks for that before
     * dereferencing it.
     */
    final FindGallery findGallery;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(FindGallery findGallery) {
      this.findGallery = findGallery;
    }

    public FindGallery findGallery() {
      return this.findGallery;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null gallery is written as null rather than delegating to its marshaller.
          writer.writeObject($responseFields[0], Data.this.findGallery != null ? Data.this.findGallery.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "findGallery=" + findGallery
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
        // Null-aware comparison: two Data objects whose galleries are both null are equal.
        return ((this.findGallery == null) ? (that.findGallery == null) : this.findGallery.equals(that.findGallery));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call, with the flag written after the value. A null gallery gives
      // 1000003; otherwise the result is 1000003 ^ findGallery.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (findGallery == null) ? 0 : findGallery.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FindGallery.Mapper findGalleryFieldMapper = new FindGallery.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader for the nested object, and whatever it returns, including
        // null, is stored in the new Data.
        final FindGallery findGallery = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindGallery>() {
          @Override
          public FindGallery read(ResponseReader reader) {
            return findGalleryFieldMapper.map(reader);
          }
        });
        return new Data(findGallery);
      }
    }
  }

  public static class FindGallery {
    /**
     * Required __typename string first, then a fragment entry limited to the Gallery type; the
     * mapper reads them in this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gallery"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Unlike Data, this object needs both a typename and fragment data, so construction fails on
     * either null.
     */
    public FindGallery(String __typename, Fragments fragments) {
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
          // The typename is written before the fragment fields, which go into the same writer as
          // siblings of __typename.
          writer.writeString($responseFields[0], FindGallery.this.__typename);
          FindGallery.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindGallery{"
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
      if (o instanceof FindGallery) {
        FindGallery that = (FindGallery) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Mixes the two hashes as ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, in int
        // arithmetic that wraps on overflow.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindGallery> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public FindGallery map(ResponseReader reader) {
        // The stored typename comes from this read; readConditional supplies the typename that
        // Fragments.Mapper matches against TGallery.POSSIBLE_TYPES.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FindGallery(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread on findGallery; the gallery's fields live in TGallery rather
     * than on FindGallery itself.
     */
    public static class Fragments {
      final TGallery tGallery;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TGallery tGallery) {
        // Required, so equals and hashCode can call tGallery directly.
        this.tGallery = Utils.checkNotNull(tGallery, "tGallery == null");
      }

      public TGallery tGallery() {
        return this.tGallery;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tGallery != null) {
              tGallery.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tGallery=" + tGallery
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
          // Equal exactly when the wrapped TGallery objects are equal.
          return this.tGallery.equals(that.tGallery);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one part the result is 1000003 ^ tGallery.hashCode(); for example, a fragment
          // hash of 0 gives 1000003.
          h ^= tGallery.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TGallery.Mapper tGalleryFieldMapper = new TGallery.Mapper();

        /**
         * TGallery is decoded only when the typename is among its POSSIBLE_TYPES. Otherwise
         * tGallery stays null and checkNotNull throws, so a typename other than the accepted ones
         * makes decoding fail instead of producing an empty object.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TGallery tGallery = null;
          if (TGallery.POSSIBLE_TYPES.contains(conditionalType)) {
            tGallery = tGalleryFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tGallery, "tGallery == null"));
        }
      }
    }
  }
}
