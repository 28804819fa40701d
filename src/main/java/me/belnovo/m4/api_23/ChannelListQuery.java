/*
 * Describes the GraphQL query that fetches the channel list for one Application, and parses its
 * response into immutable objects. Callers supply the Application through the constructor or the
 * Builder. Variables keeps it both as a field and in the map Apollo reads, and its marshaller
 * sends it as the enum constant's name. Parsing runs top-down: Data.Mapper reads channelList,
 * ChannelList.Mapper reads each channel, and Channel.Mapper hands every channel's fields to the
 * TChannel fragment's mapper, which does the detailed parsing. Every object checks its required
 * fields when built, and computes its toString and hash code on first use and caches them.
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
import java.util.List;
import java.util.Map;
import me.belnovo.m4.api_23.fragment.TChannel;
import me.belnovo.m4.api_23.type.Application;

public final class ChannelListQuery implements Query<ChannelListQuery.Data, ChannelListQuery.Data, ChannelListQuery.Variables> {
  public static final String OPERATION_ID = "82a2c2e7b4614af920a17756e85a07e0e4602ad75846c8986166b97e6e274471";

  /**
   * Contains the operation followed by every fragment it uses, directly or through other
   * fragments. For example, TChannel pulls in TTabConfig, TNewsFeed and TEvent, and those pull in
   * TImage, TCategory and others; a GraphQL document has to define each fragment it spreads. The
   * internalUrl and urls fields pass the literal M4 instead of $application, so they stay fixed
   * whatever Application the query is built with.
   */
  public static final String QUERY_DOCUMENT = "query ChannelList($application: Application!) {\n" +
      "  channelList(application: $application) {\n" +
      "    __typename\n" +
      "    channels {\n" +
      "      __typename\n" +
      "      ...TChannel\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment TChannel on Channel {\n" +
      "  __typename\n" +
      "  id\n" +
      "  streamId\n" +
      "  title\n" +
      "  tabConfigs {\n" +
      "    __typename\n" +
      "    ...TTabConfig\n" +
      "  }\n" +
      "  bestOfVODs {\n" +
      "    __typename\n" +
      "    tabs {\n" +
      "      __typename\n" +
      "      ...TRelatedContentTabConfig\n" +
      "    }\n" +
      "  }\n" +
      "  relatedNewsfeed {\n" +
      "    __typename\n" +
      "    ...TNewsFeed\n" +
      "  }\n" +
      "  dataFeed {\n" +
      "    __typename\n" +
      "    ...TDataFeed\n" +
      "  }\n" +
      "  relatedContents {\n" +
      "    __typename\n" +
      "    ...TAnyContentBase\n" +
      "  }\n" +
      "  relatedEvents {\n" +
      "    __typename\n" +
      "    ...TEvent\n" +
      "  }\n" +
      "}\n" +
      "fragment TTabConfig on TabConfigs {\n" +
      "  __typename\n" +
      "  epg {\n" +
      "    __typename\n" +
      "    displayedItems\n" +
      "    showImage\n" +
      "  }\n" +
      "}\n" +
      "fragment TRelatedContentTabConfig on Tab {\n" +
      "  __typename\n" +
      "  title\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...TAnyContent\n" +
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
      "fragment TDataFeed on DataFeed {\n" +
      "  __typename\n" +
      "  id\n" +
      "  live\n" +
      "  teams {\n" +
      "    __typename\n" +
      "    ...TDataFeedTeam\n" +
      "  }\n" +
      "  actionList {\n" +
      "    __typename\n" +
      "    ...TDataFeedActionList\n" +
      "  }\n" +
      "  urls(application: M4) {\n" +
      "    __typename\n" +
      "    ...TDataFeedUrls\n" +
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
      "}\n" +
      "fragment TDataFeedTeam on DataFeedTeam {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  shortName\n" +
      "  flag\n" +
      "  scores {\n" +
      "    __typename\n" +
      "    ...TDataFeedScore\n" +
      "  }\n" +
      "}\n" +
      "fragment TDataFeedActionList on DataFeedActionList {\n" +
      "  __typename\n" +
      "  type\n" +
      "  dataFeedActions: actions {\n" +
      "    __typename\n" +
      "    ...TDataFeedAction\n" +
      "  }\n" +
      "}\n" +
      "fragment TDataFeedUrls on DataFeedUrls {\n" +
      "  __typename\n" +
      "  statistics\n" +
      "  lineup\n" +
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
      "fragment TArticleRelatedContents on Article {\n" +
      "  __typename\n" +
      "  relatedContents {\n" +
      "    __typename\n" +
      "    ...TAnyContentBase\n" +
      "  }\n" +
      "}\n" +
      "fragment TNewsFeedRelatedContents on NewsFeed {\n" +
      "  __typename\n" +
      "  relatedContents {\n" +
      "    __typename\n" +
      "    ...TAnyContentBase\n" +
      "  }\n" +
      "}\n" +
      "fragment TVideoRelatedContents on Video {\n" +
      "  __typename\n" +
      "  relatedContents {\n" +
      "    __typename\n" +
      "    ...TAnyContentBase\n" +
      "  }\n" +
      "}\n" +
      "fragment TDataFeedScore on DataFeedScore {\n" +
      "  __typename\n" +
      "  period\n" +
      "  value\n" +
      "}\n" +
      "fragment TDataFeedAction on DataFeedAction {\n" +
      "  __typename\n" +
      "  min\n" +
      "  playerName\n" +
      "  teamName\n" +
      "  type\n" +
      "  typeName\n" +
      "}\n" +
      "fragment TGemius on Gemius {\n" +
      "  __typename\n" +
      "  seriesScs\n" +
      "  tipologyScty\n" +
      "  titleSct\n" +
      "}\n" +
      "fragment TSubtitle on Subtitle {\n" +
      "  __typename\n" +
      "  lang\n" +
      "  srtIdentifier\n" +
      "}";

  /**
   * Returns the same name that QUERY_DOCUMENT declares after the query keyword.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChannelList";
    }
  };

  private final ChannelListQuery.Variables variables;

  /**
   * The null check runs before Variables is built, so no query object exists without an
   * application.
   */
  public ChannelListQuery(Application application) {
    Utils.checkNotNull(application, "application == null");
    variables = new ChannelListQuery.Variables(application);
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
   * The parsed data and its wrapped form are the same type, so the Data is returned unchanged.
   */
  @Override
  public ChannelListQuery.Data wrapData(ChannelListQuery.Data data) {
    return data;
  }

  @Override
  public ChannelListQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call gives a new Data.Mapper. Through their fields it creates one mapper for each of
   * ChannelList, Channel, Fragments and TChannel, and these are reused for every channel in one
   * parse.
   */
  @Override
  public ResponseFieldMapper<ChannelListQuery.Data> responseFieldMapper() {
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
   * Unlike the constructor, the Builder can hold a null application until build(), which rejects
   * it with the same message. Calling application() again replaces the earlier value.
   */
  public static final class Builder {
    private Application application;

    Builder() {
    }

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public ChannelListQuery build() {
      Utils.checkNotNull(application, "application == null");
      return new ChannelListQuery(application);
    }
  }

  /**
   * Carries the query's one variable in two forms: the typed field for callers, and the
   * name-to-value map that Apollo reads. The constructor sets both from the same argument, so they
   * always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final Application application;

    /**
     * The map handed out through valueMap(). A LinkedHashMap keeps entries in insertion order, and
     * transient leaves the map out of Java serialization of the variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(Application application) {
      this.application = application;
      this.valueMap.put("application", application);
    }

    public Application application() {
      return application;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped on each call, so callers cannot change the variables a built query carries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The enum is sent by its constant name; for example, Application.M4 goes out as the
          // string "M4".
          writer.writeString("application", application != null ? application.name() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that channelList's application argument is the variable named
     * "application". Its value is therefore taken from the operation's variables, not fixed in the
     * field. The true argument makes channelList optional, so a null result parses to a Data
     * holding null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("channelList", "channelList", new UnmodifiableMapBuilder<String, Object>(1)
                .put("application", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "application").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ChannelList channelList;

    /**
     * These caches are filled on first use. They stay consistent because every field is final, and
     * the separate flag is needed because a computed hash can be 0.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(ChannelList channelList) {
      this.channelList = channelList;
    }

    public ChannelList channelList() {
      return this.channelList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null channelList is written as a null object, without asking for a marshaller.
          writer.writeObject($responseFields[0], Data.this.channelList != null ? Data.this.channelList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the nested objects' own toString output, then served from the cache on
      // later calls.
      if ($toString == null) {
        $toString = "Data{"
          + "channelList=" + channelList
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
        return ((this.channelList == null) ? (that.channelList == null) : this.channelList.equals(that.channelList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: with channelList null, h = 1 × 1000003 = 1000003, then 1000003 ^ 0 leaves it at
        // 1000003.
        h *= 1000003;
        h ^= (channelList == null) ? 0 : channelList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ChannelList.Mapper channelListFieldMapper = new ChannelList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader positioned on the channelList object, and the
        // callback parses it with the mapper held in the field.
        final ChannelList channelList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChannelList>() {
          @Override
          public ChannelList read(ResponseReader reader) {
            return channelListFieldMapper.map(reader);
          }
        });
        return new Data(channelList);
      }
    }
  }

  public static class ChannelList {
    /**
     * __typename is required (false means not optional). The channels list may be absent and then
     * stays null in the ChannelList.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("channels", "channels", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Channel> channels;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ChannelList(String __typename, List<Channel> channels) {
      // A response without __typename fails here with "__typename == null" instead of yielding a
      // partial object. The channels list is stored as given, which may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.channels = channels;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Channel> channels() {
      return this.channels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ChannelList.this.__typename);
          // Each channel writes itself through its own marshaller. A null entry is written as
          // null, so positions in the list are kept.
          writer.writeList($responseFields[1], ChannelList.this.channels, new ResponseWriter.ListWriter<Channel>() {
            @Override
            public void write(List<Channel> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Channel item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChannelList{"
          + "__typename=" + __typename + ", "
          + "channels=" + channels
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChannelList) {
        ChannelList that = (ChannelList) o;
        // __typename is non-null by construction, so it is compared directly; channels may be null
        // and needs the null-safe comparison.
        return this.__typename.equals(that.__typename)
            && ((this.channels == null) ? (that.channels == null) : this.channels.equals(that.channels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Multiplying between fields makes their order count. With __typename hash t and channels
        // null, h = ((1 × 1000003) ^ t) × 1000003 ^ 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (channels == null) ? 0 : channels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChannelList> {
      final Channel.Mapper channelsFieldMapper = new Channel.Mapper();

      @Override
      public ChannelList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this once per array element. Each element is a JSON object, read through
        // readObject and Channel.Mapper.
        final List<Channel> channels = reader.readList($responseFields[1], new ResponseReader.ListReader<Channel>() {
          @Override
          public Channel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Channel>() {
              @Override
              public Channel read(ResponseReader reader) {
                return channelsFieldMapper.map(reader);
              }
            });
          }
        });
        return new ChannelList(__typename, channels);
      }
    }
  }

  public static class Channel {
    /**
     * The second entry is a fragment field, limited to the type "Channel". It has no JSON key of
     * its own: it tells the reader that the fragment's fields sit directly on this same object,
     * next to __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Channel"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Channel(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required. A channel built without fragment data fails here with "fragments
      // == null".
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
          writer.writeString($responseFields[0], Channel.this.__typename);
          // Writes __typename, then lets the fragment write its fields onto the same writer. This
          // mirrors the mapper, which read them from the same object, not from a nested one.
          Channel.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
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
      if (o instanceof Channel) {
        Channel that = (Channel) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Channel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes this object's type name as conditionalType, together with a
        // reader over the same object, so Fragments.Mapper can decide which fragments apply.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Channel(__typename, fragments);
      }
    }

    /**
     * Groups the fragment views of one channel. TChannel is the only one, so it carries all of the
     * channel's detailed data: tabs, feeds, related content and events.
     */
    public static class Fragments {
      final TChannel tChannel;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TChannel tChannel) {
        // Required, so a Fragments object always holds a parsed TChannel.
        this.tChannel = Utils.checkNotNull(tChannel, "tChannel == null");
      }

      public TChannel tChannel() {
        return this.tChannel;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tChannel != null) {
              tChannel.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tChannel=" + tChannel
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
          // tChannel is non-null by construction, so it is compared directly.
          return this.tChannel.equals(that.tChannel);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With TChannel hash c, h = (1 × 1000003) ^ c = 1000003 ^ c.
          h ^= tChannel.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragments of one channel from the reader it is handed, choosing each fragment by
       * the object's type name.
       */
      public static final class Mapper {
        final TChannel.Mapper tChannelFieldMapper = new TChannel.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TChannel tChannel = null;
          // Example: if conditionalType is in TChannel.POSSIBLE_TYPES, TChannel.Mapper reads the
          // channel. Any other type name leaves tChannel null, and the check below then throws
          // "tChannel == null", which fails the whole response.
          if (TChannel.POSSIBLE_TYPES.contains(conditionalType)) {
            tChannel = tChannelFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tChannel, "tChannel == null"));
        }
      }
    }
  }
}
