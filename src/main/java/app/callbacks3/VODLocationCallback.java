/*
 * Lets a VODInfoLoader serve both as a location listener and as a coroutine body, with variant
 * choosing which loader task the coroutine runs.
 */
package app.callbacks3;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.data.LocationApi;
import me.belnovo.m4.media.VODInfoLoader;
import me.belnovo.m4.utils.CoroutineBridge;

public final class VODLocationCallback implements LocationApi.InlandAction, CoroutineBridge.CoroutineCall {

    public final int variant;
    public final VODInfoLoader loader;

    public VODLocationCallback(VODInfoLoader loader, int variant) {
        this.variant = variant;
        this.loader = loader;
    }

    @Override
    public void onLocationResult (boolean isInPalma) {
        loader.applyInlandStatusChange(isInPalma);
    }

    @Override
    public Object method(Continuation continuation) {
        // Variant 1 fetches subtitles, 2 loads the stream URL, and any other value, 0 included,
        // runs fetchStreamUrlTask. The continuation is forwarded, and the loader's return value
        // comes back unchanged.
        switch (variant) {
            case 1:
                return loader.fetchSubtitleTask(continuation);
            case 2:
                return loader.loadStreamUrl(continuation);
            default:
                return loader.fetchStreamUrlTask(continuation);
        }
    }
}
