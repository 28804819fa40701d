/*
 * Exposes two M4SPlayer handlers as a Kotlin Function1 bound to one player, so it can be passed
 * wherever a one-argument function is expected.
 */
package app.callbacks3;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.media_session_service.MediaSessionServiceCommands;

public final class M4SPlayerFunction implements Function1 {

    public final int variant;
    public final M4SPlayer player;

    public M4SPlayerFunction(M4SPlayer player, int variant) {
        this.variant = variant;
        this.player = player;
    }

    @Override
    public final Object invoke(Object o) {
        // Variant 0 expects a media session command, and any other value expects a Bitmap. The
        // handler's result is returned as is.
        switch (variant) {
            case 0:
                return M4SPlayer.handleMediaSessionCommands(player, (MediaSessionServiceCommands.Commands) o);
            default:
                return M4SPlayer.handleBitmap(player, (Bitmap) o);
        }
    }
}
