/*
 * Builds the GraphQL request that fetches paginated content items for a category and its
 * sub-categories, and turns the JSON response back into Java objects, following the Apollo
 * runtime's Query contract. A caller creates the query through the constructor or the Builder,
 * which packs the four arguments into Variables; the runtime sends queryDocument() along with
 * Variables.marshaller() output. The response is parsed top-down by Data.Mapper, then
 * GetCategoryAndSubCategoryItems.Mapper, then Fragments.Mapper, which hands the paginator fields
 * to TPaginator.Mapper. Each marshaller() walks the same chain in reverse to write the objects
 * back out. The response classes are immutable and cache their toString and hashCode on first use.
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


import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import me.belnovo.m4.api_23.fragment.TPaginator;
import me.belnovo.m4.api_23.type.CategorizableType;

public final class GetCategoryAndSubCategoryItemsQuery implements Query<GetCategoryAndSubCategoryItemsQuery.Data, GetCategoryAndSubCategoryItemsQuery.Data, GetCategoryAndSubCategoryItemsQuery.Variables> {
  /**
   * The full text sent to the server: the operation plus every fragment reachable from TPaginator,
   * because a GraphQL document must define each fragment it spreads. The Java side reads only
   * __typename and the TPaginator spread here, so the field name and argument names must stay in
   * step with Data.$responseFields and the Variables keys.
   */
  private static final String QUERY_DEFINITION = "query GetCategoryAndSubCategoryItems($categoryId: ID!, $contentType: CategorizableType, $limit: Int, $page: Int) {\n"
      + "  getCategoryAndSubCategoryItems(categoryId: $categoryId, contentType: $contentType, limit: $limit, page: $page) {\n"
      + "    __typename\n"
      + "    ...TPaginator\n"
      + "  }\n"
      + "}\n"
      + "fragment TImage on Image {\n"
      + "  __typename\n"
      + "  type\n"
      + "  url\n"
      + "  description\n"
      + "}\n"
      + "fragment TTag on Tag {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  slug\n"
      + "}\n"
      + "fragment TCategory on Category {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  color\n"
      + "  technicalName\n"
      + "}\n"
      + "fragment TArticle on Article {\n"
      + "  __typename\n"
      + "  id\n"
      + "  publicationDate\n"
      + "  editDate\n"
      + "  title\n"
      + "  coverTitle\n"
      + "  lead\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  image9x16 {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    ...TCategory\n"
      + "  }\n"
      + "  tags {\n"
      + "    __typename\n"
      + "    ...TTag\n"
      + "  }\n"
      + "  shortLead\n"
      + "  site\n"
      + "  ageRestriction\n"
      + "  branding\n"
      + "  url\n"
      + "  internalUrl(application: M4)\n"
      + "  redirectUrl\n"
      + "  embedMediaType\n"
      + "}\n"
      + "fragment TArticleRelatedContents on Article {\n"
      + "  __typename\n"
      + "  relatedContents {\n"
      + "    __typename\n"
      + "    ...TAnyContentBase\n"
      + "  }\n"
      + "}\n"
      + "fragment TNewsFeed on NewsFeed {\n"
      + "  __typename\n"
      + "  id\n"
      + "  publicationDate\n"
      + "  editDate\n"
      + "  title\n"
      + "  coverTitle\n"
      + "  lead\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  image9x16 {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    ...TCategory\n"
      + "  }\n"
      + "  tags {\n"
      + "    __typename\n"
      + "    ...TTag\n"
      + "  }\n"
      + "  shortLead\n"
      + "  site\n"
      + "  ageRestriction\n"
      + "  branding\n"
      + "  url\n"
      + "  internalUrl(application: M4)\n"
      + "  redirectUrl\n"
      + "  embedMediaType\n"
      + "}\n"
      + "fragment TNewsFeedRelatedContents on NewsFeed {\n"
      + "  __typename\n"
      + "  relatedContents {\n"
      + "    __typename\n"
      + "    ...TAnyContentBase\n"
      + "  }\n"
      + "}\n"
      + "fragment TGallery on Gallery {\n"
      + "  __typename\n"
      + "  id\n"
      + "  publicationDate\n"
      + "  editDate\n"
      + "  title\n"
      + "  coverTitle\n"
      + "  lead\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  image9x16 {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    ...TCategory\n"
      + "  }\n"
      + "  tags {\n"
      + "    __typename\n"
      + "    ...TTag\n"
      + "  }\n"
      + "  items {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  ageRestriction\n"
      + "  branding\n"
      + "  url\n"
      + "}\n"
      + "fragment TVideo on Video {\n"
      + "  __typename\n"
      + "  id\n"
      + "  publicationDate\n"
      + "  editDate\n"
      + "  title\n"
      + "  coverTitle\n"
      + "  lead\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  image9x16 {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    ...TCategory\n"
      + "  }\n"
      + "  ageRestriction\n"
      + "  geoBlock\n"
      + "  hasDrm\n"
      + "  length\n"
      + "  preRoll\n"
      + "  postRoll\n"
      + "  bumperVideo {\n"
      + "    __typename\n"
      + "    id\n"
      + "    redirectorGuid\n"
      + "    hasDrm\n"
      + "  }\n"
      + "  gemius {\n"
      + "    __typename\n"
      + "    ...TGemius\n"
      + "  }\n"
      + "  redirectorGuid\n"
      + "  tags {\n"
      + "    __typename\n"
      + "    ...TTag\n"
      + "  }\n"
      + "  token\n"
      + "  ageRestriction\n"
      + "  branding\n"
      + "  url\n"
      + "  coverTitle\n"
      + "  relatedNewsfeed {\n"
      + "    __typename\n"
      + "    ...TNewsFeed\n"
      + "  }\n"
      + "  subtitles {\n"
      + "    __typename\n"
      + "    ...TSubtitle\n"
      + "  }\n"
      + "  houseID\n"
      + "  idec\n"
      + "}\n"
      + "fragment TVideoRelatedContents on Video {\n"
      + "  __typename\n"
      + "  relatedContents {\n"
      + "    __typename\n"
      + "    ...TAnyContentBase\n"
      + "  }\n"
      + "}\n"
      + "fragment TGemius on Gemius {\n"
      + "  __typename\n"
      + "  seriesScs\n"
      + "  tipologyScty\n"
      + "  titleSct\n"
      + "}\n"
      + "fragment TProgramItem on Program {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  subtitle\n"
      + "  description\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  startTime\n"
      + "  endTime\n"
      + "  length\n"
      + "  pgRating\n"
      + "  preRoll\n"
      + "  postRoll\n"
      + "  bumperVideo {\n"
      + "    __typename\n"
      + "    id\n"
      + "    redirectorGuid\n"
      + "    hasDrm\n"
      + "  }\n"
      + "  relatedVideo {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  gemius {\n"
      + "    __typename\n"
      + "    ...TGemius\n"
      + "  }\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  houseID\n"
      + "  idec\n"
      + "}\n"
      + "fragment TAnyContent on Content {\n"
      + "  __typename\n"
      + "  ... on Article {\n"
      + "    ...TArticle\n"
      + "    ...TArticleRelatedContents\n"
      + "  }\n"
      + "  ... on NewsFeed {\n"
      + "    ...TNewsFeed\n"
      + "    ...TNewsFeedRelatedContents\n"
      + "  }\n"
      + "  ... on Gallery {\n"
      + "    ...TGallery\n"
      + "  }\n"
      + "  ... on Video {\n"
      + "    ...TVideo\n"
      + "    ...TVideoRelatedContents\n"
      + "  }\n"
      + "  ... on Post {\n"
      + "    id\n"
      + "  }\n"
      + "  ... on Event {\n"
      + "    ...TEvent\n"
      + "  }\n"
      + "}\n"
      + "fragment TAnyContentBase on Content {\n"
      + "  __typename\n"
      + "  ... on Article {\n"
      + "    ...TArticle\n"
      + "  }\n"
      + "  ... on NewsFeed {\n"
      + "    ...TNewsFeed\n"
      + "  }\n"
      + "  ... on Gallery {\n"
      + "    ...TGallery\n"
      + "  }\n"
      + "  ... on Video {\n"
      + "    ...TVideo\n"
      + "  }\n"
      + "  ... on Post {\n"
      + "    id\n"
      + "  }\n"
      + "  ... on Event {\n"
      + "    ...TEvent\n"
      + "  }\n"
      + "}\n"
      + "fragment TPaginator on Paginator {\n"
      + "  __typename\n"
      + "  currentPage\n"
      + "  perPage\n"
      + "  total\n"
      + "  items {\n"
      + "    __typename\n"
      + "    ...TAnyContent\n"
      + "  }\n"
      + "}\n"
      + "fragment TSubtitle on Subtitle {\n"
      + "  __typename\n"
      + "  lang\n"
      + "  srtIdentifier\n"
      + "}\n"
      + "fragment TEvent on Event {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  coverTitle\n"
      + "  lead\n"
      + "  shortLead\n"
      + "  image {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  image9x16 {\n"
      + "    __typename\n"
      + "    ...TImage\n"
      + "  }\n"
      + "  url\n"
      + "  ageRestriction\n"
      + "  publicationDate\n"
      + "  branding\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    ...TCategory\n"
      + "  }\n"
      + "  tags {\n"
      + "    __typename\n"
      + "    ...TTag\n"
      + "  }\n"
      + "  video {\n"
      + "    __typename\n"
      + "    videoId: id\n"
      + "  }\n"
      + "  program {\n"
      + "    __typename\n"
      + "    ...TProgramItem\n"
      + "  }\n"
      + "  countdown\n"
      + "}";

  /**
   * One shared instance; the returned name must equal the operation name written in
   * QUERY_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCategoryAndSubCategoryItems";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so the same Variables object is returned
   * for the life of the query.
   */
  private final GetCategoryAndSubCategoryItemsQuery.Variables variables;

  @Override
  public String operationId() {
    // A fixed identifier that is not derived from QUERY_DEFINITION at run time, so editing the
    // query text leaves it unchanged.
    return "e757351589e7de60d9817ae50bceb6007fa132ea63c5c3d8826a563184650408";
  }

  @Override
  public String queryDocument() {
    return QUERY_DEFINITION;
  }

  @Override
  public GetCategoryAndSubCategoryItemsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCategoryAndSubCategoryItemsQuery.Data> responseFieldMapper() {
    // A fresh mapper tree is built on every call: Data.Mapper creates the nested
    // GetCategoryAndSubCategoryItems.Mapper, which in turn creates the Fragments and TPaginator
    // mappers.
    return new GetCategoryAndSubCategoryItemsQuery.Data.Mapper();
  }

  @Override
  public GetCategoryAndSubCategoryItemsQuery.Data wrapData(GetCategoryAndSubCategoryItemsQuery.Data data) {
    // Identity, because the query declares Data as both its parsed and its wrapped type.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Only categoryId is required, matching the non-null ID! variable in the query. A null
   * contentType, limit or page is stored as null and sent as null.
   */
  public GetCategoryAndSubCategoryItemsQuery(String categoryId, CategorizableType contentType,
      Integer limit, Integer page) {
    Utils.checkNotNull(categoryId, "categoryId == null");
    variables = new GetCategoryAndSubCategoryItemsQuery.Variables(categoryId, contentType, limit, page);
  }

  /**
   * Mutable holder whose fields all start as null. build() reads the current values each time, so
   * one Builder can produce several queries, each with its own Variables.
   */
  public static final class Builder {
    private String categoryId;

    private CategorizableType contentType;

    private Integer limit;

    private Integer page;

    public Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public Builder contentType(CategorizableType contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    public GetCategoryAndSubCategoryItemsQuery build() {
      // Checked here so that a missing categoryId fails at build() rather than inside the
      // constructor; the constructor would reject it anyway.
      Utils.checkNotNull(categoryId, "categoryId == null");
      return new GetCategoryAndSubCategoryItemsQuery(categoryId, contentType, limit, page);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the four values both as fields, which the marshaller uses, and in an insertion-ordered
   * map, which valueMap exposes. The map is transient, so Java serialization skips it.
   */
  public static final class Variables extends Operation.Variables {
    private final String categoryId;

    private final CategorizableType contentType;

    private final Integer limit;

    private final Integer page;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String categoryId, CategorizableType contentType, Integer limit, Integer page) {
      this.categoryId = categoryId;
      this.contentType = contentType;
      this.limit = limit;
      this.page = page;
      // Null values are inserted too, so the map always has exactly these four keys. The keys must
      // match the $-variable names in QUERY_DEFINITION and the variableName entries in
      // Data.$responseFields.
      this.valueMap.put("categoryId", categoryId);
      this.valueMap.put("contentType", contentType);
      this.valueMap.put("limit", limit);
      this.valueMap.put("page", page);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view; callers cannot change the map through it, but the view still reflects
      // the internal map rather than a snapshot.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          writer.writeString("categoryId", categoryId);
          // The enum is sent by its Java constant name, so each CategorizableType constant must be
          // spelled exactly like the GraphQL enum value. For example, a constant named VIDEO is
          // written as "VIDEO". A null contentType is written as null.
          writer.writeString("contentType", contentType != null ? contentType.name() : null);
          writer.writeInt("limit", limit);
          writer.writeInt("page", page);
        }
      };
    }
  }

  /**
   * Root of the response, holding the single top-level field, which may be null because that field
   * is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field. Each argument entry is a {"kind": "Variable", "variableName": ...} map, so
     * the argument values come from the operation's variables rather than literals. The true flag
     * marks the field as optional, which is why null is allowed for it below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCategoryAndSubCategoryItems", "getCategoryAndSubCategoryItems", new UnmodifiableMapBuilder<String, Object>(4)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
        .put("contentType", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "contentType").build())
        .put("categoryId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "categoryId").build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetCategoryAndSubCategoryItems getCategoryAndSubCategoryItems;

    /**
     * Caches for toString and hashCode. They rely on the wrapped field being final and never
     * reassigned after construction.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot mark "not yet
     * computed". $hashCode is written before this volatile flag, so a thread that sees true also
     * sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(GetCategoryAndSubCategoryItems getCategoryAndSubCategoryItems) {
      this.getCategoryAndSubCategoryItems = getCategoryAndSubCategoryItems;
    }

    public GetCategoryAndSubCategoryItems getCategoryAndSubCategoryItems() {
      return this.getCategoryAndSubCategoryItems;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when it is absent, instead of calling marshaller() on a null
          // reference.
          writer.writeObject($responseFields[0], getCategoryAndSubCategoryItems != null ? getCategoryAndSubCategoryItems.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads calling this concurrently for the first time may both build the string, but
      // they store equal values.
      if ($toString == null) {
        $toString = "Data{"
          + "getCategoryAndSubCategoryItems=" + getCategoryAndSubCategoryItems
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
        // Two Data objects whose field is null compare equal; otherwise the comparison is
        // delegated to GetCategoryAndSubCategoryItems.equals.
        return ((this.getCategoryAndSubCategoryItems == null) ? (that.getCategoryAndSubCategoryItems == null) : this.getCategoryAndSubCategoryItems.equals(that.getCategoryAndSubCategoryItems));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-XOR mixing. With a null field, h = 1 * 1000003 = 1000003 and XOR with 0
        // leaves 1000003; otherwise that value is XORed with the child's hash.
        int h = 1;
        h *= 1000003;
        h ^= (getCategoryAndSubCategoryItems == null) ? 0 : getCategoryAndSubCategoryItems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read this mapper performs.
       */
      final GetCategoryAndSubCategoryItems.Mapper getCategoryAndSubCategoryItemsFieldMapper = new GetCategoryAndSubCategoryItems.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is read through a callback that delegates to the shared child mapper.
        // Whatever readObject returns, null included, becomes the Data field.
        final GetCategoryAndSubCategoryItems getCategoryAndSubCategoryItems = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCategoryAndSubCategoryItems>() {
          @Override
          public GetCategoryAndSubCategoryItems read(ResponseReader reader) {
            return getCategoryAndSubCategoryItemsFieldMapper.map(reader);
          }
        });
        return new Data(getCategoryAndSubCategoryItems);
      }
    }
  }

  /**
   * Wrapper for the paginator result: a required __typename plus the fragment data that holds the
   * actual page fields.
   */
  public static class GetCategoryAndSubCategoryItems {
    /**
     * Both entries use the response name "__typename". The first reads it as a plain string. The
     * second is the fragment condition, listing Paginator as the only type it applies to, and
     * readConditional uses it to pass the type name to Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Paginator"}))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetCategoryAndSubCategoryItems(String __typename, Fragments fragments) {
      // Both parts are mandatory, so a response lacking either one fails here instead of producing
      // a half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields onto the same writer right after __typename, so they
          // appear at the same level as __typename in the output rather than nested under a
          // separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCategoryAndSubCategoryItems{"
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
      if (o instanceof GetCategoryAndSubCategoryItems) {
        GetCategoryAndSubCategoryItems that = (GetCategoryAndSubCategoryItems) o;
        // No null checks are needed because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme as in Data, applied twice: start from 1, multiply by 1000003 and XOR with
        // the __typename hash, then multiply by 1000003 again and XOR with the fragments hash.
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
     * Groups the fragment views of this object; there is only TPaginator, and the constructor
     * requires it.
     */
    public static class Fragments {
      final TPaginator tPaginator;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TPaginator tPaginator) {
        this.tPaginator = Utils.checkNotNull(tPaginator, "tPaginator == null");
      }

      public TPaginator tPaginator() {
        return this.tPaginator;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TPaginator $TPaginator = tPaginator;
            if ($TPaginator != null) {
              $TPaginator.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tPaginator=" + tPaginator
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
          return this.tPaginator.equals(that.tPaginator);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tPaginator.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TPaginator.Mapper tPaginatorFieldMapper = new TPaginator.Mapper();

        /**
         * Gets the response's __typename as a separate argument because fragment selection depends
         * on it rather than on anything read from the reader.
         */
        public Fragments map(ResponseReader reader, String __typename) {
          TPaginator tPaginator = null;
          // The paginator fields are parsed only when the runtime type is one
          // TPaginator.POSSIBLE_TYPES accepts. For any other type tPaginator stays null, and the
          // check below throws, so mapping of the whole response fails.
          if (TPaginator.POSSIBLE_TYPES.contains(__typename)) {
            tPaginator = tPaginatorFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tPaginator, "tPaginator == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetCategoryAndSubCategoryItems> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetCategoryAndSubCategoryItems map(ResponseReader reader) {
        // __typename must be read first, because readConditional below relies on the type name to
        // decide which fragment mapper runs.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor's null checks run here, so a missing __typename or fragment stops
        // parsing at this level.
        return new GetCategoryAndSubCategoryItems(__typename, fragments);
      }
    }
  }
}
