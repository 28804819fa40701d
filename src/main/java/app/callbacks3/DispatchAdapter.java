package app.callbacks3;

import android.webkit.WebView;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.widget.ConstraintSet;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.RemoteMessage;
import com.longtailvideo.jwplayer.player.c_2;

import java.util.UUID;

import me.belnovo.m4.media.VODInfoLoader;
import me.belnovo.m4.model_23.EPGTabConfig;
import me.belnovo.m4.model_23.Image;
import me.belnovo.m4.model_23.SectionDisplayOptions;
import me.belnovo.m4.model_23.TabConfig;
import me.belnovo.m4.model_23.Widget;
import me.belnovo.m4.model_23.WidgetDisplayOptions;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.EventModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.page_country.ParticipantDetailsPageFragment;
import me.belnovo.m4.page_f1_scores.F1ScoresPagerFragment;
import me.belnovo.m4.pages_common.BackNavigationInterface;
import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.push_service.M4FirebaseMessagingService;
import me.belnovo.m4.push_service.SNSSubscription;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.SportsWidget;
import me.belnovo.m4.views.adapters.MarginDecoration;
import me.belnovo.m4.views.adapters.PublicationListItemDescriptor;

/**
 * Holds no state besides variant, and only some methods read it. One instance passed in several
 * roles therefore gets the same variant in each of them.
 */
public final class DispatchAdapter implements CoroutineBridge.CoroutineError, Utils.Action, Function, Response.Listener, Response.ErrorListener, com.longtailvideo.jwplayer.player.g.a, FeatureManager.Callback, OnCompleteListener, Utils.ValueCallback, com.jwplayer.c.a.a.b, ViewUtils.ConstraintSetAction {

    public final int variant;

    public DispatchAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public void apply(int dimensionRatio, ConstraintSet set) {
        // Variant 16 applies the participant list ratio. Any other value applies the sport list
        // ratio.
        switch (variant) {
            case 16:
                SportsWidget.applyParticipantListRatio(dimensionRatio, set);
                break;
            default:
                SportsWidget.applySportListRatio(dimensionRatio, set);
                break;
        }
    }

    /**
     * Reloads the WebView whatever the variant.
     */
    @Override
    public void apply(Object arg) {
        ((WebView)arg).reload();
    }

    @Override
    public Object apply_2(Object arg) {
        // Each case casts arg to a different type, so pairing a variant with the wrong argument
        // throws ClassCastException. Values not listed here, including 0, fall through to
        // SectionDisplayOptions.getInverted.
        switch (variant) {
            case 2:
                return ((WebView)arg).getUrl();
            case 7:
                return new PublicationListItemDescriptor((BookmarkModel) arg);
            case 10:
                return ((RemoteMessage.Notification) arg).getTitle();
            case 11:
                return ((RemoteMessage.Notification) arg).getBody();
            case 15:
                // Void cannot be instantiated, so the only argument this cast accepts is null.
                return F1ScoresPagerFragment.newInstance((Void) arg);
            case 18:
                return MarginDecoration.isAnyViewType((Integer) arg);
            case 19:
                return MarginDecoration.isValidViewType((Integer) arg);
            case 20:
                return ((BackNavigationInterface) arg).navigateBack();
            case 21:
                return ((ProgramItem) arg).getId();
            case 22:
                return EventModel.formatProgramTime((ProgramItem) arg);
            case 23:
                return ((Image) arg).getUrl();
            case 24:
                return ((TabConfig) arg).getEpgTabConfig();
            case 25:
                return ((EPGTabConfig) arg).getDisplayEPGTab();
            case 26:
                return ((WidgetDisplayOptions) arg).getCarrousel();
            case 27:
                return ((Widget) arg).getType();
            case 28:
                return ((WidgetDisplayOptions) arg).getAutoplayVideo();
            default:
                return ((SectionDisplayOptions) arg).getInverted();
        }
    }

    @Override
    public void onComplete(Task task) {
        // Ignores variant and hands the finished token task to the messaging service.
        M4FirebaseMessagingService.handleTokenTask(task);
    }

    @Override
    public void onCompleted(boolean enabled) {
        ActivityLifecycleTracker.c(enabled);
    }

    @Override
    public Object handler(Throwable exception) {
        // Variant 0 handles stream URL errors and variant 3 handles static-content WebView errors.
        // Any other value handles participant page errors. Whatever the chosen helper returns
        // becomes the result.
        switch (variant) {
            case 0:
                return VODInfoLoader.ignoreStreamUrlError(exception);
            case 3:
                return StaticContentFragment.StaticContentWebViewClient.ignoreError(exception);
            default:
                return ParticipantDetailsPageFragment.ignoreError(exception);
        }
    }

    @Override
    public void onDrmKeysResult(UUID uuid, byte[] asn) {
        c_2.b(uuid, asn);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        com.jwplayer.b.a.d.b(error);
    }

    @Override
    public void onResponse(Object o) {
        // The response is cast to String, so this listener only suits requests whose response type
        // is String.
        com.jwplayer.b.a.d.c((String)o);
    }

    @Override
    public void post(Object param) {
        // Ignores variant and requires a PushSetting argument.
        SNSSubscription.acceptSetting((PushSetting) param);
    }
}
