/*
 * Binds an M4SPlayerKey into a Kotlin Function1 that either resolves a player from the pool
 * against another key or posts a picture-in-picture command.
 */
package app.callbacks3;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.media.M4SPlayerKey;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.picture_in_picture.PIPCommands;

public final class M4SPlayerKeyFunction implements Function1 {

    public final int variant;
    public final M4SPlayerKey key;

    public M4SPlayerKeyFunction(M4SPlayerKey key, int variant) {
        this.variant = variant;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        // Each branch passes the bound key first and the argument second. Variants other than 0
        // and 1 post tryMoveToContainer.
        switch (variant) {
            case 0:
                return M4SPlayerPool.resolvePlayer(key, (M4SPlayerKey) o);
            case 1:
                return PIPCommands.postMoveToPIPWindow(key, (PIPCommands.Commands) o);
            default:
                return PIPCommands.postTryMoveToContainer(key, (PIPCommands.Commands) o);
        }
    }
}
