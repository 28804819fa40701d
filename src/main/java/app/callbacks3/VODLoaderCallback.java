/*
 * Connects a VODInfoLoader and a StreamInfoLoader.Listener to location and coroutine-result
 * callbacks, so each loader call made here is given the listener fixed at construction.
 */
package app.callbacks3;

import me.belnovo.m4.data.LocationApi;
import me.belnovo.m4.media.StreamInfoLoader;
import me.belnovo.m4.media.VODInfoLoader;
import me.belnovo.m4.model_23.StreamUrlResponse;
import me.belnovo.m4.utils.CoroutineBridge;

public final class VODLoaderCallback implements LocationApi.InlandAction, CoroutineBridge.CoroutineResult {

    public final int variant;
    public final VODInfoLoader loader;
    public final StreamInfoLoader.Listener listener;


    public VODLoaderCallback(VODInfoLoader loader, StreamInfoLoader.Listener listener, int variant) {
        this.variant = variant;
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onLocationResult(boolean isInPalma) {
        // Ignores variant, so every location result goes to applyInitialInlandStatus along with
        // the listener.
        loader.applyInitialInlandStatus(listener, isInPalma);
    }


    @Override
    public void action(Object result) {
        // Variant 1 hands the untyped result on to awaitStreamUrl. Any other value requires a
        // StreamUrlResponse and throws ClassCastException if it gets something else.
        switch (variant) {
            case 1:
                loader.awaitStreamUrl(listener, result);
                break;
            default:
                StreamUrlResponse streamInfo = (StreamUrlResponse) result;
                loader.sendStreamWithoutSubtitles(listener, streamInfo);
                break;
        }
    }
}
