/*
 * Listens to server events and turns cover and breaking-news events into calls on
 * FeaturedEventObserver. createSubscription starts the call, and convertToModel wraps each event's
 * name and raw JSON data in a FeaturedEventModel. The base class then passes each model to
 * reportToObserver for every registered observer. Cover events pick a Skin by root category, while
 * breaking events either load the publication from publicationStore or report a removal.
 */
package me.belnovo.m4.graphql;

import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import me.belnovo.m4.OnEventSubscription;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.PublicationStore;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.type.EventName;
import me.belnovo.m4.utils.Utils;

public class FeaturedEventSubscription
        extends GQLSubscription<OnEventSubscription.Data, FeaturedEventSubscription.FeaturedEventModel,
                FeaturedEventSubscription.FeaturedEventObserver> {

    public static class FeaturedEventModel {
        public EventName eventName;
        public String data;

        public FeaturedEventModel(EventName eventName, String data) {
            this.eventName = eventName;
            this.data = data;
        }
    }

    public interface FeaturedEventObserver {
        void onCoverUpdated(Skin newSkin);
        void onBreakingAdded(PublicationModel publication);
        void onBreakingRemoved();
    }

    public final PublicationStore publicationStore;

    /**
     * When subscribeWithoutObservers is true, the base constructor calls createSubscription before
     * publicationStore is assigned, so createSubscription must not use that field.
     */
    public FeaturedEventSubscription(PublicationStore publicationStore,
            boolean subscribeWithoutObservers) {
        super(subscribeWithoutObservers);
        this.publicationStore = publicationStore;
    }

    @Override
    public void convertToModel(OnEventSubscription.Data data,
            Utils.ValueCallback<FeaturedEventModel> callback) {
        OnEventSubscription.OnListen eventSubscription = data.onListen();
        // A response without an onListen payload produces no model.
        if (eventSubscription != null) {
            FeaturedEventModel model =
                    new FeaturedEventModel(eventSubscription.name(), eventSubscription.data());
            callback.onResult(model);
        }
    }

    @Override
    public AppSyncSubscriptionCall<OnEventSubscription.Data> createSubscription() {
        // The call is returned at once while execute runs later on Utils.backgroundHandler with
        // this subscription as its callback, so the base class can keep and cancel it.
        AppSyncSubscriptionCall<OnEventSubscription.Data> call =
                M4SAppSyncClient.getInstance().appSyncClient.subscribe(new OnEventSubscription());
        // The subscription is started on the background thread.
        Utils.backgroundHandler.post(() -> call.execute(this));
        return call;
    }

    public final void reportBreakingChanged(FeaturedEventObserver observer, String data) {
        // Non-empty data must be JSON with "contentType" and "id"; the publication is then fetched
        // asynchronously and handed to onBreakingAdded, and fetch errors are dropped. Empty data
        // means the breaking item was removed.
        if (Utils.notEmpty(data)) {
            JsonObject eventModelDataJson = new Gson().fromJson(data, JsonObject.class);

            PublicationType type = PublicationType.fromContentTypeString(eventModelDataJson
                    .get("contentType").getAsString());

            String pubId = eventModelDataJson.get("id").getAsString();

            publicationStore.getAsync(pubId, type, observer::onBreakingAdded,
                    error -> {});
        }
        else {
            observer.onBreakingRemoved();
        }
    }

    @Override
    public void reportToObserver(FeaturedEventObserver observer, FeaturedEventModel model) {
        // Bad JSON, a missing key or a null event name throws and is swallowed here, so the
        // observer gets no call; event names other than COVER and BREAKING are ignored.
        try {
            switch (model.eventName) {
                case COVER: {
                    String rootCategoryId = new Gson().fromJson(model.data, JsonObject.class)
                            .get("rootCategoryId")
                            .getAsString();

                    // The first Skin whose rootCategoryId matches wins; with no match the observer
                    // gets Skin.DEFAULT.
                    Skin newSkin = Skin.DEFAULT;

                    for (Skin skin : Skin.values()) {
                        if (skin.rootCategoryId.equals(rootCategoryId)) {
                            newSkin = skin;
                            break;
                        }
                    }

                    observer.onCoverUpdated(newSkin);
                    break;
                }

                case BREAKING:
                    reportBreakingChanged(observer, model.data);
                    break;
            }
        } catch (Exception ignored) {
        }
    }
}
