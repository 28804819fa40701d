/*
 * Implements eight small callback interfaces in one class whose instances capture one String and
 * an int kind. Each interface method passes that string, plus the call's own argument, to a fixed
 * target. Where one method has several possible targets, kind picks among them. onCompleted, both
 * apply methods and create ignore kind, so for those the caller decides the behaviour by choosing
 * which interface method to invoke.
 */
package app.callbacks2;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.widget.ConstraintSet;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_country.ParticipantDetailsPageFragment;
import me.belnovo.m4.page_program_guide.ProgramGuideItemVH;
import me.belnovo.m4.page_video_player.content_related_publications.RecommendationsFragment;
import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.pages_common.WebViewPageFragment;
import me.belnovo.m4.utils.CommandObserver;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.navigation_bar.NavigationBar;
import me.belnovo.m4.views.navigation_bar.NavigationBarItem;

public final class MultiCallbackAdapter implements FeatureManager.Callback, ViewUtils.ConstraintSetAction, Function, CoroutineBridge.CoroutineCall, Utils.ValueCallback, Utils.Predicate, Utils.Creator, CommandObserver.Operation {

    // Selects which target the shared callback methods forward to.
    public final int kind;
    /**
     * The string handed to every target, together with whatever argument the interface method
     * receives.
     */
    public final String value;

    /**
     * kind is read only by execute, method, post and test, and must be the value the caller's
     * target expects, for example 9 to reach searchTo.
     */
    public MultiCallbackAdapter(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        FacebookException.a(this.value, z);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Void has no instances, so only null passes the cast. The argument acts only as a
        // trigger, and the result depends on value alone.
        return StaticContentFragment.StaticContentWebViewClient.createSportDetailsFragment(this.value, (Void) obj);
    }

    @Override // me.belnovo.m4.utils.ViewUtils.ConstraintSetAction
    public final void apply(int i, ConstraintSet constraintSet) {
        RecommendationsFragment.applyDimensionRatio(this.value, i, constraintSet);
    }

    @Override // me.belnovo.m4.utils.Utils.Creator
    public final Object create() {
        return PushSetting.fromName(this.value);
    }

    @Override
    public final void execute(Object obj) {
        int i = this.kind;
        String str = this.value;
        M4SCommands.Commands commands = (M4SCommands.Commands) obj;
        // Kind 9 goes to searchTo. Every other kind falls to shareContentTo, so an unexpected kind
        // does not fail but takes the share path.
        switch (i) {
            case 9:
                M4SCommands.searchTo(str, commands);
                break;
            default:
                M4SCommands.shareContentTo(str, commands);
                break;
        }
    }

    @Override // me.belnovo.m4.utils.CoroutineBridge.CoroutineCall
    public final Object method(Continuation continuation) {
        int i = this.kind;
        String str = this.value;
        // Kinds 3 and 6 pick their lookups. Any other kind loads a channel, with value used as the
        // stream id. The continuation is passed through unchanged, and the target's return value
        // is returned as is.
        switch (i) {
            case 3:
                return StaticContentFragment.StaticContentWebViewClient.findSportEventPhase(str, continuation);
            case 6:
                return ParticipantDetailsPageFragment.searchByTag(str, continuation);
            default:
                return ProgramGuideItemVH.loadChannelByStreamId(str, continuation);
        }
    }

    @Override
    public final void post(Object obj) {
        int i = this.kind;
        String str = this.value;
        RelatedContentHost relatedContentHost = (RelatedContentHost) obj;
        // Kind 4 goes to openMatchBySkin and every other kind to postRelatedContent, each with the
        // same string and host.
        switch (i) {
            case 4:
                WebViewPageFragment.WebViewPageWebViewClient.openMatchBySkin(str, relatedContentHost);
                break;
            default:
                WebViewPageFragment.WebViewPageWebViewClient.postRelatedContent(str, relatedContentHost);
                break;
        }
    }

    @Override // me.belnovo.m4.utils.Utils.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        String str = this.value;
        // Kind 7 expects a PublicationType and any other kind a NavigationBarItem. The elements
        // being tested must match kind, or the cast throws ClassCastException.
        switch (i) {
            case 7:
                return PublicationType.matchesApiId(str, (PublicationType) obj);
            default:
                return NavigationBar.matchesNavigationId(str, (NavigationBarItem) obj);
        }
    }
}
