/*
 * Forwards checklist completion and posted values to static handlers on M4SPlayer, with the stored
 * player always passed first. Completion ignores variant, while post uses it to decide how to read
 * the posted object.
 */
package app.callbacks3;

import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.FloatingView;

public final class M4SPlayerCallback implements Checklist.OnCompleteListener, Utils.ValueCallback {

    public final int variant;
    public final M4SPlayer player;

    public M4SPlayerCallback(M4SPlayer player, int variant) {
        this.variant = variant;
        this.player = player;
    }

    @Override
    public void onComplete(Checklist.ChecklistArguments args) {
        M4SPlayer.onChecklistComplete(player, args);
    }

    @Override
    public void post(Object obj) {
        switch (variant) {
            case 1:
                FloatingView floatingView = (FloatingView) obj;
                M4SPlayer.handleFloatingView(player, floatingView);
                break;
            default:
                // Unboxing to boolean means a null or non-Boolean value throws here, before
                // handleBooleanValue is reached. Every variant other than 1 takes this path.
                boolean shouldPauseOnSurface = (boolean) obj;
                M4SPlayer.handleBooleanValue(player, shouldPauseOnSurface);
                break;
        }
    }
}
