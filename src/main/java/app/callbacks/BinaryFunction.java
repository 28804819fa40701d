/*
 * Implements Kotlin's two-argument function interface in one class, where the stored operationType
 * picks which static helper gets the pair. invoke casts both arguments to the types that helper
 * expects and returns the helper's result unchanged.
 */
package app.callbacks;

import java.util.List;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import me.belnovo.m4.dialog_f1_index.F1IndexDialog;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;

// Applies one of several two-argument operations, selected by operationType.
public final class BinaryFunction implements Function2 {
    /**
     * Set at construction, so an instance always routes to the same branch. Values 0 to 3 have
     * their own cases, and every other value, negative ones included, reaches the list branch.
     */
    public final int operationType;

    public BinaryFunction(int operationType) {
        this.operationType = operationType;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        switch (operationType) {
            case 0: return VideoPlayerFragment.combinePlayableContent((PublicationModel) first, (PublicationModel) second);
            case 1: return M4SPlayer.combineWindowParent((M4SPlayer.PlayerWindowParent) first, (Boolean) second);
            case 2: return CombinedContext.a((String) first, (CoroutineContext.Element) second);
            case 3: return CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
            default:
                // In this branch first must be a List and second an Integer. A wrong type fails
                // with ClassCastException before the helper runs.
                List list = (List) first;
                result = F1IndexDialog.clampSelectionIndex((Integer) second, list);
                return result;
        }
    }
}
