/*
 * Defines a GraphQL query that fetches a page of galleries for a category, with optional ordering,
 * limit and page token. The constructor wraps the inputs in Variables, which expose them as a map
 * and write them as input fields. Data.Mapper reads the response top-down: "result" goes to
 * Result.Mapper, which reads __typename, the galleries list through Gallery.Mapper and nextToken,
 * and Gallery.Mapper hands the conditional type name to Fragments.Mapper to parse TGallery. The
 * marshallers walk the same tree back out in the same field order. Each model class caches its
 * toString and hashCode in volatile fields on first use.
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
import java.util.List;
import java.util.Map;

import me.belnovo.m4.fragment.TGallery;
import me.belnovo.m4.type.ContentTypeOrderByInput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetGalleriesQuery implements Query<GetGalleriesQuery.Data, GetGalleriesQuery.Data, GetGalleriesQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), sent alongside the document text below.
   */
  public static final String OPERATION_ID =
      "4d3f5a130cb36b1d905fb8249da22c96967c00a7b0f3d39b98d623d0c75a26cd";

  /**
   * The top-level field is aliased as "result", so Data's response field pairs response name
   * "result" with field name "getGalleries". The TGallery fragment is part of the same string, and
   * __typename is requested at every level because the mappers read it first.
   */
  public static final String QUERY_DOCUMENT = "query getGalleries($categoryId: ID!, $orderBy: ContentTypeOrderByInput, "
        + "$limit: Int, $nextToken: String) {\n"
        + "  result: getGalleries(categoryId: $categoryId, orderBy: $orderBy, limit: $limit, nextToken: $nextToken) {\n"
        + "    __typename\n"
        + "    galleries {\n"
        + "      __typename\n"
        + "      ...TGallery\n"
        + "    }\n"
        + "    nextToken\n"
        + "  }\n"
        + "}\n"
        + "fragment TGallery on Gallery {\n"
        + "  __typename\n"
        + "  id\n"
        + "  guid\n"
        + "  title\n"
        + "  subTitle\n"
        + "  lead\n"
        + "  body\n"
        + "  source\n"
        + "  order\n"
        + "  featured\n"
        + "  cover\n"
        + "  originalUrl\n"
        + "  editDate\n"
        + "  pubDate\n"
        + "  image\n"
        + "  version\n"
        + "  relatedCategory {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "  tokyo2020_sport {\n"
        + "    __typename\n"
        + "    sportId\n"
        + "    title\n"
        + "    pictogram\n"
        + "  }\n"
        + "  branding\n"
        + "  items {\n"
        + "    __typename\n"
        + "    order\n"
        + "    title\n"
        + "    type\n"
        + "    url\n"
        + "  }\n"
        + "}";

  /**
   * Matches the operation name declared at the start of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getGalleries";
    }
  };

  public final GetGalleriesQuery.Variables variables;

  /**
   * Only categoryId is required; the other three may be null and are still carried into Variables.
   */
  public GetGalleriesQuery(@NotNull String categoryId, @Nullable ContentTypeOrderByInput orderBy,
      @Nullable Integer limit, @Nullable String nextToken) {
    Utils.checkNotNull(categoryId, "categoryId == null");
    // Variables are built once here, and the query returns this same instance from variables().
    variables = new GetGalleriesQuery.Variables(categoryId, orderBy, limit, nextToken);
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
  public GetGalleriesQuery.Data wrapData(GetGalleriesQuery.Data data) {
    return data;
  }

  @Override
  public GetGalleriesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetGalleriesQuery.Data> responseFieldMapper() {
    return new GetGalleriesQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the four inputs both as fields and as an insertion-ordered name-to-value map.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the order categoryId, orderBy, limit, nextToken. Being transient, it
     * is left out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final @NotNull String categoryId;

    public final @Nullable ContentTypeOrderByInput orderBy;

    public final @Nullable Integer limit;

    public final @Nullable String nextToken;

    public Variables(@NotNull String categoryId, @Nullable ContentTypeOrderByInput orderBy,
        @Nullable Integer limit, @Nullable String nextToken) {
      this.categoryId = categoryId;
      this.orderBy = orderBy;
      this.limit = limit;
      this.nextToken = nextToken;
      // Null values are stored as entries too, so the map always has exactly these four keys.
      this.valueMap.put("categoryId", categoryId);
      this.valueMap.put("orderBy", orderBy);
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextToken", nextToken);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed through the returned value.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes every input under its variable name, including those that are null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("categoryId", categoryId);
          // The enum is sent as its Java constant name, and a null orderBy is written as null.
          writer.writeString("orderBy", orderBy != null ? orderBy.name() : null);
          writer.writeInt("limit", limit);
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  /**
   * Data's for root query
   */
  public static class Data implements Operation.Data {
    /**
     * Has a single entry; index 0 is used by both the marshaller and the mapper.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Each argument is a {kind: Variable, variableName} map. The field's arguments therefore
      // take their values from the query variables of the same name rather than from literals.
      Map<String, Object> arguments = new HashMap<>(4);
      Map<String, Object> nextTokenArgument = new HashMap<>(2);
      nextTokenArgument.put("kind", "Variable");
      nextTokenArgument.put("variableName", "nextToken");
      arguments.put("nextToken", Collections.unmodifiableMap(nextTokenArgument));
      Map<String, Object> limitArgument = new HashMap<>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", Collections.unmodifiableMap(limitArgument));
      Map<String, Object> orderByArgument = new HashMap<>(2);
      orderByArgument.put("kind", "Variable");
      orderByArgument.put("variableName", "orderBy");
      arguments.put("orderBy", Collections.unmodifiableMap(orderByArgument));
      Map<String, Object> categoryIdArgument = new HashMap<>(2);
      categoryIdArgument.put("kind", "Variable");
      categoryIdArgument.put("variableName", "categoryId");
      arguments.put("categoryId", Collections.unmodifiableMap(categoryIdArgument));
      // Marked nullable (true), which matches the @Nullable result field.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("result", "getGalleries", Collections.unmodifiableMap(arguments), true,
            Collections.emptyList())
      };
    }

    public final @Nullable Result result;

    /**
     * These caches are volatile so a value computed on one thread is seen by others. A race only
     * recomputes the same value, because all fields are final.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(@Nullable Result result) {
      this.result = result;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, not skipped.
          writer.writeObject($responseFields[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and reused; this is valid only because result is final.
      if ($toString == null) {
        $toString = "Data{"
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test also accepts subclasses, since Data is not final.
      if (o instanceof GetGalleriesQuery.Data) {
        GetGalleriesQuery.Data that = (GetGalleriesQuery.Data) o;
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash. With a null result, h = 1 * 1000003 ^
      // 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGalleriesQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      public final GetGalleriesQuery.Result.Mapper resultFieldMapper = new GetGalleriesQuery.Result.Mapper();

      @Override
      public GetGalleriesQuery.Data map(ResponseReader reader) {
        // The nested reader delegates whatever sits under "result" to Result.Mapper.
        final Result result = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new GetGalleriesQuery.Data(result);
      }
    }
  }

  public static class Result {
    /**
     * Index order is fixed: 0 is __typename (non-null), 1 is galleries and 2 is nextToken (both
     * nullable). The marshaller and the mapper address fields by these indices.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("galleries", "galleries", null, true, Collections.emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable List<Gallery> galleries;

    public final @Nullable String nextToken;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Result(@NotNull String __typename, @Nullable List<Gallery> galleries,
        @Nullable String nextToken) {
      // __typename is the only required field; a null is rejected before any assignment.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.galleries = galleries;
      this.nextToken = nextToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is written through the inline ListWriter below.
          writer.writeList($responseFields[1], galleries, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object value : items) {
                  // Null entries are written as null items, so the output list keeps the same
                  // length and positions as galleries.
                  if (value == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                // Each non-null item is cast to Gallery, so an element of any other type fails
                // with ClassCastException.
                listItemWriter.writeObject(new GalleryMarshaller((Gallery) value));
                }
            }
          });
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "galleries=" + galleries + ", "
          + "nextToken=" + nextToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // non-null.
        return this.__typename.equals(that.__typename)
         && ((this.galleries == null) ? (that.galleries == null) : this.galleries.equals(that.galleries))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-by-1000003 then XOR. With galleries and nextToken null, h =
      // (((1000003 ^ t) * 1000003) ^ 0) * 1000003 ^ 0, where t is __typename's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (galleries == null) ? 0 : galleries.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetGalleriesQuery.Result> {
      /**
       * Shared across all list items within a single map call and across later calls.
       */
      public final GetGalleriesQuery.Gallery.Mapper galleryFieldMapper = new GetGalleriesQuery.Gallery.Mapper();

      @Override
      public GetGalleriesQuery.Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each item is read as an object and parsed by galleryFieldMapper. The fields are read in
        // the order index 0, 1, 2, matching $responseFields.
        final List<Gallery> galleries = reader.readList($responseFields[1], new ResponseReader.ListReader<Gallery>() {
          @Override
          public Gallery read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Gallery>() {
              @Override
              public Gallery read(ResponseReader reader) {
                return galleryFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after the list, in the same order the marshaller writes it.
        final String nextToken = reader.readString($responseFields[2]);
        return new GetGalleriesQuery.Result(__typename, galleries, nextToken);
      }
    }
  }

  /**
   * Gallery type
   */
  public static class Gallery {
    /**
     * Both entries use the response name __typename. The first reads it as a plain string, and the
     * second is a fragment entry tied to the type "Gallery" that lets the mapper pick fragments by
     * type name.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gallery"))
    };

    public final @NotNull String __typename;

    public final @NotNull Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Gallery(@NotNull String __typename, @NotNull Fragments fragments) {
      // Both fields are required, so a Gallery can only be built with a type name and parsed
      // fragments.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gallery{"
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
      if (o instanceof GetGalleriesQuery.Gallery) {
        GetGalleriesQuery.Gallery that = (GetGalleriesQuery.Gallery) o;
        // No null checks are needed, since the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two multiply-XOR rounds, one over __typename and one over fragments. The flag allows a
      // real hash of 0 to be cached.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<GetGalleriesQuery.Gallery> {
      /**
       * Reused for every gallery that this mapper reads.
       */
      public final GetGalleriesQuery.Gallery.Fragments.Mapper fragmentsFieldMapper = new GetGalleriesQuery.Gallery.Fragments.Mapper();

      @Override
      public GetGalleriesQuery.Gallery map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the object's type name to the reader, which forwards it so
        // Fragments.Mapper can decide whether TGallery applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetGalleriesQuery.Gallery(__typename, fragments);
      }
    }

    /**
     * Fragments for Gallery type
     */
    public static class Fragments {
      /**
       * Always non-null after construction; equals and hashCode rely on this.
       */
      public final @NotNull TGallery tGallery;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TGallery tGallery) {
        Utils.checkNotNull(tGallery, "tGallery == null");
        this.tGallery = tGallery;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // TGallery's fields are written into the same writer as the gallery's __typename, flat
            // rather than nested under a separate field.
            final TGallery $tGallery = tGallery;
            if ($tGallery != null) {
              new TGallery.Marshaller($tGallery).marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // The fragment's own toString is embedded, so the string depends on TGallery's output.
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
        if (o instanceof GetGalleriesQuery.Gallery.Fragments) {
          GetGalleriesQuery.Gallery.Fragments that = (GetGalleriesQuery.Gallery.Fragments) o;
          // Delegates to TGallery's equals without a null check, relying on the constructor's
          // guarantee.
          return this.tGallery.equals(that.tGallery);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One multiply-XOR round: h = 1000003 ^ tGallery.hashCode().
          h ^= tGallery.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Unlike the other mappers, it does not implement ResponseFieldMapper, because it needs the
       * conditional type name as a second argument.
       */
      public static final class Mapper {
        public final TGallery.Mapper tGalleryFieldMapper = new TGallery.Mapper();

        /**
         * conditionalType is the type name supplied by readConditional in Gallery.Mapper.
         */
        public GetGalleriesQuery.Gallery.Fragments map(ResponseReader reader,
            String conditionalType) {
          TGallery tGallery = null;
          // A type outside TGallery.POSSIBLE_TYPES leaves tGallery null. That null goes to
          // checkNotNull before the constructor runs.
          if (TGallery.POSSIBLE_TYPES.contains(conditionalType)) {
            tGallery = tGalleryFieldMapper.map(reader);
          }
          Utils.checkNotNull(tGallery, "tGallery == null");
          return new GetGalleriesQuery.Gallery.Fragments(tGallery);
        }
      }
    }
  }
}
