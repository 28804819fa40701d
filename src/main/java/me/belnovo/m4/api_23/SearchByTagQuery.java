/*
 * Defines a GraphQL query, through the Apollo API, that asks for content by tag id for a given
 * application, with an optional branding string and page number, and reads the paged result.
 * Callers build it with the constructor or the Builder; both reject a null application or tagId,
 * and the four arguments end up in one Variables object. To send it, Apollo writes those values
 * through the Variables marshaller and sends them with the query text or operation id. The mapper
 * from responseFieldMapper() turns the response into a chain of objects: Data holds SearchByTag,
 * SearchByTag holds Fragments, and Fragments holds a TPaginator picked by the returned __typename.
 * The marshallers walk the same chain back out, and each value object caches its toString and
 * hashCode after the first call.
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

import me.belnovo.m4.api_23.fragment.TPaginator;
import me.belnovo.m4.api_23.type.Application;

public final class SearchByTagQuery implements Query<SearchByTagQuery.Data, SearchByTagQuery.Data, SearchByTagQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the caller can send this value in place of the full query
   * text to name the operation.
   */
  private static final String OPERATION_ID = "88f021891cef3391e35fc8e951b81a1536ed6d52c6a5c6a2f95bbd94a829975f";

  /**
   * The operation needs every fragment it uses, including fragments used only inside other
   * fragments (TPaginator pulls in TAnyContent, which pulls in TArticle, TVideo and so on),
   * because GraphQL rejects a document that spreads an undefined fragment. The argument in
   * internalUrl(application: M4) is written literally here and does not come from the $application
   * variable.
   */
  private static final String QUERY_DOCUMENT = "query SearchByTag($application: Application!, $tagId: ID!, $branding: String, $page: Int) {\n" +
      "  searchByTag(application: $application, tagId: $tagId, branding: $branding, page: $page) {\n" +
      "    __typename\n" +
      "    ...TPaginator\n" +
      "  }\n" +
      "}\n" +
      "fragment TImage on Image {\n" +
      "  __typename\n" +
      "  type\n" +
      "  url\n" +
      "  description\n" +
      "}\n" +
      "fragment TTag on Tag {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  slug\n" +
      "}\n" +
      "fragment TCategory on Category {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  color\n" +
      "  technicalName\n" +
      "}\n" +
      "fragment TArticle on Article {\n" +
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
      "  shortLead\n" +
      "  site\n" +
      "  ageRestriction\n" +
      "  branding\n" +
      "  url\n" +
      "  internalUrl(application: M4)\n" +
      "  redirectUrl\n" +
      "  embedMediaType\n" +
      "}\n" +
      "fragment TArticleRelatedContents on Article {\n" +
      "  __typename\n" +
      "  relatedContents {\n" +
      "    __typename\n" +
      "    ...TAnyContentBase\n" +
      "  }\n" +
      "}\n" +
      "fragment TNewsFeed on NewsFeed {\n" +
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
      "  shortLead\n" +
      "  site\n" +
      "  ageRestriction\n" +
      "  branding\n" +
      "  url\n" +
      "  internalUrl(application: M4)\n" +
      "  redirectUrl\n" +
      "  embedMediaType\n" +
      "}\n" +
      "fragment TNewsFeedRelatedContents on NewsFeed {\n" +
      "  __typename\n" +
      "  relatedContents {\n" +
      "    __typename\n" +
      "    ...TAnyContentBase\n" +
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
      "fragment TVideo on Video {\n" +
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
      "  ageRestriction\n" +
      "  geoBlock\n" +
      "  hasDrm\n" +
      "  length\n" +
      "  preRoll\n" +
      "  postRoll\n" +
      "  bumperVideo {\n" +
      "    __typename\n" +
      "    id\n" +
      "    redirectorGuid\n" +
      "    hasDrm\n" +
      "  }\n" +
      "  gemius {\n" +
      "    __typename\n" +
      "    ...TGemius\n" +
      "  }\n" +
      "  redirectorGuid\n" +
      "  tags {\n" +
      "    __typename\n" +
      "    ...TTag\n" +
      "  }\n" +
      "  token\n" +
      "  ageRestriction\n" +
      "  branding\n" +
      "  url\n" +
      "  coverTitle\n" +
      "  relatedNewsfeed {\n" +
      "    __typename\n" +
      "    ...TNewsFeed\n" +
      "  }\n" +
      "  subtitles {\n" +
      "    __typename\n" +
      "    ...TSubtitle\n" +
      "  }\n" +
      "  houseID\n" +
      "  idec\n" +
      "}\n" +
      "fragment TVideoRelatedContents on Video {\n" +
      "  __typename\n" +
      "  relatedContents {\n" +
      "    __typename\n" +
      "    ...TAnyContentBase\n" +
      "  }\n" +
      "}\n" +
      "fragment TGemius on Gemius {\n" +
      "  __typename\n" +
      "  seriesScs\n" +
      "  tipologyScty\n" +
      "  titleSct\n" +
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
      "fragment TAnyContent on Content {\n" +
      "  __typename\n" +
      "  ... on Article {\n" +
      "    ...TArticle\n" +
      "    ...TArticleRelatedContents\n" +
      "  }\n" +
      "  ... on NewsFeed {\n" +
      "    ...TNewsFeed\n" +
      "    ...TNewsFeedRelatedContents\n" +
      "  }\n" +
      "  ... on Gallery {\n" +
      "    ...TGallery\n" +
      "  }\n" +
      "  ... on Video {\n" +
      "    ...TVideo\n" +
      "    ...TVideoRelatedContents\n" +
      "  }\n" +
      "  ... on Post {\n" +
      "    id\n" +
      "  }\n" +
      "  ... on Event {\n" +
      "    ...TEvent\n" +
      "  }\n" +
      "}\n" +
      "fragment TAnyContentBase on Content {\n" +
      "  __typename\n" +
      "  ... on Article {\n" +
      "    ...TArticle\n" +
      "  }\n" +
      "  ... on NewsFeed {\n" +
      "    ...TNewsFeed\n" +
      "  }\n" +
      "  ... on Gallery {\n" +
      "    ...TGallery\n" +
      "  }\n" +
      "  ... on Video {\n" +
      "    ...TVideo\n" +
      "  }\n" +
      "  ... on Post {\n" +
      "    id\n" +
      "  }\n" +
      "  ... on Event {\n" +
      "    ...TEvent\n" +
      "  }\n" +
      "}\n" +
      "fragment TPaginator on Paginator {\n" +
      "  __typename\n" +
      "  currentPage\n" +
      "  perPage\n" +
      "  total\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...TAnyContent\n" +
      "  }\n" +
      "}\n" +
      "fragment TSubtitle on Subtitle {\n" +
      "  __typename\n" +
      "  lang\n" +
      "  srtIdentifier\n" +
      "}\n" +
      "fragment TEvent on Event {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  coverTitle\n" +
      "  lead\n" +
      "  shortLead\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  image9x16 {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  url\n" +
      "  ageRestriction\n" +
      "  publicationDate\n" +
      "  branding\n" +
      "  categories {\n" +
      "    __typename\n" +
      "    ...TCategory\n" +
      "  }\n" +
      "  tags {\n" +
      "    __typename\n" +
      "    ...TTag\n" +
      "  }\n" +
      "  video {\n" +
      "    __typename\n" +
      "    videoId: id\n" +
      "  }\n" +
      "  program {\n" +
      "    __typename\n" +
      "    ...TProgramItem\n" +
      "  }\n" +
      "  countdown\n" +
      "}";

  /**
   * The name must match the operation name declared in QUERY_DOCUMENT, "query SearchByTag", so
   * that the name and the text refer to the same operation.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchByTag";
    }
  };

  /**
   * Holds all four arguments. Because the query keeps no other argument fields, variables() is the
   * only way the values reach the request.
   */
  private final Variables variables;

  public SearchByTagQuery(Application application, String tagId,
      String branding, Integer page) {
    // Only application and tagId are checked, matching the two non-null (!) variables in the
    // document; branding and page may be null.
    Utils.checkNotNull(application, "application == null");
    Utils.checkNotNull(tagId, "tagId == null");
    variables = new Variables(application, tagId, branding, page);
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
  public Data wrapData(Data data) {
    // Data serves as both the raw and the wrapped result type, so no conversion is needed and the
    // same instance is returned.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is built on every call. It holds only nested mapper instances and no
    // per-response state.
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
   * Holds its values in mutable fields so they can be set in any order. Nothing is checked until
   * build(), so a Builder missing application or tagId fails only at that point.
   */
  public static final class Builder {
    private Application application;

    private String tagId;

    private String branding;

    private Integer page;

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public Builder tagId(String tagId) {
      this.tagId = tagId;
      return this;
    }

    public Builder branding(String branding) {
      this.branding = branding;
      return this;
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    public SearchByTagQuery build() {
      // Repeats the constructor's checks so the failure happens in build(), with the same message,
      // before a query is created.
      Utils.checkNotNull(application, "application == null");
      Utils.checkNotNull(tagId, "tagId == null");
      return new SearchByTagQuery(application, tagId, branding, page);
    }
  }

  /**
   * Keeps each argument twice: as a field, used by marshaller(), and as an entry in valueMap, used
   * by valueMap(). Both are filled once in the constructor and never changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final Application application;

    private final String tagId;

    private final String branding;

    private final Integer page;

    /**
     * A LinkedHashMap keeps the keys in the order they are put: application, tagId, branding,
     * page. It accepts null values, so an unset branding or page still appears as a key with a
     * null value. It is transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Application application, String tagId, String branding,
        Integer page) {
      this.application = application;
      this.tagId = tagId;
      this.branding = branding;
      this.page = page;
      // The keys must match the $-variable names in QUERY_DOCUMENT and the "variableName" entries
      // in Data.$responseFields, or the server cannot bind the values.
      this.valueMap.put("application", application);
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("branding", branding);
      this.valueMap.put("page", page);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives a read-only view over the internal map, so callers cannot add or remove variables
      // after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The enum constant's name() is sent as the string value, so the GraphQL Application
          // enum value must be spelled exactly like the Java constant.
          writer.writeString("application", application.name());
          writer.writeString("tagId", tagId);
          writer.writeString("branding", branding);

          // page is written with writeInt rather than writeString because the document declares it
          // as Int.
          writer.writeInt("page", page);
        }
      };
    }
  }

  /**
   * The root of the response: it wraps the single searchByTag field, which is the only top-level
   * field selected in the query.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the searchByTag field. The response name and the field name are the same, and each
     * of its four arguments is a map of kind "Variable" that points to the matching query
     * variable. The true flag marks the field as optional, which is why Data allows a null
     * searchByTag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchByTag", "searchByTag", new UnmodifiableMapBuilder<String, Object>(4)
        .put("application", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "application").build())
        .put("tagId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "tagId").build())
        .put("branding", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "branding").build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchByTag searchByTag;

    /**
     * Caches the result of toString(). This works because searchByTag is final, so the computed
     * text never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(SearchByTag searchByTag) {
      this.searchByTag = searchByTag;
    }

    public SearchByTag searchByTag() {
      return this.searchByTag;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null searchByTag is written as a null object, not skipped, so the field still
          // appears in the output.
          writer.writeObject($responseFields[0], searchByTag != null ? searchByTag.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string. Each builds the same text, so
      // whichever write is kept gives the same result.
      if ($toString == null) {
        $toString = "Data{"
          + "searchByTag=" + searchByTag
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
        // Handles a null searchByTag: two Data objects that both hold null are equal.
        return (this.searchByTag == null) ? (that.searchByTag == null) : this.searchByTag.equals(that.searchByTag);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized. Because both are volatile, a thread that
      // sees the flag as true also sees the finished hash. For example, a null searchByTag gives 1
      // * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchByTag == null) ? 0 : searchByTag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read, since it holds no state.
       */
      final SearchByTag.Mapper searchByTagFieldMapper = new SearchByTag.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader placed inside the searchByTag object.
        final SearchByTag searchByTag = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchByTag>() {
          @Override
          public SearchByTag read(ResponseReader reader) {
            return searchByTagFieldMapper.map(reader);
          }
        });
        return new Data(searchByTag);
      }
    }
  }

  /**
   * Holds the searchByTag result: its GraphQL __typename and the fragment data that the TPaginator
   * selection reads from the same object.
   */
  public static class SearchByTag {
    /**
     * Two entries read the same __typename key. The first reads it as a required string. The
     * second is a fragment entry whose type condition is "Paginator", used to decide which
     * fragment data to read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Paginator"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SearchByTag(String __typename, Fragments fragments) {
      // Both fields are required. This is what lets equals and hashCode call methods on them
      // without null checks.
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
          // The fragment data is written into the same writer as __typename, not into a nested
          // object, so its fields sit next to __typename in the output, as they do in the
          // response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchByTag{"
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
      if (o instanceof SearchByTag) {
        SearchByTag that = (SearchByTag) o;
        // Compares the __typename first and the fragment data second. Both are non-null because
        // the constructor checks them.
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
        // Each field mixes into the hash in turn: h = ((1000003 ^ typenameHash) * 1000003) ^
        // fragmentsHash. Changing either field usually changes the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchByTag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchByTag map(ResponseReader reader) {
        // __typename is read before the fragment entry because readConditional uses the type name
        // to decide which fragment to read.
        final String __typename = reader.readString($responseFields[0]);
        // The reader passes the type name from the response as conditionalType, and
        // Fragments.Mapper uses it to pick the fragment.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new SearchByTag(__typename, fragments);
      }
    }

    /**
     * Groups the fragment data for searchByTag. TPaginator is the only fragment here, and the
     * constructor requires it to be non-null.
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
            
              // Writes the paginator's fields directly into the enclosing writer.
              if (tPaginator != null) {
                final TPaginator $tPaginator = tPaginator;
                $tPaginator.marshaller().marshal(writer);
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
          // Compares only the paginator, since it is the only field.
          return this.tPaginator.equals(that.tPaginator);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // For example, if the paginator's hash is p, the result is 1000003 ^ p.
          h ^= tPaginator.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TPaginator.Mapper tPaginatorFieldMapper = new TPaginator.Mapper();

        public Fragments map(ResponseReader reader, String __typename) {
          TPaginator tPaginator = null;
            // Reads the paginator only when the returned __typename is one that TPaginator
            // accepts; for any other type tPaginator stays null.
            if (TPaginator.POSSIBLE_TYPES.contains(__typename)) {
              tPaginator = tPaginatorFieldMapper.map(reader);
            }
            // If the type did not match, tPaginator is still null here, so checkNotNull fails and
            // the response cannot be mapped, instead of producing a SearchByTag with no data.
            return new Fragments(Utils.checkNotNull(tPaginator, "tPaginator == null"));
          }
        }
      }
    }
  }
