package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.login.DeviceAuthDialog;
import com.google.firebase.installations.FirebaseInstallations;
import com.longtailvideo.jwplayer.player.display.a_2;

import kotlin.jvm.functions.Function1;

import app.insets.InsetLambda;
import me.belnovo.m4.databinding.FragmentPipOverlayBinding;
import me.belnovo.m4.media.LiveInfoLoader;
import me.belnovo.m4.media.VODInfoLoader;
import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.model_23.Tag;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.page_f1_schedule.RankingPagerVH;
import me.belnovo.m4.page_video_player.VideoDetailsFragment;
import me.belnovo.m4.page_video_player.content_related_publications.RecommendationsSpanSizeLookup;
import me.belnovo.m4.pages_common.WebViewPageFragment;
import me.belnovo.m4.picture_in_picture.PIPOverlayFragment;
import me.belnovo.m4.utils.InsetUtilsKt;
import me.belnovo.m4.utils.UtilsKt;
import me.belnovo.m4.views.BreakingNewsSegment;
import me.belnovo.m4.views.MultilineTextView;
import me.belnovo.m4.views.PageTitleOffsetDecorator;
import me.belnovo.m4.views.ParticipantRivalsCard;

// Shared Runnable whose caseIndex selects which callback runs on target.
public final class DispatchRunnable2 implements Runnable {
    /**
     * Fixed at construction. Values 0 to 28 pick a named callback. Every other value, including
     * negatives, runs the default branch, which casts target to Participant.
     */
    public final int caseIndex;

    /**
     * Its runtime type must match the cast in the selected case, or run() throws
     * ClassCastException. A null target passes every cast.
     */
    public final Object target;

    /**
     * Target comes first, then the index. Neither is checked here, so a wrong pairing shows up
     * only when run() executes.
     */
    public DispatchRunnable2(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;

        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        // Every case returns at once and none falls through, so each call runs exactly one
        // callback.
        switch (this.caseIndex) {
            case 0:
                VideoDetailsFragment.runTagTask((Tag) obj);
                return;
            case 1:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.R((DefaultAnalyticsCollector) obj);
                return;
            case 3:
                SsMediaSource.a((SsMediaSource) obj);
                return;
            case 4:
                AccessTokenManager.c((AccessTokenManager) obj);
                return;
            case 5:
                AppEventQueue.b((FlushReason) obj);
                return;
            case 6:
                ((com.longtailvideo.jwplayer.f.b.c) obj).play();
                return;
            case 7:
                DeviceAuthDialog.e((DeviceAuthDialog) obj);
                return;
            case 8:
                FirebaseInstallations.d((FirebaseInstallations) obj);
                return;
            case 9:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) obj);
                return;
            case 10:
                LiveInfoLoader.runLoadTask((LiveInfoLoader) obj);
                return;
            case 11:
                VODInfoLoader.runLoadTask((VODInfoLoader) obj);
                return;
            case 12:
                RecommendationsSpanSizeLookup.runViewTask((View) obj);
                return;
            case 13:
                CodelessMatcher.a((CodelessMatcher) obj);
                return;
            case 14:
                ((com.jwplayer.b.i_2) obj).a();
                return;
            case 15:
                com.jwplayer.api.c.a((com.jwplayer.api.c) obj);
                return;
            case 16:
                WebViewPageFragment.WebViewPageWebViewClient.runMatchTask((MatchModel) obj);
                return;
            case 17:
                PIPOverlayFragment.runBindingTask((FragmentPipOverlayBinding) obj);
                return;
            case 18:
                com.jwplayer.b.b.b.a((com.jwplayer.b.b.b) obj);
                return;
            case 19:
                a_2.a((a_2) obj);
                return;
            case 20:
                com.longtailvideo.jwplayer.player.d.b.g((com.longtailvideo.jwplayer.player.d.b) obj);
                return;
            case 21:
                RankingPagerVH.runPagerTask((RankingPagerVH) obj);
                return;
            case 22:
                InsetUtilsKt.runInsetTask((InsetLambda) obj);
                return;
            case 23:
                UtilsKt.runFunctionTask((Function1) obj);
                return;
            case 24:
                ViewObserver.a((ViewObserver) obj);
                return;
            case 25:
                BreakingNewsSegment.runSegmentTask((BreakingNewsSegment) obj);
                return;
            case 26:
                ((ImageView) obj).clearColorFilter();
                return;
            case 27:
                MultilineTextView.runTextTask((MultilineTextView) obj);
                return;
            case 28:
                PageTitleOffsetDecorator.runOffsetTask((PageTitleOffsetDecorator) obj);
                return;
            // Reached for 29 and for any value not listed above.
            default:
                ParticipantRivalsCard.runParticipantTask((Participant) obj);
                return;
        }
    }
}
