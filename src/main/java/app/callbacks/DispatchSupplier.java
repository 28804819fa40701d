/*
 * Produces a value on each invoke by passing the target, cast to the type the chosen branch needs,
 * to one of nine static helpers. It implements raw kotlin Function0, so callers receive Object and
 * must cast the result. This class keeps no result, so every invoke calls the helper again.
 */
package app.callbacks;

import eu.alerty.salusmea.ui.StatefulFragment;

import kotlin.jvm.functions.Function0;

import me.belnovo.m4.dialog_f1_index.F1IndexDialog;
import me.belnovo.m4.page_f1_drivers.F1DriverDetailsLayout;
import me.belnovo.m4.page_f1_schedule.F1CompetitionDetailsLayout;
import me.belnovo.m4.page_f1_teams.F1TeamImagesLayout;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;
import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.utils.Throttle;
import me.belnovo.m4.views.OrientationAwareLayout;

// Shared supplier whose caseIndex selects which value is produced from target.
public final class DispatchSupplier implements Function0 {
    /**
     * Values 0 to 7 pick a helper; every other value goes to createF1IndexMediator.
     */
    public final int caseIndex;

    /**
     * Held untyped; its real type must match the branch caseIndex picks, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchSupplier(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0:
                return VideoPlayerFragment.provideFragmentValue((VideoPlayerFragment) obj);
            case 1:
                return StaticContentFragment.StaticContentWebViewClient.provideClientValue((StaticContentFragment.StaticContentWebViewClient) obj);
            case 2:
                return F1DriverDetailsLayout.inflateBinding((F1DriverDetailsLayout) obj);
            case 3:
                return StatefulFragment.provideStateValue((StatefulFragment) obj);
            case 4:
                return F1CompetitionDetailsLayout.inflateBinding((F1CompetitionDetailsLayout) obj);
            case 5:
                return Throttle.clear((Throttle) obj);
            case 6:
                return OrientationAwareLayout.provideOrientationValue((OrientationAwareLayout) obj);
            case 7:
                return F1TeamImagesLayout.inflateBinding((F1TeamImagesLayout) obj);
            // Catches 8 and any unlisted value; for example, caseIndex 20 casts target to
            // F1IndexDialog.
            default:
                return F1IndexDialog.createF1IndexMediator((F1IndexDialog) obj);
        }
    }
}
