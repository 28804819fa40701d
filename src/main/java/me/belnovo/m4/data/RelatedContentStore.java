/*
 * Fetches and caches the related-content host for a publication or a match, and lets callers poll
 * for it. Hosts are stored in two maps keyed by id, one for the host and one for the time it was
 * stored. A cached host younger than 18 seconds is posted back directly; anything else triggers a
 * fetch. Videos are looked up through a GraphQL query and then given category recommendations,
 * live videos through the channel repository, and matches by scanning the whole match list.
 * Polling repeats this cached-or-fetch lookup every 20 seconds from time zero, bound to a
 * lifecycle.
 */
package me.belnovo.m4.data;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import me.belnovo.m4.api_23.FindVideoQuery;
import me.belnovo.m4.api_23.api.CoreAppSyncClient;
import me.belnovo.m4.data_23.ChannelRepository;
import me.belnovo.m4.graphql.framework_bridge.CategoryItemsTask23;
import me.belnovo.m4.graphql.queries.MatchListTask;
import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.model_23.ContentType;
import me.belnovo.m4.model_23.SoccerMatch;
import me.belnovo.m4.model_23.Video;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.models.RelatedContentModel;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Scheduler;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.Utils.ValueCallback;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class RelatedContentStore {
    private final PublicationStore publicationStore;
    /**
     * Keyed by the host's own getId, while lookups use the publication or match id passed in, so a
     * cache hit needs the two to be the same string; entries are overwritten here, never removed.
     */
    private final ConcurrentHashMap<String, RelatedContentHost> relatedContentMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, LocalDateTime> relatedContentTimestampMap = new ConcurrentHashMap<>();

    public RelatedContentStore(PublicationStore publicationStore) {
        this.publicationStore = publicationStore;
    }

    public void add(RelatedContentHost relatedContentHost) {
        // The timestamp is written before the host, so a reader that finds the host through
        // containsKey also finds a timestamp for the age check.
        this.relatedContentTimestampMap.put(relatedContentHost.getId(), LocalDateTime.now());
        this.relatedContentMap.put(relatedContentHost.getId(), relatedContentHost);
    }

    private void getFromApiForPublication(ValueCallback<RelatedContentHost> valueCallback, String publicationId, PublicationType publicationType) {
        // A null type posts nothing, and so does any type other than VIDEO and LIVE_VIDEO.
        if (publicationType == null) {
            return;
        }
        switch (publicationType) {
            case VIDEO:
                // FindVideo23Callback converts, caches and hands the host to addRecommendations,
                // which may add category items to that same cached object before the caller
                // receives it.
                CoreAppSyncClient.INSTANCE.getClient().query(FindVideoQuery.builder().id(publicationId).build())
                        .enqueue(new FindVideo23Callback(relatedContentHost -> addRecommendations((RelatedContentModel) relatedContentHost, valueCallback)));
                break;
            case LIVE_VIDEO:
                // The loaded channel is passed to a FindChannelCallback whose constructor caches
                // and posts the model; the error handler returns null, so a failed load posts
                // nothing.
                CoroutineBridge.suspend(continuation -> ChannelRepository.loadByChannelId(publicationId, true, continuation),
                        (Channel channel) -> new FindChannelCallback(channel, valueCallback), throwable -> null);
                break;
            default:
                break;
        }
    }

    private void getFromApiForMatch(ValueCallback<RelatedContentHost> valueCallback, String matchId) {
        // Fetches every match and picks the first one with the requested id; nothing is posted
        // when the list is null, no id matches, or the call fails.
        CoroutineBridge.suspend(continuation -> MatchListTask.Companion.invoke(continuation), result -> {
            List<SoccerMatch> matches = (List<SoccerMatch>) result;
            if (matches != null) {
                matches.stream().filter(match -> match.getId().equals(matchId)).findFirst()
                        .ifPresent(match -> valueCallback.post(MatchModel.of(match)));
            }
        }, throwable -> null);
    }

    public void getAsyncForPublication(String publicationId, PublicationType publicationType, ValueCallback<RelatedContentHost> valueCallback) {
        // Cached content is reused while it is younger than 18 seconds
        if (!this.relatedContentMap.containsKey(publicationId) || this.relatedContentTimestampMap.get(publicationId).until(LocalDateTime.now(), ChronoUnit.SECONDS) >= 18) {
            // Reached when nothing is cached or the age in whole seconds is 18 or more; until
            // truncates, so an entry read 17.9 seconds after add is still reused.
            getFromApiForPublication(valueCallback, publicationId, publicationType);
        } else {
            valueCallback.post(this.relatedContentMap.get(publicationId));
        }
    }

    public void getAsyncForMatch(String matchId, ValueCallback<RelatedContentHost> valueCallback) {
        // Same 18-second rule as for publications, applied to the match id.
        if (!this.relatedContentMap.containsKey(matchId) || this.relatedContentTimestampMap.get(matchId).until(LocalDateTime.now(), ChronoUnit.SECONDS) >= 18) {
            getFromApiForMatch(valueCallback, matchId);
        } else {
            valueCallback.post(this.relatedContentMap.get(matchId));
        }
    }

    public void pollForPublication(LifecycleOwner lifecycleOwner, Function0<Boolean> cancelCondition, String publicationId, PublicationType publicationType, ValueCallback<RelatedContentHost> valueCallback) {
        // The first lookup runs at once and then every 20000 ms. A host stored shortly after a
        // tick is about 20 seconds old at the next one, so the next tick fetches again unless the
        // previous fetch took over two seconds.
        new Scheduler(() -> getAsyncForPublication(publicationId, publicationType, valueCallback)).withLifecycle(lifecycleOwner).cancelWhen(cancelCondition).schedule(0L, 20000L);
    }

    public void pollForMatch(LifecycleOwner lifecycleOwner, String matchId, ValueCallback<RelatedContentHost> valueCallback) {
        // No cancel condition is given here, so only the lifecycle stops this poll.
        new Scheduler(() -> getAsyncForMatch(matchId, valueCallback)).withLifecycle(lifecycleOwner).schedule(0L, 20000L);
    }

    /**
     * Without a related category id the model is posted as is. Otherwise a category page of videos
     * is loaded and set as its recommendations before posting, and a load error still posts the
     * model without them.
     */
    void addRecommendations(final RelatedContentModel relatedContentModel, final ValueCallback<RelatedContentHost> valueCallback) {
        if (relatedContentModel.getRelatedCategoryId() != null) {
            CategoryItemsTask23 categoryItemsTask23 = new CategoryItemsTask23(relatedContentModel.getRelatedCategoryId(), ContentType.VIDEO);
            categoryItemsTask23.onResult((items, isComplete) -> {
                relatedContentModel.setRecommendations(items);
                valueCallback.post(relatedContentModel);
            }, error -> valueCallback.post(relatedContentModel));
            categoryItemsTask23.loadPage(20);
            return;
        }
        valueCallback.post(relatedContentModel);
    }

    public class FindChannelCallback {
        /**
         * All the work happens in the constructor: a null channel posts nothing, otherwise the
         * model is cached through add and then posted.
         */
        FindChannelCallback(Channel channel, ValueCallback<RelatedContentHost> valueCallback) {
            if (channel != null) {
                RelatedContentModel relatedContentModel = RelatedContentModel.fromChannel(channel);
                RelatedContentStore.this.add(relatedContentModel);
                valueCallback.post(relatedContentModel);
            }
        }
    }

    public class FindVideo23Callback extends FindPublicationCallback<FindVideoQuery.Data> {
        public FindVideo23Callback(ValueCallback<RelatedContentHost> valueCallback) {
            // The converter reads findVideo() and its two fragments; onResponse passes its result
            // through Utils.createOrNull and drops the host when that gives null.
            super(valueCallback, data ->
                    RelatedContentModel.fromVideo(Video.Companion.of(data.findVideo().fragments().tVideoWithDataFeed(),
                            data.findVideo().fragments().tVideoRelatedContents())));
        }
    }

    /**
     * Shared GraphQL callback that turns response data into a host, caches it and posts it;
     * subclasses supply only the converter.
     */
    public abstract class FindPublicationCallback<T_GQLQueryData extends Operation.Data> extends GraphQLCall.Callback<T_GQLQueryData> {
        private final ValueCallback<RelatedContentHost> callback;
        private final Function<T_GQLQueryData, RelatedContentHost> converter;

        public FindPublicationCallback(ValueCallback<RelatedContentHost> valueCallback, Function<T_GQLQueryData, RelatedContentHost> converter) {
            this.callback = valueCallback;
            this.converter = converter;
        }

        @Override
        public void onResponse(Response<T_GQLQueryData> response) {
            RelatedContentHost relatedContentHost = Utils.createOrNull(() -> this.converter.apply(response.data()));
            // When no host comes out of the conversion, nothing is cached or posted, and a polling
            // caller waits for the next tick.
            if (relatedContentHost != null) {
                RelatedContentStore.this.add(relatedContentHost);
                this.callback.post(relatedContentHost);
            }
        }

        @Override
        public void onFailure(ApolloException apolloException) {

        }
    }
}
