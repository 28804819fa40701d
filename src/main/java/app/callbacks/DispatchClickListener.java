package app.callbacks;

import android.view.View;

import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.jwplayer.ui.views.CastingMenuView;
import com.jwplayer.ui.views.ChaptersView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.jwplayer.ui.views.LogoView;

import me.belnovo.m4.SplashActivity;
import me.belnovo.m4.dialog_channel_list.ChannelListDialog;
import me.belnovo.m4.dialog_f1_index.F1IndexDialog;
import me.belnovo.m4.dialog_setting_captions.SettingCaptionsDialog;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.page_f1_drivers.F1DriversPagerFragment;
import me.belnovo.m4.page_galleries.GalleryPageFragment;
import me.belnovo.m4.page_program_guide.ProgramGuideDateDialog;
import me.belnovo.m4.page_schedule.GenericSchedulePagerFragment;
import me.belnovo.m4.page_search.SearchQueryDialog;
import me.belnovo.m4.page_video_player.VideoPageDrawerSegment;
import me.belnovo.m4.page_video_player.content_channel_list.ChannelVH;
import me.belnovo.m4.page_video_player.content_related_publications.RecommendationsFragment;
import me.belnovo.m4.pages_common.DialogFragment;
import me.belnovo.m4.views.ScrollableTabView;

// Shared click listener whose caseIndex selects which handler receives the click.
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 22 pick a named handler. Any other value goes to the captions handler in the
     * default branch.
     */
    public final int caseIndex;

    /**
     * It must be an instance of the type the selected case casts to. Otherwise onClick throws
     * ClassCastException on the first click rather than when the listener is built.
     */
    public final Object target;

    public DispatchClickListener(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // Every case forwards the clicked view unchanged, together with target.
        switch (this.caseIndex) {
            case 0:
                VideoPageDrawerSegment.onDrawerClick((VideoPageDrawerSegment) obj, view);
                return;
            case 1:
                // Here target is a LiveVideoModel, not the ChannelVH whose static method is
                // called.
                ChannelVH.onChannelClick((LiveVideoModel) obj, view);
                return;
            case 2:
                DeviceAuthDialog.c((DeviceAuthDialog) obj, view);
                return;
            case 3:
                M4SPlayer.onPlayerViewClick((M4SPlayer) obj, view);
                return;
            case 4:
                RecommendationsFragment.onRecommendationsClick((RecommendationsFragment) obj, view);
                return;
            case 5:
                // This is the pages_common DialogFragment. Case 7 casts to the views
                // DialogFragment, so swapping 5 and 7 breaks both casts.
                DialogFragment.onDialogClick((DialogFragment) obj, view);
                return;
            case 6:
                F1DriversPagerFragment.onDriversClick((F1DriversPagerFragment) obj, view);
                return;
            case 7:
                me.belnovo.m4.views.DialogFragment.onDialogClick((me.belnovo.m4.views.DialogFragment) obj, view);
                return;
            case 8:
                ScrollableTabView.TabVH.onTabClick((ScrollableTabView.TabVH) obj, view);
                return;
            case 9:
                WebDialog.c((WebDialog) obj, view);
                return;
            case 10:
                ((GalleryPageFragment) obj).onGalleryClicked(view);
                return;
            case 11:
                SplashActivity.onSplashClick((SplashActivity) obj, view);
                return;
            case 12:
                ProgramGuideDateDialog.onDateClick((ProgramGuideDateDialog) obj, view);
                return;
            case 13:
                GenericSchedulePagerFragment.onScheduleClick((GenericSchedulePagerFragment) obj, view);
                return;
            case 14:
                SearchQueryDialog.onQueryClick((SearchQueryDialog) obj, view);
                return;
            case 15:
                CastingMenuView.b((CastingMenuView) obj, view);
                return;
            case 16:
                ChaptersView.b((ChaptersView) obj, view);
                return;
            case 17:
                ControlsContainerView.c((ControlsContainerView) obj, view);
                return;
            case 18:
                LogoView.d((LogoView) obj, view);
                return;
            case 19:
                com.jwplayer.ui.views.a.b.a((com.jwplayer.ui.views.a.b) obj, view);
                return;
            case 20:
                com.jwplayer.ui.views.a.c.d((com.jwplayer.ui.views.a.c) obj, view);
                return;
            case 21:
                ChannelListDialog.onChannelListClick((ChannelListDialog) obj, view);
                return;
            case 22:
                F1IndexDialog.dismissOnClick((F1IndexDialog) obj, view);
                return;
            // Reached for 23 and for any unlisted value.
            default:
                SettingCaptionsDialog.onCaptionsClick((SettingCaptionsDialog) obj, view);
                return;
        }
    }
}
