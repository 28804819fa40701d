/*
 * Puts one of three two-argument calls behind Kotlin's Function2, so a single class can act as a
 * playback-state handler, a coroutine starter or a loop-posting callback. The untyped target field
 * is cast to whatever type the chosen branch expects, and the call's result is returned unchanged.
 */
package app.callbacks3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.page_video_player.PlayerHost;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.UtilsKt;

public final class CoroutineFunction implements Function2 {

    public final int variant;
    public final Object target;

    public CoroutineFunction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // If variant does not agree with the runtime types of target or the arguments, the cast
        // throws ClassCastException. Any variant other than 0 or 1 takes the UtilsKt branch.
        switch (variant) {
            case 0:
                return M4SPlayer.handlePlaybackState((M4SPlayer) target, (PlayerHost.PlaybackState) arg1, (Double) arg2);
            case 1:
                return CoroutineBridge.invokeCall((CoroutineBridge.CoroutineCall) target, (CoroutineScope) arg1, (Continuation) arg2);
            default:
                return UtilsKt.postLoopCallback((Utils.ValueCallback) target, (Class) arg1, (Function1) arg2);
        }
    }
}
