/*
 * Defines a GraphQL query that fetches one cover by its ID and maps the response into objects
 * whose fields are final. A caller creates the query with an ID, either through the constructor or
 * Builder, and the ID is kept in Variables, which exposes it both as an ordered map and as a
 * marshaller that writes it into the request. Data.Mapper reads the optional findCover object from
 * the response and hands it to FindCover.Mapper. FindCover.Mapper reads the type name and lets
 * Fragments.Mapper fill in the TCover and TCoverState parts. Each value class builds its toString
 * and hashCode on first use and caches them. Its marshallers write the same fields back out in the
 * order they were read.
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

import me.belnovo.m4.api_23.fragment.TCover;
import me.belnovo.m4.api_23.fragment.TCoverState;

/**
 * The raw data and the wrapped data are the same Data type, so nothing is converted between
 * reading the response and returning it. Variables carries the single required id argument.
 */
public final class FindCoverQuery implements Query<FindCoverQuery.Data, FindCoverQuery.Data, FindCoverQuery.Variables> {
  /**
   * Shared by every instance, so name() reports FindCover whatever ID a query holds.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindCover";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final FindCoverQuery.Variables variables;

  public FindCoverQuery(String id) {
    // Rejects a null ID up front. The query text declares $id as ID!, a non-null GraphQL variable,
    // so a request without it would not be valid.
    Utils.checkNotNull(id, "id == null");
    variables = new FindCoverQuery.Variables(id);
  }

  /**
   * Returns a constant string that identifies this operation.
   */
  @Override
  public String operationId() {
    // Does not depend on the ID, so every FindCover query returns the same identifier.
    return "88cebb8f5d3bda4544a901a196a023c6ccde067ee509355d6d394c44c5454d00";
  }

  @Override
  public String queryDocument() {
    // The query calls findCover with the $id variable, asks for __typename and spreads TCover and
    // TCoverState. It then defines every fragment those two reach, directly or through nested
    // fragments such as TSection, TWidget, TCoverItem and TAnyContent. At this level
    // FindCover.Mapper reads only __typename. Every other field of the cover arrives through the
    // two fragment spreads.
    return "query FindCover($id: ID!) {\n  findCover(id: $id) {\n    __typename\n    ...TCover\n    ...TCoverState\n  }\n}\nfragment TImage on Image {\n  __typename\n  type\n  url\n  description\n}\nfragment TTag on Tag {\n  __typename\n  id\n  title\n  slug\n}\nfragment TCategory on Category {\n  __typename\n  id\n  title\n  color\n  technicalName\n}\nfragment TArticle on Article {\n  __typename\n  id\n  publicationDate\n  editDate\n  title\n  coverTitle\n  lead\n  image {\n    __typename\n    ...TImage\n  }\n  image9x16 {\n    __typename\n    ...TImage\n  }\n  categories {\n    __typename\n    ...TCategory\n  }\n  tags {\n    __typename\n    ...TTag\n  }\n  shortLead\n  site\n  ageRestriction\n  branding\n  url\n  internalUrl(application: M4)\n  redirectUrl\n  embedMediaType\n}\nfragment TArticleRelatedContents on Article {\n  __typename\n  relatedContents {\n    __typename\n    ...TAnyContentBase\n  }\n}\nfragment TNewsFeed on NewsFeed {\n  __typename\n  id\n  publicationDate\n  editDate\n  title\n  coverTitle\n  lead\n  image {\n    __typename\n    ...TImage\n  }\n  image9x16 {\n    __typename\n    ...TImage\n  }\n  categories {\n    __typename\n    ...TCategory\n  }\n  tags {\n    __typename\n    ...TTag\n  }\n  shortLead\n  site\n  ageRestriction\n  branding\n  url\n  internalUrl(application: M4)\n  redirectUrl\n  embedMediaType\n}\nfragment TNewsFeedRelatedContents on NewsFeed {\n  __typename\n  relatedContents {\n    __typename\n    ...TAnyContentBase\n  }\n}\nfragment TGallery on Gallery {\n  __typename\n  id\n  publicationDate\n  editDate\n  title\n  coverTitle\n  lead\n  image {\n    __typename\n    ...TImage\n  }\n  image9x16 {\n    __typename\n    ...TImage\n  }\n  categories {\n    __typename\n    ...TCategory\n  }\n  tags {\n    __typename\n    ...TTag\n  }\n  items {\n    __typename\n    ...TImage\n  }\n  ageRestriction\n  branding\n  url\n}\nfragment TVideo on Video {\n  __typename\n  id\n  publicationDate\n  editDate\n  title\n  coverTitle\n  lead\n  image {\n    __typename\n    ...TImage\n  }\n  image9x16 {\n    __typename\n    ...TImage\n  }\n  categories {\n    __typename\n    ...TCategory\n  }\n  ageRestriction\n  geoBlock\n  hasDrm\n  length\n  preRoll\n  postRoll\n  bumperVideo {\n    __typename\n    id\n    redirectorGuid\n    hasDrm\n  }\n  gemius {\n    __typename\n    ...TGemius\n  }\n  redirectorGuid\n  tags {\n    __typename\n    ...TTag\n  }\n  token\n  ageRestriction\n  branding\n  url\n  coverTitle\n  relatedNewsfeed {\n    __typename\n    ...TNewsFeed\n  }\n  subtitles {\n    __typename\n    ...TSubtitle\n  }\n  houseID\n  idec\n}\nfragment TVideoRelatedContents on Video {\n  __typename\n  relatedContents {\n    __typename\n    ...TAnyContentBase\n  }\n}\nfragment TBlogHeader on BlogHeader {\n  __typename\n  url\n  title\n  image {\n    __typename\n    ...TImage\n  }\n}\nfragment TBlog on Blog {\n  __typename\n  title\n  url\n  author\n  showAuthor\n  lead\n  header {\n    __typename\n    ...TBlogHeader\n  }\n}\nfragment TGemius on Gemius {\n  __typename\n  seriesScs\n  tipologyScty\n  titleSct\n}\nfragment TProgramItem on Program {\n  __typename\n  id\n  title\n  subtitle\n  description\n  image {\n    __typename\n    ...TImage\n  }\n  startTime\n  endTime\n  length\n  pgRating\n  preRoll\n  postRoll\n  bumperVideo {\n    __typename\n    id\n    redirectorGuid\n    hasDrm\n  }\n  relatedVideo {\n    __typename\n    id\n  }\n  gemius {\n    __typename\n    ...TGemius\n  }\n  channel {\n    __typename\n    id\n  }\n  houseID\n  idec\n}\nfragment TChannel on Channel {\n  __typename\n  id\n  streamId\n  title\n  tabConfigs {\n    __typename\n    ...TTabConfig\n  }\n  bestOfVODs {\n    __typename\n    tabs {\n      __typename\n      ...TRelatedContentTabConfig\n    }\n  }\n  relatedNewsfeed {\n    __typename\n    ...TNewsFeed\n  }\n  dataFeed {\n    __typename\n    ...TDataFeed\n  }\n  relatedContents {\n    __typename\n    ...TAnyContentBase\n  }\n  relatedEvents {\n    __typename\n    ...TEvent\n  }\n}\nfragment TRelatedContentTabConfig on Tab {\n  __typename\n  title\n  items {\n    __typename\n    ...TAnyContent\n  }\n}\nfragment TTabConfig on TabConfigs {\n  __typename\n  epg {\n    __typename\n    displayedItems\n    showImage\n  }\n}\nfragment TAnyContent on Content {\n  __typename\n  ... on Article {\n    ...TArticle\n    ...TArticleRelatedContents\n  }\n  ... on NewsFeed {\n    ...TNewsFeed\n    ...TNewsFeedRelatedContents\n  }\n  ... on Gallery {\n    ...TGallery\n  }\n  ... on Video {\n    ...TVideo\n    ...TVideoRelatedContents\n  }\n  ... on Post {\n    id\n  }\n  ... on Event {\n    ...TEvent\n  }\n}\nfragment TAnyContentBase on Content {\n  __typename\n  ... on Article {\n    ...TArticle\n  }\n  ... on NewsFeed {\n    ...TNewsFeed\n  }\n  ... on Gallery {\n    ...TGallery\n  }\n  ... on Video {\n    ...TVideo\n  }\n  ... on Post {\n    id\n  }\n  ... on Event {\n    ...TEvent\n  }\n}\nfragment TCoverState on Cover {\n  __typename\n  stateHash\n}\nfragment TCover on Cover {\n  __typename\n  id\n  title\n  creationDate\n  modificationDate\n  sections {\n    __typename\n    ...TSection\n  }\n}\nfragment TSection on Section {\n  __typename\n  title\n  displayOptions {\n    __typename\n    ...TSectionDisplayOptions\n  }\n  widgets {\n    __typename\n    ...TWidget\n  }\n}\nfragment TWidget on Widget {\n  __typename\n  title\n  type\n  displayOptions {\n    __typename\n    ...TWidgetDisplayOptions\n  }\n  items {\n    __typename\n    ...TCoverItem\n  }\n}\nfragment TCoverItem on CoverItem {\n  __typename\n  displayOptions {\n    __typename\n    ...TCoverItemDisplayOptions\n  }\n  item {\n    __typename\n    ...TAnyContent\n  }\n  relatedContents {\n    __typename\n    ...TCoverRelatedContentItem\n  }\n}\nfragment TCoverRelatedContentItem on CoverItem {\n  __typename\n  displayOptions {\n    __typename\n    ...TCoverItemDisplayOptions\n  }\n  item {\n    __typename\n    ...TAnyContent\n  }\n}\nfragment TSectionDisplayOptions on SectionDisplayOptions {\n  __typename\n  inverted\n  viewMode\n}\nfragment TWidgetDisplayOptions on WidgetDisplayOptions {\n  __typename\n  theme\n  backgroundImage\n  titleOnLeadPicture\n  lineAndTextColor\n  contentUrl\n  redirectUrl\n  separateLineLength\n  countdown\n  carousel\n  displayImageType\n  blogs {\n    __typename\n    ...TBlog\n  }\n  autoplayVideo {\n    __typename\n    ...TAutoplayVideo\n  }\n}\nfragment TCoverItemDisplayOptions on CoverItemDisplayOptions {\n  __typename\n  coverTitle\n  coverTitleType\n  coverFeatureType\n  coverRelatedDisplayMode\n  coverRelatedShowLead\n  showCategory\n  showListImage\n  showCoverLead\n  themeLabel\n  highlightingLayerType\n  sideLines {\n    __typename\n    ...TSideLines\n  }\n  showEmbedMediaType\n}\nfragment TAutoplayVideo on AutoplayVideo {\n  __typename\n  item {\n    __typename\n    ... on Video {\n      ...TVideo\n    }\n    ... on ExternalVideo {\n      ...TExternalVideo\n    }\n    ... on Channel {\n      ...TChannel\n    }\n  }\n  type\n  lead\n  title\n}\nfragment TExternalVideo on ExternalVideo {\n  __typename\n  url\n  internalUrl\n}\nfragment TSideLines on SideLines {\n  __typename\n  left\n  top\n  right\n  bottom\n}\nfragment TSubtitle on Subtitle {\n  __typename\n  lang\n  srtIdentifier\n}\nfragment TDataFeed on DataFeed {\n  __typename\n  id\n  live\n  teams {\n    __typename\n    ...TDataFeedTeam\n  }\n  actionList {\n    __typename\n    ...TDataFeedActionList\n  }\n  urls(application: M4) {\n    __typename\n    ...TDataFeedUrls\n  }\n}\nfragment TDataFeedUrls on DataFeedUrls {\n  __typename\n  statistics\n  lineup\n}\nfragment TDataFeedTeam on DataFeedTeam {\n  __typename\n  id\n  name\n  shortName\n  flag\n  scores {\n    __typename\n    ...TDataFeedScore\n  }\n}\nfragment TDataFeedActionList on DataFeedActionList {\n  __typename\n  type\n  dataFeedActions: actions {\n    __typename\n    ...TDataFeedAction\n  }\n}\nfragment TDataFeedAction on DataFeedAction {\n  __typename\n  min\n  playerName\n  teamName\n  type\n  typeName\n}\nfragment TDataFeedScore on DataFeedScore {\n  __typename\n  period\n  value\n}\nfragment TEvent on Event {\n  __typename\n  id\n  title\n  coverTitle\n  lead\n  shortLead\n  image {\n    __typename\n    ...TImage\n  }\n  image9x16 {\n    __typename\n    ...TImage\n  }\n  url\n  ageRestriction\n  publicationDate\n  branding\n  categories {\n    __typename\n    ...TCategory\n  }\n  tags {\n    __typename\n    ...TTag\n  }\n  video {\n    __typename\n    videoId: id\n  }\n  program {\n    __typename\n    ...TProgramItem\n  }\n  countdown\n}";
  }

  /**
   * Data is already the type handed to callers, so the response object passes through unchanged.
   */
  @Override
  public FindCoverQuery.Data wrapData(FindCoverQuery.Data data) {
    return data;
  }

  @Override
  public FindCoverQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. That mapper builds its own nested FindCover mapper when
   * it is created.
   */
  @Override
  public ResponseFieldMapper<FindCoverQuery.Data> responseFieldMapper() {
    return new FindCoverQuery.Data.Mapper();
  }

  /**
   * Alternative to the constructor for callers that prefer setting the ID by name.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable helper that holds the ID until build() is called. An unset ID stays null and is caught
   * in build().
   */
  public static final class Builder {
    private String id;

    /**
     * May be called more than once, and the last value wins. Returns this so calls can be chained.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public FindCoverQuery build() {
      // Fails with the message id == null before the constructor is reached, so an unset ID is
      // reported at build time.
      Utils.checkNotNull(id, "id == null");
      return new FindCoverQuery(id);
    }
  }

  /**
   * Holds the one variable of the query both as a field, for the marshaller, and as an entry in
   * valueMap.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps entries in insertion order, so valueMap() lists variables in the order
     * they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    private final String id;

    public Variables(String id) {
      this.id = id;
      // The key matches the $id variable declared in the query text.
      valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map this object owns, so callers cannot add or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the ID as a string under the variable name id. When Variables is created
          // through FindCoverQuery, the ID has already passed the null check.
          writer.writeString("id", id);
        }
      };
    }
  }

  /**
   * Top-level result holding the one field the query asks for. findCover may be null, because its
   * response field is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, findCover, read as an object field. Its id argument is described as a reference
     * to the variable named id, not as a literal value. The true flag marks the field optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("findCover", "findCover", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final FindCover findCover;

    /**
     * Lazily filled cache for toString. It is volatile, so a value written by one thread is
     * visible to others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored, so a thread that sees it true also sees the stored
     * hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(FindCover findCover) {
      this.findCover = findCover;
    }

    public FindCover findCover() {
      return this.findCover;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when findCover is absent, so the field is written
          // as null.
          writer.writeObject($responseFields[0], findCover != null ? findCover.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. findCover is final, so the text never has
      // to be rebuilt.
      if ($toString == null) {
        $toString = "Data{"
          + "findCover=" + findCover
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
        // Null-safe comparison, so two Data objects with no cover are equal.
        return (this.findCover == null) ? (that.findCover == null) : this.findCover.equals(that.findCover);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash the first time. They work from the same final field
      // and get the same value, so the race only costs repeated work.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with findCover null, h becomes 1 * 1000003 ^ 0 = 1000003. Otherwise the
        // cover's own hash is XORed into 1000003.
        h ^= (findCover == null) ? 0 : findCover.hashCode();
        // The hash is stored before the flag is set, which is what makes the flag check above
        // sufficient.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reader at the response root into Data. The same nested FindCover mapper is reused
     * for each read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FindCover.Mapper findCoverFieldMapper = new FindCover.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the findCover object with the arguments and optional flag from $responseFields[0].
        // The callback maps the nested object through the shared FindCover mapper.
        final FindCover findCover = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindCover>() {
          @Override
          public FindCover read(ResponseReader reader) {
            return findCoverFieldMapper.map(reader);
          }
        });
        return new Data(findCover);
      }
    }
  }

  /**
   * The cover returned by findCover: its GraphQL type name plus the fragment data that carries its
   * actual fields.
   */
  public static class FindCover {
    /**
     * Two entries, read in this order: first the required __typename string, then a fragment field
     * that applies when the type name is among the listed Cover names.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Cover", "Cover"))
      };

    final String __typename;

    /**
     * Never null after construction. equals, hashCode and the marshaller rely on that and skip
     * null checks.
     */
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public FindCover(String __typename, Fragments fragments) {
      // Both arguments are required and a null throws here, so every FindCover has a type name and
      // fragments.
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
          // The type name is written first, matching the read order in Mapper.
          writer.writeString($responseFields[0], __typename);
          // Each fragment writes its fields into this same writer, so they appear at this object's
          // level rather than nested under a fragment key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindCover{"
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
      if (o instanceof FindCover) {
        FindCover that = (FindCover) o;
        // No null checks are needed, because the constructor guarantees both fields are non-null.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with a = __typename.hashCode() and b = fragments.hashCode(), the result
        // is ((1000003 ^ a) * 1000003) ^ b. The int arithmetic wraps silently on overflow.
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
     * Holds the two fragment views of the same Cover object. Both are read from the same reader
     * position, because fragment fields sit directly on the object.
     */
    public static class Fragments {
      final TCover tCover;

      final TCoverState tCoverState;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Both fragments are required, matching the query, which spreads both on the findCover
       * result.
       */
      public Fragments(TCover tCover, TCoverState tCoverState) {
        this.tCover = Utils.checkNotNull(tCover, "tCover == null");
        this.tCoverState = Utils.checkNotNull(tCoverState, "tCoverState == null");
      }

      public TCover tCover() {
        return this.tCover;
      }

      public TCoverState tCoverState() {
        return this.tCoverState;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // TCover writes first, then TCoverState, both into the writer passed in.
            final TCover $tCover = tCover;
            if ($tCover != null) {
              $tCover.marshaller().marshal(writer);
            }
            final TCoverState $tCoverState = tCoverState;
            if ($tCoverState != null) {
              $tCoverState.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        // Cached like the outer classes, and built from the fragments' own toString output.
        if ($toString == null) {
          $toString = "Fragments{"
            + "tCover=" + tCover + ", "
            + "tCoverState=" + tCoverState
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
          return this.tCover.equals(that.tCover)
           && this.tCoverState.equals(that.tCoverState);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Uses the same multiply-and-XOR scheme as FindCover, combining the hashes of the two
        // fragments.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tCover.hashCode();
          h *= 1000003;
          h ^= tCoverState.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Holds one mapper per fragment, created once and reused for every read.
       */
      public static final class Mapper {
        final TCover.Mapper tCoverFieldMapper = new TCover.Mapper();

        final TCoverState.Mapper tCoverStateFieldMapper = new TCoverState.Mapper();

        /**
         * conditionalType is the type name of the object. Each fragment is read only when its
         * POSSIBLE_TYPES set contains that name.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TCover tCover = null;
          // A type name missing from this set leaves tCover null, and the check below then rejects
          // it.
          if (TCover.POSSIBLE_TYPES.contains(conditionalType)) {
            tCover = tCoverFieldMapper.map(reader);
          }
          TCoverState tCoverState = null;
          // Checked separately from TCover, so each fragment is matched against its own set of
          // type names.
          if (TCoverState.POSSIBLE_TYPES.contains(conditionalType)) {
            tCoverState = tCoverStateFieldMapper.map(reader);
          }
          // A fragment left null because its type did not match makes checkNotNull throw here. The
          // mapping then fails rather than returning a cover with a missing part.
          return new Fragments(
            Utils.checkNotNull(tCover, "tCover == null"), 
            Utils.checkNotNull(tCoverState, "tCoverState == null")
          );
        }
      }
    }

    /**
     * Reads one cover object: first its type name, then the fragments chosen by that name.
     */
    public static final class Mapper implements ResponseFieldMapper<FindCover> {
      final FindCover.Fragments.Mapper fragmentsFieldMapper = new FindCover.Fragments.Mapper();

      @Override
      public FindCover map(ResponseReader reader) {
        // Reads __typename, whose $responseFields entry is not optional.
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the type name to the callback as conditionalType, and
        // Fragments.Mapper uses it to decide which fragments apply.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor checks both values, so a null type name or null fragments throws here.
        return new FindCover(__typename, fragments);
      }
    }
  }
}
