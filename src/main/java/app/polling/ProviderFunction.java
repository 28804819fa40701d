/*
 * Implements Kotlin's no-argument function so a provider index can be stored now and turned into a
 * value later. invoke calls the static method that the index selects and returns whatever it
 * produces. Nothing is cached, so every call runs that method again.
 */
package app.polling;

import kotlin.jvm.functions.Function0;

import me.belnovo.m4.analytics.GemiusSettings;
import me.belnovo.m4.api_23.api.CoreAppSyncClient;
import me.belnovo.m4.data_23.ItemStore;
import me.belnovo.m4.graphql.framework.GraphQLQuery;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;
import me.belnovo.m4.page_video_player.content_actionlist.RelatedActionListAdapter;
import me.belnovo.m4.page_video_player.content_webview.RelatedContentWebView;
import me.belnovo.m4.picture_in_picture.PIP;
import me.belnovo.m4.utils.Scheduler;

// Returns the value of one of several no-argument providers, selected by index.
public final class ProviderFunction implements Function0 {
    /**
     * Indices 0 to 7 have their own cases. Any other index, for example 8 or -1, returns
     * ItemStore.unitResult().
     */
    public final int providerIndex;

    public ProviderFunction(int providerIndex) {
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object invoke() {
        switch (providerIndex) {
            case 0: return GraphQLQuery.emptyCallback();
            case 1: return VideoPlayerFragment.returnFalse();
            case 2: return RelatedActionListAdapter.alwaysFalse();
            case 3: return RelatedContentWebView.alwaysFalse();
            case 4: return PIP.refreshSystemPIPEnabled();
            case 5: return Scheduler.defaultCancelCondition();
            case 6: return GemiusSettings.getAppVersion();
            case 7: return CoreAppSyncClient.getSharedClient();
            default: return ItemStore.unitResult();
        }
    }
}
