/*
 * Defines an Apollo GraphQL query that asks the server for one video by id and turns the answer
 * into a small tree of immutable value objects. The constructor or Builder checks that the id is
 * non-null and stores it in Variables, whose marshaller writes it as the "id" argument. For the
 * response, Data.Mapper reads the findVideo object and hands it to FindVideo.Mapper. That mapper
 * reads __typename and then fills Fragments with one object per named fragment. The marshallers
 * walk the same path to write the data back out, and every value class caches its toString and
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


import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import me.belnovo.m4.api_23.fragment.TVideoRelatedContents;
import me.belnovo.m4.api_23.fragment.TVideoWithDataFeed;

public final class FindVideoQuery implements Query<FindVideoQuery.Data, FindVideoQuery.Data, FindVideoQuery.Variables> {
  private static final String OPERATION_ID = "08585ad3db5b5e4d8e6470c5626644e01f91aad28790efeea9cc132f9d73effc";

  /**
   * The query declares one non-null ID variable and spreads two fragments on findVideo. Every
   * fragment those two reach, directly or through other fragments, is defined below, because a
   * GraphQL document must define each fragment it spreads. The "application: M4" arguments are
   * fixed literals, not variables. The aliases "dataFeedActions: actions" and "videoId: id" mean
   * those values arrive under the alias keys.
   */
  private static final String QUERY_DOCUMENT = "query FindVideo($id: ID!) {\n"
      + "  findVideo(id: $id) {\n"
      + "    __typename\n"
      + "    ...TVideoWithDataFeed\n"
      + "    ...TVideoRelatedContents\n"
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
      + "fragment TVideoWithDataFeed on Video {\n"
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
      + "  dataFeed {\n"
      + "    __typename\n"
      + "    ...TDataFeed\n"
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
      + "fragment TSubtitle on Subtitle {\n"
      + "  __typename\n"
      + "  lang\n"
      + "  srtIdentifier\n"
      + "}\n"
      + "fragment TDataFeed on DataFeed {\n"
      + "  __typename\n"
      + "  id\n"
      + "  live\n"
      + "  teams {\n"
      + "    __typename\n"
      + "    ...TDataFeedTeam\n"
      + "  }\n"
      + "  actionList {\n"
      + "    __typename\n"
      + "    ...TDataFeedActionList\n"
      + "  }\n"
      + "  urls(application: M4) {\n"
      + "    __typename\n"
      + "    ...TDataFeedUrls\n"
      + "  }\n"
      + "}\n"
      + "fragment TDataFeedUrls on DataFeedUrls {\n"
      + "  __typename\n"
      + "  statistics\n"
      + "  lineup\n"
      + "}\n"
      + "fragment TDataFeedTeam on DataFeedTeam {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  shortName\n"
      + "  flag\n"
      + "  scores {\n"
      + "    __typename\n"
      + "    ...TDataFeedScore\n"
      + "  }\n"
      + "}\n"
      + "fragment TDataFeedActionList on DataFeedActionList {\n"
      + "  __typename\n"
      + "  type\n"
      + "  dataFeedActions: actions {\n"
      + "    __typename\n"
      + "    ...TDataFeedAction\n"
      + "  }\n"
      + "}\n"
      + "fragment TDataFeedAction on DataFeedAction {\n"
      + "  __typename\n"
      + "  min\n"
      + "  playerName\n"
      + "  teamName\n"
      + "  type\n"
      + "  typeName\n"
      + "}\n"
      + "fragment TDataFeedScore on DataFeedScore {\n"
      + "  __typename\n"
      + "  period\n"
      + "  value\n"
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
   * The anonymous OperationName returns the same name as the operation declared in QUERY_DOCUMENT,
   * and one shared instance serves every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindVideo";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the query always sends the id it was
   * created with.
   */
  private final FindVideoQuery.Variables variables;

  /**
   * A null id fails here with the message "id == null", so every FindVideoQuery holds a non-null
   * id.
   */
  public FindVideoQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new FindVideoQuery.Variables(id);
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
  public FindVideoQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh Data.Mapper, which in turn creates its nested FindVideo, Fragments
   * and fragment mappers as fields.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The query's data type and its wrapped type are both Data, so the parsed value is returned
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder is mutable and calling id() again replaces the earlier value. The null check runs
   * only in build(), so a missing id fails there rather than when id() is called.
   */
  public static final class Builder {
    private String id;

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public FindVideoQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new FindVideoQuery(id);
    }
  }

  /**
   * The id is kept twice: as a field for the marshaller, and in valueMap under the key "id" for
   * callers that read variables as a map.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the keys in insertion order. As a transient field it is skipped by Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    public Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws java.io.IOException {
          // The key "id" must match the $id variable name in QUERY_DOCUMENT for the server to bind
          // the argument.
          writer.writeString("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * There is one response field: the object findVideo, whose id argument is bound to the query
     * variable "id" (kind "Variable"). The true flag marks it optional, so findVideo may be null,
     * and the empty list means it has no skip or include conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("findVideo", "findVideo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()
          )
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no video for the id, since the field is optional.
     */
    final FindVideoQuery.FindVideo findVideo;

    /**
     * Cached string, built on the first toString call. Volatile makes the stored value visible
     * across threads; a race only builds the same string twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because any int, including 0, can be a real hash, so $hashCode
     * alone cannot tell whether it was computed.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(FindVideoQuery.FindVideo findVideo) {
      this.findVideo = findVideo;
    }

    public FindVideoQuery.FindVideo findVideo() {
      return this.findVideo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When findVideo is null, a null marshaller is passed so the field is written as null.
          writer.writeObject($responseFields[0], findVideo != null ? findVideo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "findVideo=" + findVideo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindVideoQuery.Data) {
        FindVideoQuery.Data that = (FindVideoQuery.Data) o;
        // Two Data objects are equal when both findVideo values are null or when they are equal by
        // FindVideo.equals.
        return ((this.findVideo == null) ? (that.findVideo == null) : this.findVideo.equals(that.findVideo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash starts at 1, is multiplied by 1000003 and then XORed with the field's hash.
        // With findVideo null, h becomes 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (findVideo == null) ? 0 : findVideo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One FindVideo.Mapper is created per Data.Mapper and reused for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FindVideoQuery.FindVideo.Mapper findVideoFieldMapper = new FindVideoQuery.FindVideo.Mapper();

      @Override
      public FindVideoQuery.Data map(ResponseReader reader) {
        // readObject uses the findVideo field description to find the value. The callback maps the
        // nested object through the shared FindVideo mapper.
        final FindVideoQuery.FindVideo findVideo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindVideoQuery.FindVideo>() {
          @Override
          public FindVideoQuery.FindVideo read(ResponseReader reader) {
            return findVideoFieldMapper.map(reader);
          }
        });
        return new FindVideoQuery.Data(findVideo);
      }
    }
  }

  public static class FindVideo {
    /**
     * The first entry reads __typename as a required string. The second is a fragment pseudo-field
     * keyed on __typename with "Video" as the listed type, so the reader can pass the type name to
     * the fragment mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video", "Video"))
    };

    /**
     * Always non-null, because the constructor rejects null.
     */
    final String __typename;

    private final FindVideoQuery.FindVideo.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public FindVideo(String __typename, FindVideoQuery.FindVideo.Fragments fragments) {
      // Both arguments are required. Missing data therefore fails here and is never stored as
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public FindVideoQuery.FindVideo.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // __typename is written first, then the fragments write their own fields into the same
          // writer. This flattens everything into one object, as in the response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindVideo{"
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
      if (o instanceof FindVideoQuery.FindVideo) {
        FindVideoQuery.FindVideo that = (FindVideoQuery.FindVideo) o;
        // Fields are compared directly with equals, with no null guards, because the constructor
        // guarantees both are non-null.
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode, applied in field order. h = ((1 * 1000003) ^ typenameHash)
        // * 1000003 ^ fragmentsHash, so swapping the field order would change the result.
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
     * Holds the two fragment views of the same video object. Each one reads its own fields from
     * the shared response object.
     */
    public static class Fragments {
      final TVideoWithDataFeed tVideoWithDataFeed;

      final TVideoRelatedContents tVideoRelatedContents;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TVideoWithDataFeed tVideoWithDataFeed, TVideoRelatedContents tVideoRelatedContents) {
        // Both fragments are required, so a Fragments instance always carries both views.
        this.tVideoWithDataFeed = Utils.checkNotNull(tVideoWithDataFeed, "tVideoWithDataFeed == null");
        this.tVideoRelatedContents = Utils.checkNotNull(tVideoRelatedContents, "tVideoRelatedContents == null");
      }

      public TVideoWithDataFeed tVideoWithDataFeed() {
        return this.tVideoWithDataFeed;
      }

      public TVideoRelatedContents tVideoRelatedContents() {
        return this.tVideoRelatedContents;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The data-feed fragment writes first, then the related-contents fragment, each into
            // the same writer.
            if (tVideoWithDataFeed != null) {
              tVideoWithDataFeed.marshaller().marshal(writer);
            }
            if (tVideoRelatedContents != null) {
              tVideoRelatedContents.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // The cached string embeds the fragments' own toString output, so it reflects their
          // state at the first call.
          $toString = "Fragments{"
            + "tVideoWithDataFeed=" + tVideoWithDataFeed + ", "
            + "tVideoRelatedContents=" + tVideoRelatedContents
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FindVideoQuery.FindVideo.Fragments) {
          FindVideoQuery.FindVideo.Fragments that = (FindVideoQuery.FindVideo.Fragments) o;
          // Equality needs both fragment objects to be equal. The constructor's checks make the
          // direct equals calls safe from null.
          return (this.tVideoWithDataFeed.equals(that.tVideoWithDataFeed))
           && (this.tVideoRelatedContents.equals(that.tVideoRelatedContents));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // Same hash scheme as FindVideo, over the two fragments in declaration order.
          h *= 1000003;
          h ^= tVideoWithDataFeed.hashCode();
          h *= 1000003;
          h ^= tVideoRelatedContents.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The two fragment mappers are created once per Fragments.Mapper and reused on every call.
       */
      public static final class Mapper {
        final TVideoWithDataFeed.Mapper tVideoWithDataFeedFieldMapper = new TVideoWithDataFeed.Mapper();

        final TVideoRelatedContents.Mapper tVideoRelatedContentsFieldMapper = new TVideoRelatedContents.Mapper();

        /**
         * Each fragment is mapped only when its POSSIBLE_TYPES contains the given type name, and
         * both mappers read from the same reader. Java evaluates the final arguments left to
         * right. So for a type name in neither set, both values stay null and mapping fails first
         * with "tVideoWithDataFeed == null".
         */
        public Fragments map(ResponseReader reader, String __typename) {
          TVideoWithDataFeed tVideoWithDataFeed = null;

          if (TVideoWithDataFeed.POSSIBLE_TYPES.contains(__typename)) {
            tVideoWithDataFeed = tVideoWithDataFeedFieldMapper.map(reader);
          }
          TVideoRelatedContents tVideoRelatedContents = null;

          if (TVideoRelatedContents.POSSIBLE_TYPES.contains(__typename)) {
            tVideoRelatedContents = tVideoRelatedContentsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tVideoWithDataFeed, "tVideoWithDataFeed == null"), Utils.checkNotNull(tVideoRelatedContents, "tVideoRelatedContents == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<FindVideoQuery.FindVideo> {
      /**
       * A single Fragments.Mapper is reused for each FindVideo this mapper reads.
       */
      final FindVideoQuery.FindVideo.Fragments.Mapper fragmentsFieldMapper = new FindVideoQuery.FindVideo.Fragments.Mapper();

      @Override
      public FindVideoQuery.FindVideo map(ResponseReader reader) {
        // __typename is read first; a null value fails later, in the FindVideo constructor.
        final String __typename = reader.readString($responseFields[0]);
        // The reader calls the callback with the object's type name as conditionalType, and that
        // name selects which fragments Fragments.Mapper fills.
        final FindVideoQuery.FindVideo.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<FindVideoQuery.FindVideo.Fragments>() {
          @Override
          public FindVideoQuery.FindVideo.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The type name and fragments are checked for null in the constructor, so malformed data
        // fails here instead of producing a partial object.
        return new FindVideoQuery.FindVideo(__typename, fragments);
      }
    }
  }
}
