/*
 * Defines a GraphQL query that fetches one page of content items for a menu item identifier and a
 * page number, and parses the reply into immutable value objects. A query is built through the
 * constructor or the Builder, which wrap both arguments in Variables; these expose the arguments
 * both as a name-to-value map and as an input marshaller. Parsing runs top down: Data.Mapper reads
 * the getPaginatedItems object, GetPaginatedItems.Mapper reads its __typename and hands the
 * conditional fragment to Fragments.Mapper, and that delegates to TPaginator.Mapper. The
 * marshallers walk the same tree the other way, writing each level into a ResponseWriter. Each
 * value class caches its hashCode and toString on first use.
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

/**
 * Data is both the parsed type and the wrapped type, so wrapData can return its input unchanged;
 * the third type argument ties the query to the nested Variables class.
 */
public final class GetPaginatedItemsQuery implements Query<GetPaginatedItemsQuery.Data, GetPaginatedItemsQuery.Data, GetPaginatedItemsQuery.Variables> {
  /**
   * Opaque constant returned by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT or checks it against that text.
   */
  private static final String OPERATION_ID = "9352d669a937f862ac33997b0a482a6a821c7f80767ec3e13fd038eca35d3458";

  /**
   * Holds the whole query text with every fragment it spreads, directly or transitively
   * (TPaginator, then TAnyContent, TArticle, TVideo, TEvent and so on), written out in full. The
   * top-level selection, getPaginatedItems with __typename and ...TPaginator, must match the
   * ResponseField arrays below, or the mappers will look up fields the response does not contain.
   */
  private static final String QUERY_DOCUMENT = "query GetPaginatedItems($menuItemIdentifier: ID, $page: Int) {\n  getPaginatedItems(menuItemIdentifier: $menuItemIdentifier, page: $page) {\n    __typename\n    ...TPaginator\n  }\n}\nfragment TImage on Image {\n  __typename\n  type\n  url\n  description\n}\nfragment TTag on Tag {\n  __typename\n  id\n  title\n  slug\n}\nfragment TCategory on Category {\n  __typename\n  id\n  title\n  color\n  technicalName\n}\nfragment TArticle on Article {\n  __typename\n  id\n  publicationDate\n  editDate\n  title\n  coverTitle\n  lead\n  image {\n    __typename\n    ...TImage\n  }\n  image9x16 {\n    __typename\n    ...TImage\n  }\n  categories {\n    __typename\n    ...TCategory\n  }\n  tags {\n    __typename\n    ...TTag\n  }\n  shortLead\n  site\n  ageRestriction\n  branding\n  url\n  internalUrl(application: M4)\n  redirectUrl\n  embedMediaType\n}\nfragment TArticleRelatedContents on Article {\n  __typename\n  relatedContents {\n    __typename\n    ...TAnyContentBase\n  }\n}\nfragment TNewsFeed on NewsFeed {\n  __typename\n  id\n  publicationDate\n  editDate\n  title\n  coverTitle\n  lead\n  image {\n    __typename\n    ...TImage\n  }\n  image9x16 {\n    __typename\n    ...TImage\n  }\n  categories {\n    __typename\n    ...TCategory\n  }\n  tags {\n    __typename\n    ...TTag\n  }\n  shortLead\n  site\n  ageRestriction\n  branding\n  url\n  internalUrl(application: M4)\n  redirectUrl\n  embedMediaType\n}\nfragment TNewsFeedRelatedContents on NewsFeed {\n  __typename\n  relatedContents {\n    __typename\n    ...TAnyContentBase\n  }\n}\nfragment TGallery on Gallery {\n  __typename\n  id\n  publicationDate\n  editDate\n  title\n  coverTitle\n  lead\n  image {\n    __typename\n    ...TImage\n  }\n  image9x16 {\n    __typename\n    ...TImage\n  }\n  categories {\n    __typename\n    ...TCategory\n  }\n  tags {\n    __typename\n    ...TTag\n  }\n  items {\n    __typename\n    ...TImage\n  }\n  ageRestriction\n  branding\n  url\n}\nfragment TVideo on Video {\n  __typename\n  id\n  publicationDate\n  editDate\n  title\n  coverTitle\n  lead\n  image {\n    __typename\n    ...TImage\n  }\n  image9x16 {\n    __typename\n    ...TImage\n  }\n  categories {\n    __typename\n    ...TCategory\n  }\n  ageRestriction\n  geoBlock\n  hasDrm\n  length\n  preRoll\n  postRoll\n  bumperVideo {\n    __typename\n    id\n    redirectorGuid\n    hasDrm\n  }\n  gemius {\n    __typename\n    ...TGemius\n  }\n  redirectorGuid\n  tags {\n    __typename\n    ...TTag\n  }\n  token\n  ageRestriction\n  branding\n  url\n  coverTitle\n  relatedNewsfeed {\n    __typename\n    ...TNewsFeed\n  }\n  subtitles {\n    __typename\n    ...TSubtitle\n  }\n  houseID\n  idec\n}\nfragment TVideoRelatedContents on Video {\n  __typename\n  relatedContents {\n    __typename\n    ...TAnyContentBase\n  }\n}\nfragment TGemius on Gemius {\n  __typename\n  seriesScs\n  tipologyScty\n  titleSct\n}\nfragment TProgramItem on Program {\n  __typename\n  id\n  title\n  subtitle\n  description\n  image {\n    __typename\n    ...TImage\n  }\n  startTime\n  endTime\n  length\n  pgRating\n  preRoll\n  postRoll\n  bumperVideo {\n    __typename\n    id\n    redirectorGuid\n    hasDrm\n  }\n  relatedVideo {\n    __typename\n    id\n  }\n  gemius {\n    __typename\n    ...TGemius\n  }\n  channel {\n    __typename\n    id\n  }\n  houseID\n  idec\n}\nfragment TAnyContent on Content {\n  __typename\n  ... on Article {\n    ...TArticle\n    ...TArticleRelatedContents\n  }\n  ... on NewsFeed {\n    ...TNewsFeed\n    ...TNewsFeedRelatedContents\n  }\n  ... on Gallery {\n    ...TGallery\n  }\n  ... on Video {\n    ...TVideo\n    ...TVideoRelatedContents\n  }\n  ... on Post {\n    id\n  }\n  ... on Event {\n    ...TEvent\n  }\n}\nfragment TAnyContentBase on Content {\n  __typename\n  ... on Article {\n    ...TArticle\n  }\n  ... on NewsFeed {\n    ...TNewsFeed\n  }\n  ... on Gallery {\n    ...TGallery\n  }\n  ... on Video {\n    ...TVideo\n  }\n  ... on Post {\n    id\n  }\n  ... on Event {\n    ...TEvent\n  }\n}\nfragment TPaginator on Paginator {\n  __typename\n  currentPage\n  perPage\n  total\n  items {\n    __typename\n    ...TAnyContent\n  }\n}\nfragment TSubtitle on Subtitle {\n  __typename\n  lang\n  srtIdentifier\n}\nfragment TEvent on Event {\n  __typename\n  id\n  title\n  coverTitle\n  lead\n  shortLead\n  image {\n    __typename\n    ...TImage\n  }\n  image9x16 {\n    __typename\n    ...TImage\n  }\n  url\n  ageRestriction\n  publicationDate\n  branding\n  categories {\n    __typename\n    ...TCategory\n  }\n  tags {\n    __typename\n    ...TTag\n  }\n  video {\n    __typename\n    videoId: id\n  }\n  program {\n    __typename\n    ...TProgramItem\n  }\n  countdown\n}";

  /**
   * One stateless instance shared by every query object; its name matches the operation name
   * declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetPaginatedItems";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query object cannot change after it is
   * created.
   */
  private final GetPaginatedItemsQuery.Variables variables;

  /**
   * Either argument may be null. The document declares both variables without "!", so a null is
   * passed on as a null variable value rather than rejected.
   */
  public GetPaginatedItemsQuery(String menuItemIdentifier, Integer page) {
    variables = new GetPaginatedItemsQuery.Variables(menuItemIdentifier, page);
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
  public GetPaginatedItemsQuery.Data wrapData(GetPaginatedItemsQuery.Data data) {
    return data;
  }

  @Override
  public GetPaginatedItemsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; each mapper creates its own nested mappers and keeps them
   * for its lifetime.
   */
  @Override
  public ResponseFieldMapper<GetPaginatedItemsQuery.Data> responseFieldMapper() {
    return new GetPaginatedItemsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields left unset stay null and reach the constructor as null. build() may be called more than
   * once; each call copies the current field values into a new query.
   */
  public static final class Builder {
    private String menuItemIdentifier;
    private Integer page;

    public Builder menuItemIdentifier(String menuItemIdentifier) {
      this.menuItemIdentifier = menuItemIdentifier;
      return this;
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    public GetPaginatedItemsQuery build() {
      return new GetPaginatedItemsQuery(menuItemIdentifier, page);
    }
  }

  /**
   * Keeps the arguments twice, as typed fields that the marshaller reads and as a map that
   * valueMap() returns. The constructor fills both from the same arguments, so the two views
   * always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final String menuItemIdentifier;

    private final Integer page;

    /**
     * LinkedHashMap keeps insertion order, so menuItemIdentifier is listed before page. Being
     * transient, the map is skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String menuItemIdentifier, Integer page) {
      this.menuItemIdentifier = menuItemIdentifier;
      this.page = page;
      // Keys must equal the variable names in QUERY_DOCUMENT and in the argument map of
      // Data.$responseFields. Null values are still stored, so both keys are always present.
      this.valueMap.put("menuItemIdentifier", menuItemIdentifier);
      this.valueMap.put("page", page);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives callers a read-only view: they cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the ID variable as a string and page as an Int, under the same names that
          // valueMap() uses.
          writer.writeString("menuItemIdentifier", menuItemIdentifier);
          writer.writeInt("page", page);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Has a single entry, getPaginatedItems. Each of its arguments points to a query variable of
     * the same name ("kind" is Variable). The true flag marks the field as optional, so the server
     * may return null for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getPaginatedItems", "getPaginatedItems", new UnmodifiableMapBuilder<String, Object>(2)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build())
        .put("menuItemIdentifier", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "menuItemIdentifier").build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the optional field comes back null; equals, hashCode and the marshaller all allow
     * for that.
     */
    final GetPaginatedItems getPaginatedItems;

    public Data(GetPaginatedItems getPaginatedItems) {
      this.getPaginatedItems = getPaginatedItems;
    }

    public GetPaginatedItems getPaginatedItems() {
      return this.getPaginatedItems;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as a null object rather than asking a null reference for its
          // marshaller.
          writer.writeObject($responseFields[0], getPaginatedItems != null ? getPaginatedItems.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.getPaginatedItems == null) ? (that.getPaginatedItems == null) : this.getPaginatedItems.equals(that.getPaginatedItems);
      }
      return false;
    }

    /**
     * Both hashCode fields are volatile, and the value is stored before the flag is set. A thread
     * that sees the flag as true therefore also sees the stored value. Two threads racing can at
     * worst both compute the same result.
     */
    private volatile int hashCode;

    private volatile boolean hashCodeMemoized;

    @Override
    public int hashCode() {
      // Worked example: when getPaginatedItems is null, h = 1 * 1000003 = 1000003, and XOR with 0
      // leaves it at 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getPaginatedItems == null) ? 0 : getPaginatedItems.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    private volatile String toString;

    @Override
    public String toString() {
      // Built on the first call and reused after that. Concurrent first calls may each build an
      // equal string, which is harmless because the object never changes.
      if (toString == null) {
        toString = "Data{"
          + "getPaginatedItems=" + getPaginatedItems
          + "}";
      }
      return toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetPaginatedItemsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused by every map call on it.
       */
      final GetPaginatedItems.Mapper getPaginatedItemsFieldMapper = new GetPaginatedItems.Mapper();

      @Override
      public GetPaginatedItemsQuery.Data map(ResponseReader reader) {
        // readObject runs the callback with a reader scoped to the getPaginatedItems object, and
        // the nested mapper builds that object from it.
        final GetPaginatedItems getPaginatedItems = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetPaginatedItems>() {
          @Override
          public GetPaginatedItems read(ResponseReader reader) {
            return getPaginatedItemsFieldMapper.map(reader);
          }
        });
        return new GetPaginatedItemsQuery.Data(getPaginatedItems);
      }
    }
  }

  /**
   * Wraps the polymorphic paginator object: its concrete __typename plus the fragment data parsed
   * from the same object.
   */
  public static class GetPaginatedItems {
    /**
     * The entries are read in order: first __typename as a required string, then a fragment
     * pseudo-field. That pseudo-field applies only when the typename is among the listed types,
     * here "Paginator".
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Paginator"))
    };

    final String __typename;

    private final Fragments fragments;

    public GetPaginatedItems(String __typename, Fragments fragments) {
      // Both values are required; a null __typename or a null fragments makes construction fail
      // with the given message.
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
          // Writes __typename first, then lets the fragments write into the same writer. The
          // fragment's fields therefore appear flat at this level, not nested under a separate
          // key.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPaginatedItems) {
        GetPaginatedItems that = (GetPaginatedItems) o;
        // No null checks are needed because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private volatile int hashCode;

    private volatile boolean hashCodeMemoized;

    @Override
    public int hashCode() {
      // Folds in two fields, so h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash. The
      // multiplication wraps on int overflow: with both hashes 0, the second step gives
      // 1000006000009 mod 2^32, which as a signed int is -721379959.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    private volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "GetPaginatedItems{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetPaginatedItems> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetPaginatedItems map(ResponseReader reader) {
        // Reads the required typename first, then the conditional fragment. The reader passes the
        // response's concrete type name to the callback, and that name decides which fragments
        // apply.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetPaginatedItems(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread on this object; TPaginator is the only one here.
     */
    public static class Fragments {
      final TPaginator tPaginator;

      public Fragments(TPaginator tPaginator) {
        // Required to be non-null, so every Fragments instance carries paginator data.
        this.tPaginator = Utils.checkNotNull(tPaginator, "tPaginator == null");
      }

      public TPaginator tPaginator() {
        return this.tPaginator;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tPaginator != null) {
              final TPaginator $tPaginator = tPaginator;
              $tPaginator.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality and the hash both rest on tPaginator alone.
          return this.tPaginator.equals(that.tPaginator);
        }
        return false;
      }

      private volatile int hashCode;

      private volatile boolean hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tPaginator.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      private volatile String toString;

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "tPaginator=" + tPaginator
            + "}";
        }
        return toString;
      }

      public static final class Mapper {
        /**
         * Created once and reused for every map call on this mapper.
         */
        final TPaginator.Mapper tPaginatorFieldMapper = new TPaginator.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TPaginator tPaginator = null;
          // The reader is handed to the TPaginator mapper only when the concrete type is in
          // TPaginator.POSSIBLE_TYPES. Any other type name leaves tPaginator null.
          if (TPaginator.POSSIBLE_TYPES.contains(conditionalType)) {
            tPaginator = tPaginatorFieldMapper.map(reader);
          }
          // A null left by a non-matching type fails here with "tPaginator == null". Mapping then
          // stops instead of producing a GetPaginatedItems without paginator data.
          return new Fragments(Utils.checkNotNull(tPaginator, "tPaginator == null"));
        }
      }
    }
  }
}
