/*
 * Binds a RelatedContentStore to a downstream value callback so that a channel result or a
 * related-content host can be passed on with that callback attached. action builds a
 * FindChannelCallback for a channel, and post adds recommendations to a host.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.models.RelatedContentModel;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

public final class RelatedContentCallback implements Utils.ValueCallback, CoroutineBridge.CoroutineResult {
  public final RelatedContentStore store;
  public final Utils.ValueCallback callback;

  public RelatedContentCallback(RelatedContentStore relatedContentStore, Utils.ValueCallback valueCallback) {
    this.store = relatedContentStore;
    this.callback = valueCallback;
  }

  public final void action(Object obj) {
    Channel channel = (Channel) obj;
    // The new FindChannelCallback is not stored, so this line has an effect only through what its
    // constructor does.
    this.store.new FindChannelCallback(channel, this.callback);
  }

  public final void post(Object obj) {
    RelatedContentHost relatedContentHost = (RelatedContentHost) obj;
    // Only a RelatedContentModel can be passed here; any other RelatedContentHost throws
    // ClassCastException at the cast.
    this.store.addRecommendations((RelatedContentModel) relatedContentHost, this.callback);
  }
}
