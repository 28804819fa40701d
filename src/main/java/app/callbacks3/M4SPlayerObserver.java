/*
 * Observes changes to Pair values and forwards each one, with the bound player, to one of two
 * static M4SPlayer handlers.
 */
package app.callbacks3;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import me.belnovo.m4.media.M4SPlayer;

public final class M4SPlayerObserver implements Observer {

    public final int variant;
    public final M4SPlayer player;

    public M4SPlayerObserver(M4SPlayer player, int variant) {
        this.variant = variant;
        this.player = player;
    }

    @Override
    public final void onChanged(Object o) {
        // Variant 0 goes to handlePairChange and every other value to handlePairUpdate. A non-Pair
        // value throws at the cast.
        switch (variant) {
            case 0:
                M4SPlayer.handlePairChange(player, (Pair) o);
                break;
            default:
                M4SPlayer.handlePairUpdate(player, (Pair) o);
                break;
        }
    }
}
