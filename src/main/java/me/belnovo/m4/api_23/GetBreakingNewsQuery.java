/*
 * Describes one GraphQL query that takes a required Application argument and fetches a
 * breaking-news object, then turns the response into immutable Java objects and writes them back
 * out. A caller creates the query with the constructor or with Builder, and the constructor wraps
 * the argument in Variables; the Apollo client reads that argument through valueMap() and
 * marshaller(). To parse a response, responseFieldMapper() supplies Data.Mapper, which reads the
 * getBreakingNews field through GetBreakingNews.Mapper, which passes it to Fragments.Mapper, which
 * hands it to the TBreakingNews fragment mapper. Each marshaller walks the same chain in reverse,
 * and the value classes cache toString and hashCode after their first use.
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

import me.belnovo.m4.api_23.fragment.TBreakingNews;
import me.belnovo.m4.api_23.type.Application;

public final class GetBreakingNewsQuery implements Query<GetBreakingNewsQuery.Data, GetBreakingNewsQuery.Data, GetBreakingNewsQuery.Variables> {
  /**
   * Opaque constant that operationId() returns unchanged; nothing in this class derives it from
   * QUERY_DOCUMENT or checks it against that text.
   */
  private static final String OPERATION_ID = "b6688bb9be466a6a95edd5a4b1458355e6fd01ed286e620a2211990510edb1f0";

  /**
   * Complete GraphQL text for the query. The top-level selection asks for getBreakingNews with the
   * $application variable, and each fragment reachable from TBreakingNews through TAnyContent and
   * TAnyContentBase is listed after it, so the document needs no other text. Fields selected here
   * must match what the fragment mappers read, because a field dropped from this text will be
   * missing from the response those mappers parse.
   */
  private static final String QUERY_DOCUMENT = "query GetBreakingNews($application: Application!) {\n"
      + "  getBreakingNews(application: $application) {\n"
      + "    __typename\n"
      + "    ...TBreakingNews\n"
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
      + "fragment TSideLines on SideLines {\n"
      + "  __typename\n"
      + "  left\n"
      + "  top\n"
      + "  right\n"
      + "  bottom\n"
      + "}\n"
      + "fragment TBreakingNews on BreakingNews {\n"
      + "  __typename\n"
      + "  displayOptions {\n"
      + "    __typename\n"
      + "    ...TBreakingDisplayOptions\n"
      + "  }\n"
      + "  item {\n"
      + "    __typename\n"
      + "    ...TAnyContent\n"
      + "  }\n"
      + "}\n"
      + "fragment TBreakingDisplayOptions on BreakingDisplayOptions {\n"
      + "  __typename\n"
      + "  breakingLabel\n"
      + "  coverTitle\n"
      + "  coverTitleType\n"
      + "  coverFeatureType\n"
      + "  showCategory\n"
      + "  showListImage\n"
      + "  showCoverLead\n"
      + "  themeLabel\n"
      + "  highlightingLayerType\n"
      + "  sideLines {\n"
      + "    __typename\n"
      + "    ...TSideLines\n"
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
   * A single shared instance whose name() returns the operation name written in QUERY_DOCUMENT, so
   * every query object reports the same name.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBreakingNews";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every variables() call returns the same
   * object.
   */
  private final GetBreakingNewsQuery.Variables variables;

  public GetBreakingNewsQuery(
      Application application) {
    // QUERY_DOCUMENT declares the variable as Application!, so a null is rejected here, before any
    // Variables object is created.
    Utils.checkNotNull(application, "application == null");
    variables = new GetBreakingNewsQuery.Variables(application);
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
   * Data and the wrapped result are the same type for this query, so the parsed data is returned
   * unchanged.
   */
  @Override
  public GetBreakingNewsQuery.Data wrapData(GetBreakingNewsQuery.Data data) {
    return data;
  }

  @Override
  public GetBreakingNewsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Each mapper builds its own chain of child mappers, so
   * calls never share mapper state.
   */
  @Override
  public ResponseFieldMapper<GetBreakingNewsQuery.Data> responseFieldMapper() {
    return new GetBreakingNewsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fluent entry point: builder().application(value).build() produces the same query as the
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper. application can be set any number of times and the last value wins, and
   * nothing is checked until build().
   */
  public static final class Builder {
    private Application application;

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public GetBreakingNewsQuery build() {
      // Fails with the same message as the constructor when application was never set or was set
      // to null.
      Utils.checkNotNull(application, "application == null");
      return new GetBreakingNewsQuery(application);
    }
  }

  /**
   * Holds the single query argument in two forms. The typed field is what marshaller() serialises,
   * and the map is keyed by the variable name used in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final Application application;

    /**
     * transient excludes the map from default Java serialization of this object. LinkedHashMap
     * keeps variables in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Application application) {
      this.application = application;
      this.valueMap.put("application", application);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or change variables held by the query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // Enum.name() gives the declared constant name, so a constant declared as X is written
          // as the string "X". The call needs a non-null application, and the query constructor
          // guarantees one for the Variables it creates.
          writer.writeString("application", application.name());
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds only the getBreakingNews object, which can be null
   * because $responseFields marks that field optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for getBreakingNews, giving the response key and field name and an argument map.
     * In that map, application refers to the variable named application rather than to a literal
     * value. The entry also marks the field optional (true) and has no conditions. Both the mapper
     * and the marshaller read index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getBreakingNews", "getBreakingNews", new UnmodifiableMapBuilder<String, Object>(1)
        .put("application", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "application")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetBreakingNews getBreakingNews;

    /**
     * Lazily filled caches. volatile makes a computed value visible to other threads, and because
     * the inputs are final, a race at most computes the same value twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash value and cannot mean "not yet
     * computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(GetBreakingNews getBreakingNews) {
      this.getBreakingNews = getBreakingNews;
    }

    public GetBreakingNews getBreakingNews() {
      return this.getBreakingNews;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing object is passed as a null marshaller rather than calling marshaller() on
          // null.
          writer.writeObject($responseFields[0], getBreakingNews != null ? getBreakingNews.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. For example, an absent object gives
      // "Data{getBreakingNews=null}".
      if ($toString == null) {
        $toString = "Data{"
          + "getBreakingNews=" + getBreakingNews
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
        // Null-aware comparison: two Data objects that both lack getBreakingNews are equal, and a
        // null value never equals a non-null one.
        return ((this.getBreakingNews == null) ? (that.getBreakingNews == null) : this.getBreakingNews.equals(that.getBreakingNews));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in the field hash. With a null field, h is 1
        // * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getBreakingNews == null) ? 0 : getBreakingNews.hashCode();
        // The hash is stored before the flag is set, so with both fields volatile, a thread that
        // sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response this mapper reads.
       */
      final GetBreakingNews.Mapper getBreakingNewsFieldMapper = new GetBreakingNews.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader gives the callback a nested reader positioned on the getBreakingNews object.
        // The result can be null because the field is optional.
        final GetBreakingNews getBreakingNews = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetBreakingNews>() {
          @Override
          public GetBreakingNews read(ResponseReader reader) {
            return getBreakingNewsFieldMapper.map(reader);
          }
        });
        return new Data(getBreakingNews);
      }
    }
  }

  /**
   * The object under getBreakingNews. It keeps only the response's __typename and its fragment
   * data, and the constructor requires both to be non-null.
   */
  public static class GetBreakingNews {
    /**
     * Both entries use the __typename key. The first reads it as a required string. The second is
     * a fragment entry limited to BreakingNews, which lets the reader choose fragment data by that
     * typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      , ResponseField.forFragment("__typename", "__typename", Arrays.asList("BreakingNews"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetBreakingNews(String __typename, Fragments fragments) {
      // Nulls are rejected here, so equals, hashCode and the marshaller use both fields without
      // null tests.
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
          // __typename is written first, and then the fragment writes its own fields into the same
          // writer. The object's fields therefore come out flat, not nested under a fragment key.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetBreakingNews{"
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
      if (o instanceof GetBreakingNews) {
        GetBreakingNews that = (GetBreakingNews) o;
        // No null handling is needed, because the constructor guarantees both fields are set.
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
        // With typename hash t and fragments hash f, the result is ((1000003 ^ t) * 1000003) ^ f,
        // using int arithmetic that wraps on overflow.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBreakingNews> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetBreakingNews map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional read uses the same __typename key and passes its value to the callback
        // as conditionalType, which Fragments.Mapper then matches against the fragment's possible
        // types.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetBreakingNews(__typename, fragments);
      }
    }

    /**
     * Fragment data for the object. TBreakingNews is the only fragment, and the constructor
     * requires it.
     */
    public static class Fragments {
      final TBreakingNews tBreakingNews;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TBreakingNews tBreakingNews) {
        this.tBreakingNews = Utils.checkNotNull(tBreakingNews, "tBreakingNews == null");
      }

      public TBreakingNews tBreakingNews() {
        return this.tBreakingNews;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field to a local and null-checks it before writing. The fragment then
            // writes its own fields straight into the writer it is given.
            final TBreakingNews $tBreakingNews = tBreakingNews;
            if ($tBreakingNews != null) {
              $tBreakingNews.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tBreakingNews=" + tBreakingNews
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
          return this.tBreakingNews.equals(that.tBreakingNews);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tBreakingNews.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TBreakingNews.Mapper tBreakingNewsFieldMapper = new TBreakingNews.Mapper();

        /**
         * conditionalType is the object's __typename. The fragment is read from the same reader
         * only when TBreakingNews.POSSIBLE_TYPES contains that typename; otherwise tBreakingNews
         * stays null.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TBreakingNews tBreakingNews = null;
          if (TBreakingNews.POSSIBLE_TYPES.contains(conditionalType)) {
            tBreakingNews = tBreakingNewsFieldMapper.map(reader);
          }
          // Throws when the typename matched no fragment, so mapping fails instead of producing a
          // Fragments object without data.
          return new Fragments(Utils.checkNotNull(tBreakingNews, "tBreakingNews == null"));
        }
      }
    }
  }
}
