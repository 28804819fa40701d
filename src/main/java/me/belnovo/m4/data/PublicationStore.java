/*
 * Caches publications twice, by id and by guid, and loads missing ones through GraphQL content
 * queries or the channel repository. A cached bookmark is treated as partial: getAsync fetches it
 * again, get and getByGuid turn it into a full model with extract, and add overwrites it, while a
 * full model stays until put replaces it. Each stored model first gets the current skin's branding
 * id when it has none. Fetched models are stored with add before the callback sees them.
 */
package me.belnovo.m4.data;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.data_23.ChannelRepository;
import me.belnovo.m4.graphql.framework_old.GraphQLQuery;
import me.belnovo.m4.graphql.queries.FindContentTask;
import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.model_23.Content;
import me.belnovo.m4.model_23.ContentType;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.ContentModelMapperKt;
import me.belnovo.m4.models.Guid;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

public class PublicationStore {
    private final AppearanceSetting appearanceSetting;
    // FIXME runtime memory may get huge; need a culling policy for these
    private final ConcurrentHashMap<String, PublicationModel> publicationMapById = new ConcurrentHashMap<>();
    /**
     * Keyed by each model's selectGuid; add and put always write both maps together.
     */
    private final ConcurrentHashMap<String, PublicationModel> publicationMapByGuid = new ConcurrentHashMap<>();

    public PublicationStore(AppearanceSetting appearanceSetting) {
        this.appearanceSetting = appearanceSetting;
    }

    public void getAsync(String id, PublicationType honestType, Utils.ValueCallback<PublicationModel> callback) {
        getAsync(id, honestType, callback, PublicationStore::handleQueryFailure);
    }

    public void getAsync(String id, PublicationType honestType, Utils.ValueCallback<PublicationModel> callback, GraphQLQuery.QueryFailureListener queryFailureListener) {

        // A cached full model is posted at once on the calling thread; a bookmark is fetched again
        // with its own stored type, ignoring honestType; an id that is not cached is fetched with
        // honestType.
        PublicationModel item = publicationMapById.get(id);

        if (item != null) {
            if (!(item instanceof BookmarkModel)) {

                callback.post(item);
            } else {

                getFromApi(id, item.getType(), publicationModel ->
                        storeAndPostFetched(callback, publicationModel), queryFailureListener);
            }
            return;
        } else {

            getFromApi(id, honestType, publicationModel ->
                    storeAndPostFetched(callback, publicationModel), queryFailureListener);
        }
    }

    private static void handleQueryFailure(final GraphQLQuery.GraphQLQueryError error) {
        // failures are ignored by default
    }

    private void getFromApi(String id, PublicationType publicationType,
                            final Utils.ValueCallback<PublicationModel> callback,
                            GraphQLQuery.QueryFailureListener queryFailureListener) {

        ContentType contentType;
        // Maps the publication type to the content type the query takes: NEWS_ITEM asks for
        // NEWSFEED and LIVE_VIDEO for CHANNEL, and any other type gives null.
        switch (publicationType) {
            case ARTICLE:
                contentType = ContentType.ARTICLE;
                break;
            case GALLERY:
                contentType = ContentType.GALLERY;
                break;
            case VIDEO:
                contentType = ContentType.VIDEO;
                break;
            case NEWS_ITEM:
                contentType = ContentType.NEWSFEED;
                break;
            case LIVE_VIDEO:
                contentType = ContentType.CHANNEL;
                break;
            default:
                contentType = null;
                break;
        }

        // Live videos are loaded by channel id through ChannelRepository and converted with
        // LiveVideoModel.fromChannel instead of the content query.
        if (publicationType != PublicationType.LIVE_VIDEO) {

            // A failure, or no content for the id, goes to the failure listener.
            CoroutineBridge.suspend(
                    continuation -> FindContentTask.invoke(id, contentType, continuation),
                    (Content content) -> postContentModel(callback, content),
                    error -> reportError(queryFailureListener, error));

        } else {

            CoroutineBridge.suspend(
                    continuation -> ChannelRepository.requireByChannelId(id, continuation),
                    (Channel channel) -> postLiveVideo(callback, channel),
                    error -> reportError(queryFailureListener, error));
        }

    }

    /**
     * Wraps any Throwable in an APOLLO-type query error carrying its message; the cause is
     * attached only for an Exception, so an Error passes null. The generic null return lets it
     * serve as the error lambda for any result type.
     */
    private static <T> T reportError(GraphQLQuery.QueryFailureListener queryFailureListener, Throwable error) {
        queryFailureListener.onFailure(new GraphQLQuery.GraphQLQueryError(GraphQLQuery.GraphQLQueryError.Type.APOLLO,
                error.getMessage(), error instanceof Exception ? (Exception) error : null));
        return null;
    }

    static void postContentModel(Utils.ValueCallback<PublicationModel> callback, Content content) {
        callback.post(ContentModelMapperKt.convertToApi21Model(content, null, null));
    }

    static void postLiveVideo(Utils.ValueCallback<PublicationModel> callback, Channel channel) {
        callback.post(LiveVideoModel.fromChannel(channel));
    }


    /**
     * Stores before posting, so code reacting to the callback can find the model in the store;
     * because add keeps an existing full model, the posted model may differ from the cached one.
     */
    void storeAndPostFetched(final Utils.ValueCallback<PublicationModel> callback,
                                     final PublicationModel publicationModel) {
        add(publicationModel);

        callback.post(publicationModel);
    }


    public MutableLiveData<PublicationModel> getLiveData(String id, PublicationType theoreticalType) {

        return getLiveData(id, theoreticalType, new MutableLiveData<>());
    }

    /**
     * Delivers through postValue, so the answer, even a cached one found at once, reaches
     * observers later on the main thread; passing an existing liveData reuses it.
     */
    public MutableLiveData<PublicationModel> getLiveData(String id,
                                                         PublicationType theoreticalType,
                                                         MutableLiveData<PublicationModel> liveData) {

        getAsync(id, theoreticalType, liveData::postValue);
        return liveData;
    }

    private void supplementBranding(PublicationModel publicationModel) {
        // Fills an empty branding from the skin active now, changing the model itself before it is
        // stored.
        if (Utils.empty(publicationModel.getBranding())) {
            publicationModel.setBranding(appearanceSetting.getSkin().brandingId);
        }
    }

    public void add(PublicationModel publicationModel) {
        supplementBranding(publicationModel);

        PublicationModel current = publicationMapById.get(publicationModel.getId());
        // Only an empty slot or a bookmark is replaced: once a full model is cached for an id, a
        // later add for that id changes nothing.
        if (current == null || current instanceof BookmarkModel) {

                publicationMapById.put(publicationModel.getId(), publicationModel);
                publicationMapByGuid.put(publicationModel.selectGuid(), publicationModel);

        }
    }

    /**
     * Stores the model whatever is cached for its id, so fresher data (a reloaded cover section)
     * replaces an older full model. add, by contrast, keeps a full model already cached.
     */
    public void put(PublicationModel publicationModel) {
        supplementBranding(publicationModel);
        publicationMapById.put(publicationModel.getId(), publicationModel);
        publicationMapByGuid.put(publicationModel.selectGuid(), publicationModel);
    }

    public void addAll(List<? extends PublicationModel> publicationModels) {
        for (PublicationModel it: publicationModels) {
            add(it);
        }
    }

    public PublicationModel get(String id) {
        PublicationModel publication = publicationMapById.get(id);
        // The extracted full model is stored with add, which overwrites the bookmark, so later
        // calls return the full model directly.
        if (publication instanceof BookmarkModel) {

            publication = ((BookmarkModel) publication).extract();
            add(publication);

        }
        return publication;
    }

    public PublicationModel getByGuid(Guid guid) {
        // Looks up by the guid's value, matching the selectGuid key used when storing; a bookmark
        // is handled as in get.
        PublicationModel publication = publicationMapByGuid.get(guid.value);
        if (publication instanceof BookmarkModel) {

            publication = ((BookmarkModel) publication).extract();
            add(publication);

        }
        return publication;
    }

    public PublicationType getType(String id) {
        // Goes through get, so asking for a type also extracts and stores a cached bookmark; an id
        // that is not cached gives null.
        PublicationModel publication = get(id);
        if (publication != null) {
            return publication.getType();
        } else {
            return null;
        }
    }
}
