/*
 * Acts as a Kotlin one-argument function whose invoke forwards to one of seventeen static helpers
 * chosen by the kind number. It passes the stored receiver, cast to the type that helper expects,
 * and the argument, cast or unboxed to its type. The pairing of kind and receiver type is fixed
 * only by the caller that builds the instance. A mismatch does not fail at construction but throws
 * ClassCastException when invoke runs.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatcherMatchResult$groups$1;

import me.belnovo.m4.databinding.DialogF1IndexBinding;
import me.belnovo.m4.dialog_f1_index.F1IndexDialog;
import me.belnovo.m4.dialog_f1_index.F1IndexMediator;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.MediaDescriptor;
import me.belnovo.m4.media.media_session_service.MediaSessionServiceCommands;
import me.belnovo.m4.page_f1_schedule.F1SchedulePagerVH;
import me.belnovo.m4.page_f1_schedule.RankingPagerAdapter;
import me.belnovo.m4.page_f1_scores.F1ScoresPagerFragment;
import me.belnovo.m4.page_video_player.PlayerPageScrollTracker;
import me.belnovo.m4.page_video_player.VideoDetailsFragment;
import me.belnovo.m4.utils.ColorUtilsKt;
import me.belnovo.m4.utils.PermissionRequest;
import me.belnovo.m4.utils.ScrollRecord;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.UtilsKt;

public final class MultiFunctionInvoker implements Function1 {
    /**
     * Values 0 to 15 select a case, and any other value, negatives included, goes to
     * F1IndexMediator.onSelectionChanged.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to: a List for kind 5, a Runnable
     * for kind 10, a DialogF1IndexBinding for kind 15.
     */
    public final Object receiver;

    public MultiFunctionInvoker(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PlayerPageScrollTracker.matchesRelatedContentView((PlayerPageScrollTracker) this.receiver, (View) obj);
            case 1:
                return PlayerPageScrollTracker.matchesScrollRecord((ScrollRecord) this.receiver, (String) obj);
            case 2:
                return VideoDetailsFragment.handleScrollPosition((VideoDetailsFragment) this.receiver, (Integer) obj);
            case 3:
                return M4SPlayer.applyArtwork((Bitmap) this.receiver, (MediaSessionServiceCommands.Commands) obj);
            case 4:
                return M4SPlayer.applyMediaDescriptor((MediaDescriptor) this.receiver, (MediaSessionServiceCommands.Commands) obj);
            case 5:
                // Kinds 5, 12, 13 and 15 unbox the argument with intValue, so a null argument
                // throws NullPointerException there.
                return F1SchedulePagerVH.eventTitleAt((List) this.receiver, ((Integer) obj).intValue());
            case 6:
                return RankingPagerAdapter.applyPagerHeight((RankingPagerAdapter) this.receiver, (Integer) obj);
            case 7:
                return ColorUtilsKt.postTintedBitmap((Utils.ValueCallback) this.receiver, (Bitmap) obj);
            case 8:
                return PermissionRequest.checkPermission((PermissionRequest) this.receiver, (String) obj);
            case 9:
                return UtilsKt.invokeCondition((Function0) this.receiver, (Class) obj);
            case 10:
                return UtilsKt.runRunnable((Runnable) this.receiver, (Class) obj);
            case 11:
                // Kind 11 is the only case that passes the argument on without a cast.
                return AbstractCollection.a((AbstractCollection) this.receiver, obj);
            case 12:
                return F1ScoresPagerFragment.pageTitleAt((F1ScoresPagerFragment) this.receiver, ((Integer) obj).intValue());
            case 13:
                return MatcherMatchResult$groups$1.b((MatcherMatchResult$groups$1) this.receiver, ((Integer) obj).intValue());
            case 14:
                return F1IndexDialog.postItemSelectedDelayed((F1IndexDialog) this.receiver, obj);
            case 15:
                // Unlike kind 14, whose receiver is the dialog itself, kind 15 expects the
                // dialog's binding as its receiver.
                DialogF1IndexBinding binding = (DialogF1IndexBinding) this.receiver;
                return F1IndexDialog.scrollToCenterDelayed(binding, ((Integer) obj).intValue());
            default:
                // The default keeps the argument boxed as an Integer, so null reaches the mediator
                // instead of failing here.
                return F1IndexMediator.onSelectionChanged((F1IndexMediator) this.receiver, (Integer) obj);
        }
    }
}
