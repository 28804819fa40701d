/*
 * Builds a GraphQL query that fetches one channel by id and turns the JSON response back into
 * immutable value objects for the Apollo client. The constructor or Builder checks channelId and
 * wraps it in Variables, which supplies both a map view and a marshaller that writes the id into
 * the request next to QUERY_DOCUMENT and OPERATION_ID. On the way back, responseFieldMapper()
 * hands out Data.Mapper, which reads the findChannel object through FindChannel.Mapper, which
 * reads __typename and then the TChannel fragment through Fragments.Mapper. The marshaller()
 * methods write the same objects out again in that order. Data, FindChannel and Fragments each
 * cache their toString and hashCode results in volatile fields, which only works because every
 * field they read is final.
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

import me.belnovo.m4.api_23.fragment.TChannel;

public final class FindChannelQuery implements Query<FindChannelQuery.Data, FindChannelQuery.Data, FindChannelQuery.Variables> {
    /**
     * Returned as is by operationId(), so the client library can name this operation by a fixed
     * identifier as well as by the full text below.
     */
    public static final String OPERATION_ID = "fa4d46f3818398c36604c8ebadf348a96f6f38b82e223efd779df2c594a6694f";

    /**
     * Full request text returned by queryDocument(). The one root field, findChannel, binds its id
     * argument to the $channelId variable. Everything else arrives through the TChannel fragment
     * and the fragments it spreads in turn, so each fragment it reaches has to be defined in this
     * one string. Aliases such as dataFeedActions: actions and videoId: id make the response use
     * the alias as the JSON key. Fields given a literal argument, such as internalUrl(application:
     * M4), always send that fixed value and do not depend on any variable.
     */
    public static final String QUERY_DOCUMENT = "query FindChannel($channelId: ID!) {\n" +
            "  findChannel(id: $channelId) {\n" +
            "    __typename\n" +
            "    ...TChannel\n" +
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
            "fragment TRelatedContentTabConfig on Tab {\n" +
            "  __typename\n" +
            "  title\n" +
            "  items {\n" +
            "    __typename\n" +
            "    ...TAnyContent\n" +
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
            "fragment TSubtitle on Subtitle {\n" +
            "  __typename\n" +
            "  lang\n" +
            "  srtIdentifier\n" +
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
            "fragment TDataFeedUrls on DataFeedUrls {\n" +
            "  __typename\n" +
            "  statistics\n" +
            "  lineup\n" +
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
            "fragment TDataFeedAction on DataFeedAction {\n" +
            "  __typename\n" +
            "  min\n" +
            "  playerName\n" +
            "  teamName\n" +
            "  type\n" +
            "  typeName\n" +
            "}\n" +
            "fragment TDataFeedScore on DataFeedScore {\n" +
            "  __typename\n" +
            "  period\n" +
            "  value\n" +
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
     * One shared anonymous instance returned by name() for every query object. Its value matches
     * the operation name declared at the top of QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "FindChannel";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() always returns the same
     * instance for a given query.
     */
    private final FindChannelQuery.Variables variables;

    /**
     * Only null is rejected, and that happens here, before any request is made. An empty or
     * otherwise malformed id passes through and is left for the server to judge.
     */
    public FindChannelQuery(String channelId) {
        Utils.checkNotNull(channelId, "channelId == null");
        variables = new FindChannelQuery.Variables(channelId);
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
    public FindChannelQuery.Data wrapData(FindChannelQuery.Data data) {
        return data;
    }

    @Override
    public FindChannelQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<FindChannelQuery.Data> responseFieldMapper() {
        return new FindChannelQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Gives the same result as the constructor. Building the query step by step means the null
     * check runs in build() instead of at each setter.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable and not synchronized. It is meant to be filled on one thread and then built; calling
     * build() more than once gives separate query objects.
     */
    public static final class Builder {
        private String channelId;

        /**
         * No check is made here. A later call replaces an earlier value, and only the value
         * present when build() runs is used.
         */
        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public FindChannelQuery build() {
            // Checked here as well as in the constructor, so a builder whose channelId was never
            // set fails at build() with the same message.
            Utils.checkNotNull(channelId, "channelId == null");
            return new FindChannelQuery(channelId);
        }
    }

    /**
     * Holds the single channelId input in two forms: a map used by the client library, and a
     * marshaller that writes the request's variables JSON.
     */
    public static final class Variables extends Operation.Variables {
        private final String channelId;

        /**
         * A LinkedHashMap, so iteration follows insertion order. It only ever holds the one
         * channelId entry that the constructor puts in.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        public Variables(String channelId) {
            this.channelId = channelId;
            this.valueMap.put("channelId", channelId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add, remove or replace variables. The
            // view is backed by the same map, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // The key written here must match the $channelId name in QUERY_DOCUMENT, or the server
            // will see the variable as missing. The document declares the variable as ID!, but the
            // id is written with writeString, so it goes out as a JSON string.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    writer.writeString("channelId", channelId);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the one root field. The argument map { id: { kind: Variable, variableName:
         * channelId } } tells the client to fill the id argument from the channelId variable, not
         * from a literal. The true flag marks the field as optional, which is why findChannel may
         * be null when the server finds no channel.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("findChannel", "findChannel", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "channelId").build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response carries null for findChannel. All the methods below test for that
         * case before using it.
         */
        final FindChannelQuery.FindChannel findChannel;

        /**
         * Lazily filled by toString(). If two threads race, both compute the same string, so
         * whichever write wins is correct.
         */
        private volatile String $toString;

        /**
         * Read only after $hashCodeMemoized is seen as true. Because the hash is written before
         * the volatile flag, a thread that sees the flag also sees the hash.
         */
        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(FindChannelQuery.FindChannel findChannel) {
            this.findChannel = findChannel;
        }

        public FindChannelQuery.FindChannel findChannel() {
            return this.findChannel;
        }

        /**
         * Writes the object back in response form. It is the reverse of Mapper.map and uses the
         * same field descriptor.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null findChannel is still written, as an explicit null, so the key stays
                    // in the output just as it did in the response.
                    writer.writeObject($responseFields[0], findChannel != null ? findChannel.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The cache is safe to keep forever only because findChannel is final and FindChannel
            // is itself built from final fields.
            if ($toString == null) {
                $toString = "Data{"
                        + "findChannel=" + findChannel
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindChannelQuery.Data) {
                FindChannelQuery.Data that = (FindChannelQuery.Data) o;
                // Two Data objects are equal when both findChannel values are null or when they
                // compare equal. The null branch is needed because findChannel is optional.
                return ((this.findChannel == null) ? (that.findChannel == null) : this.findChannel.equals(that.findChannel));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same hashing scheme as the other classes here: start at 1, then for each field
                // multiply by 1000003 and XOR in that field's hash. With findChannel null the
                // result is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003 ^
                // findChannel.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= (findChannel == null) ? 0 : findChannel.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<FindChannelQuery.Data> {
            /**
             * Created once per Data.Mapper and reused for every nested read this mapper performs.
             */
            final FindChannelQuery.FindChannel.Mapper findChannelFieldMapper = new FindChannelQuery.FindChannel.Mapper();

            @Override
            public FindChannelQuery.Data map(ResponseReader reader) {
                // readObject gives the nested reader, positioned inside the findChannel object, to
                // FindChannel.Mapper. A null findChannel comes back as null here, which the Data
                // constructor accepts.
                final FindChannelQuery.FindChannel findChannel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindChannelQuery.FindChannel>() {
                    @Override
                    public FindChannelQuery.FindChannel read(ResponseReader reader) {
                        return findChannelFieldMapper.map(reader);
                    }
                });
                return new FindChannelQuery.Data(findChannel);
            }
        }
    }

    public static class FindChannel {
        /**
         * Two descriptors read the same __typename key. The first reads it as a required string.
         * The second is a fragment marker whose type condition list is ["Channel"], so the reader
         * can decide which fragment data to build for that type name.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Channel"))
        };

        /**
         * Required and checked for null in the constructor. It is the exact type name the server
         * sent for this object.
         */
        final String __typename;

        private final FindChannelQuery.FindChannel.Fragments fragments;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public FindChannel(String __typename, FindChannelQuery.FindChannel.Fragments fragments) {
            // Both values are required. A response without __typename, or one where no fragment
            // could be built, fails here and does not produce a half-filled object.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public FindChannelQuery.FindChannel.Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first and then merges the fragment's fields into the same object with
         * no extra nesting. This mirrors how Mapper.map reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            // Safe to cache because both fields are final and both were checked for null at
            // construction.
            if ($toString == null) {
                $toString = "FindChannel{"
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
            if (o instanceof FindChannelQuery.FindChannel) {
                FindChannelQuery.FindChannel that = (FindChannelQuery.FindChannel) o;
                // No null checks are needed, because the constructor guarantees both fields are
                // non-null.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two fields are folded in: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
            // fragmentsHash. Here int overflow simply wraps around, which is fine for a hash.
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

        public static final class Mapper implements ResponseFieldMapper<FindChannelQuery.FindChannel> {
            /**
             * Created once per FindChannel.Mapper and shared by every readConditional callback
             * that this mapper makes.
             */
            final FindChannelQuery.FindChannel.Fragments.Mapper fragmentsFieldMapper = new FindChannelQuery.FindChannel.Fragments.Mapper();

            @Override
            public FindChannelQuery.FindChannel map(ResponseReader reader) {
                // The type name must be read before the conditional field. It is the value that
                // readConditional passes to the callback as conditionalType.
                final String __typename = reader.readString($responseFields[0]);
                // The callback gets the type name and the same reader, still positioned on the
                // findChannel object. Fragment fields sit next to __typename in the JSON, not
                // under a key of their own.
                final FindChannelQuery.FindChannel.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<FindChannelQuery.FindChannel.Fragments>() {
                    @Override
                    public FindChannelQuery.FindChannel.Fragments read(String conditionalType, ResponseReader reader) {
                        Fragments value;
                        value = fragmentsFieldMapper.map(reader, conditionalType);
                        return value;
                    }
                });
                return new FindChannelQuery.FindChannel(__typename, fragments);
            }
        }

        /**
         * Groups the named fragments that were read for this object. Only TChannel applies here,
         * and it is required.
         */
        public static class Fragments {
            final TChannel tChannel;

            private volatile String $toString;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            public Fragments(TChannel tChannel) {
                // A missing TChannel is a construction error. The Mapper below depends on this
                // check to reject responses whose type name does not match.
                this.tChannel = Utils.checkNotNull(tChannel, "tChannel == null");
            }

            public TChannel tChannel() {
                return this.tChannel;
            }

            /**
             * Writes TChannel's fields straight into the current object, next to the __typename
             * written by FindChannel's marshaller.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        if (tChannel != null) {
                            final ResponseFieldMarshaller $fieldMarshaller = tChannel.marshaller();
                            $fieldMarshaller.marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    // Its text embeds TChannel's own toString, so the cached string reflects the
                    // whole channel tree at the moment of the first call.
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
                if (o instanceof FindChannelQuery.FindChannel.Fragments) {
                    FindChannelQuery.FindChannel.Fragments that = (FindChannelQuery.FindChannel.Fragments) o;
                    // Equality is delegated entirely to TChannel.equals. Two Fragments are equal
                    // exactly when their channel data is equal.
                    return this.tChannel.equals(that.tChannel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same memoization pattern as the outer classes. The single field gives the hash
                // 1000003 ^ tChannel.hashCode().
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= tChannel.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper {
                /**
                 * One TChannel mapper is created per Fragments.Mapper and reused for every map
                 * call on this instance.
                 */
                final TChannel.Mapper tChannelFieldMapper = new TChannel.Mapper();

                public Fragments map(ResponseReader reader, String conditionalType) {
                    TChannel tChannel = null;
                    // TChannel is built only when conditionalType is one of the names in
                    // TChannel.POSSIBLE_TYPES. For any other type name, tChannel stays null and
                    // the check below throws, so an unexpected __typename makes the whole parse
                    // fail and produces no channel without channel data.
                    if (TChannel.POSSIBLE_TYPES.contains(conditionalType)) {
                        tChannel = tChannelFieldMapper.map(reader);
                    }
                    // The explicit check gives a clear message before the Fragments constructor
                    // repeats the same null check.
                    return new Fragments(
                            Utils.checkNotNull(tChannel, "tChannel == null")
                    );
                }
            }
        }
    }
}
