/*
 * Defines the GraphQL "Search" operation for the Apollo client: it holds the query text, the
 * variables it needs and the mappers that turn the JSON response into typed objects. A caller
 * builds a SearchQuery, either directly or through Builder; the constructor checks the two
 * required inputs and stores them in a Variables object. Variables exposes them as a name-to-value
 * map and writes them out through its marshaller. When the response arrives, Data.Mapper reads the
 * optional "search" object and hands it to Search.Mapper. Search.Mapper reads __typename and then
 * uses Fragments.Mapper to parse the body as a TPaginator fragment.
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
import me.belnovo.m4.api_23.type.Application;

/**
 * The query type uses Data both as the raw result and as the wrapped result, which is why wrapData
 * can return its argument unchanged.
 */
public final class SearchQuery implements Query<SearchQuery.Data, SearchQuery.Data, SearchQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(), kept as a constant next to the document it names.
   */
  private static final String OPERATION_ID = "33d00f396e2328bb21e8803acfb0599233ac8c0e78c205109ba117a684f09af3";

  /**
   * Complete GraphQL text sent for this operation. It holds the Search query and every fragment
   * reached from TPaginator through TAnyContent and TAnyContentBase. $application and $query are
   * declared non-null (!), which is why only those two are checked in Java, while $page, $from and
   * $to may be omitted. AWSDate values are carried as plain Strings on the Java side.
   */
  private static final String QUERY_DOCUMENT = "query Search($application: Application!, $query: String!, $page: Int, $from: AWSDate, $to: AWSDate) {\n"
      + "  search(application: $application, query: $query, page: $page, from: $from, to: $to) {\n"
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
   * Shared, stateless name object, so every instance reports the operation as "Search" without
   * building a new one.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Search";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() on the same query
   * returns the same object.
   */
  private final SearchQuery.Variables variables;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * No conversion is needed because the data type and the wrapped type are the same class.
   */
  @Override
  public SearchQuery.Data wrapData(SearchQuery.Data data) {
    return data;
  }

  @Override
  public SearchQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fails fast with a NullPointerException from Utils.checkNotNull if application or query is
   * null, matching the non-null declarations in QUERY_DOCUMENT. page, from and to are passed
   * through as given, null included.
   */
  public SearchQuery(Application application, String query, Integer page,
      String from, String to) {
    Utils.checkNotNull(application, "application == null");
    Utils.checkNotNull(query, "query == null");
    variables = new SearchQuery.Variables(application, query, page, from, to);
  }

  /**
   * Returns a new mapper on each call. Its field mappers are created per instance, so no parsing
   * state is shared between calls.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, chainable holder for the five inputs. Nothing is checked until build(), so setters
   * may be called in any order and more than once, and the last value set wins.
   */
  public static final class Builder {
    private Application application;

    private String query;

    private Integer page;

    private String from;

    private String to;

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    public Builder from(String from) {
      this.from = from;
      return this;
    }

    public Builder to(String to) {
      this.to = to;
      return this;
    }

    /**
     * Repeats the constructor's null checks, so a missing application or query fails here before
     * any query exists. The builder can be reused, and each call produces a new SearchQuery from
     * its current values.
     */
    public SearchQuery build() {
      Utils.checkNotNull(application, "application == null");
      Utils.checkNotNull(query, "query == null");
      return new SearchQuery(application, query, page, from, to);
    }
  }

  /**
   * Immutable bundle of the operation's inputs. The same five values are kept both as typed
   * fields, used by the marshaller, and in valueMap, returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final Application application;

    private final String query;

    private final Integer page;

    private final String from;

    private final String to;

    /**
     * LinkedHashMap keeps insertion order: application, query, page, from, to. transient leaves
     * the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Performs no null checks of its own; the required-field checks live in SearchQuery and its
     * Builder.
     */
    public Variables(Application application, String query, Integer page,
        String from, String to) {
      this.application = application;
      this.query = query;
      this.page = page;
      this.from = from;
      this.to = to;
      // Every key is added even when its value is null. For example, a search with no page gives a
      // map of five entries, with "page" mapped to null, rather than one with four.
      this.valueMap.put("application", application);
      this.valueMap.put("query", query);
      this.valueMap.put("page", page);
      this.valueMap.put("from", from);
      this.valueMap.put("to", to);
    }

    /**
     * Returns a read-only view of the internal map, not a copy. Callers cannot change it, and the
     * map itself is never changed after the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the same order as valueMap. Any null page, from or to is handed to
     * the writer unchanged.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Sends the enum constant's name() as a plain string. application must be non-null here:
          // SearchQuery checks this, but a Variables created directly with a null application
          // throws NullPointerException at this call.
          writer.writeString("application", application.name());
          writer.writeString("query", query);
          writer.writeInt("page", page);
          writer.writeString("from", from);
          writer.writeString("to", to);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds only the "search" field, which may be null because that
   * field is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. Each argument is a map of kind "Variable" pointing at
     * a variable name, so its value comes from Variables rather than being fixed in the query. The
     * boolean true marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("search", "search", new UnmodifiableMapBuilder<String, Object>(5)
          .put("application", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "application").build())
          .put("query", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "query").build())
          .put("from", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "from").build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
          .put("to", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "to").build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Search search;

    /**
     * Lazily built caches for toString and hashCode. volatile makes a value written by one thread
     * visible to others. If two threads race, both compute the same result from final fields.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(Search search) {
      this.search = search;
    }

    public Search search() {
      return this.search;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Mirrors the optional field: a null search is written as a null object instead of
          // calling marshaller() on it.
          writer.writeObject($responseFields[0], search != null ? search.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and reused afterwards, so later calls return the text from that first
      // rendering.
      if ($toString == null) {
        $toString = "Data{"
          + "search=" + search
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
        // Null-aware comparison: two Data objects whose search is null are equal, and a null never
        // equals a non-null.
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from the constant 1000003 and XORs in the field's hash. A null search contributes
        // 0, so such a Data hashes to 1000003.
        int h = 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        // The hash is stored before the flag is set, so a thread that sees $hashCodeMemoized as
        // true through the volatile write also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read that this mapper performs.
       */
      final Search.Mapper searchFieldMapper = new Search.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Passes the nested reader to Search.Mapper. The result is null when the response carries
        // no search object, and Data accepts null.
        Search search = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Search>() {
          @Override
          public Search read(ResponseReader reader) {
              return searchFieldMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }

  /**
   * The paginated search result. It pairs the concrete __typename reported by the server with the
   * parsed fragment data.
   */
  public static class Search {
    /**
     * Entry 0 reads the required __typename string (optional is false). Entry 1 is a fragment
     * field whose parsing is conditional on the type name being "Paginator".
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

    /**
     * Both arguments are required, so a Search always has a type name and a Fragments object, and
     * equals and hashCode can dereference them without null checks.
     */
    public Search(String __typename, Fragments fragments) {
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
          // The fragment writes its own fields into the same writer after __typename, so the
          // output is one flat object rather than a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search{"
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
      if (o instanceof Search) {
        Search that = (Search) o;
        // Both fields are guaranteed non-null by the constructor, so equals is called directly on
        // each.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Combines the two fields in order, multiplying by 1000003 between them. The int
        // arithmetic wraps on overflow, so swapping the two values gives a different hash.
        int h = 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the fragment data spread into the search field. TPaginator is the only fragment, and
     * the constructor forbids null.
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
            // Copies the field to a local before the null check and uses the local for the call.
            final TPaginator $tPaginator = tPaginator;
            if ($tPaginator != null) {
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
          return this.tPaginator.equals(that.tPaginator);
        }
        return false;
      }

      /**
       * Same scheme as Data: 1000003 XORed with the fragment's hash, cached after the first call.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1000003;
          h ^= tPaginator.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Chooses a fragment parser based on the type name read from the response.
       */
      public static final class Mapper {
        final TPaginator.Mapper tPaginatorFieldMapper = new TPaginator.Mapper();

        public Fragments map(ResponseReader reader, String __typename) {
          TPaginator tPaginator = null;
          // The fragment is parsed only when the server-reported type appears in
          // TPaginator.POSSIBLE_TYPES.
          if (TPaginator.POSSIBLE_TYPES.contains(__typename)) {
            tPaginator = tPaginatorFieldMapper.map(reader);
          }
          // If the type name was not a possible TPaginator type, tPaginator is still null here,
          // and checkNotNull throws NullPointerException, so the mapping of the whole response
          // fails.
          return new Fragments(Utils.checkNotNull(tPaginator, "tPaginator == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Search> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Search map(ResponseReader reader) {
        // __typename is read first because the conditional read below uses the type name to decide
        // which fragment applies.
        final String __typename = reader.readString($responseFields[0]);
        // Apollo calls this reader with the type name for the object, and Fragments.Mapper uses
        // that name to check TPaginator.POSSIBLE_TYPES.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
              return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor rejects a null __typename or fragments, so a response lacking either
        // fails here rather than producing a partial Search.
        return new Search(__typename, fragments);
      }
    }
  }
}
