package app.callbacks;

import android.webkit.WebView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.ui.views.SideSeekView;

import java.util.List;

import kotlin.Pair;

import me.belnovo.m4.SplashActivity;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.databinding.FragmentF1RootPagerBinding;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.model_23.OlympicCountry;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_bookmarks.BookmarksListAdapter;
import me.belnovo.m4.page_country.CountryDetailsPageFragment;
import me.belnovo.m4.page_f1_schedule.F1SchedulePagerFragment;
import me.belnovo.m4.page_galleries.GalleryPageFragment;
import me.belnovo.m4.page_program_guide.ProgramGuideHighlightSegment;
import me.belnovo.m4.page_program_guide.ProgramGuideItemVH;
import me.belnovo.m4.page_schedule.AbstractSchedulePagerFragment;
import me.belnovo.m4.page_schedule.GenericSchedulePagerFragment;
import me.belnovo.m4.page_schedule.ScheduleHeaderView;
import me.belnovo.m4.page_search.SearchResultsAdapter;
import me.belnovo.m4.page_sport_details.SportDetailsPageFragment;
import me.belnovo.m4.page_tabella.TabellaFragment;
import me.belnovo.m4.page_video_player.JWPlayerHost;
import me.belnovo.m4.page_video_player.LiveVideoDetailsFragment;
import me.belnovo.m4.page_video_player.RelatedContentSegment;
import me.belnovo.m4.page_video_player.VideoDetailsFragment;
import me.belnovo.m4.utils.LiveDataUtilsKt;
import me.belnovo.m4.views.AccessibilitySegment;
import me.belnovo.m4.views.MainBackgroundImageView;

import org.threeten.bp.LocalDate;

// Forwards LiveData changes to the handler selected by observerType.
public final class ObserverDispatch implements Observer {
    /**
     * Also fixes what type target must be and what type each emitted value must have. Both are
     * cast per case.
     */
    public final int observerType;
    public final Object target;

    public ObserverDispatch(Object target, int observerType) {
        this.observerType = observerType;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Casts happen on each notification, so a wrong observerType for the target throws
        // ClassCastException on the first emitted value, not when the observer is registered.
        switch (observerType) {
            case 0: {
                // Unboxing here means a null value throws NullPointerException. The other Boolean
                // cases pass the boxed value on unchanged.
                boolean booleanValue = (Boolean) obj;
                ((JWPlayer) target).setMute(booleanValue);
                return;
            }
            case 1:
                JWPlayerHost.onMuteSettingChanged((JWPlayerHost) target, (Boolean) obj);
                return;
            case 2:
                LiveVideoDetailsFragment.onPublicationChanged((LiveVideoDetailsFragment) target, (PublicationModel) obj);
                return;
            case 3:
                RelatedContentSegment.onOverlayPublicationChanged((RelatedContentSegment) target, (PublicationModel) obj);
                return;
            case 4:
                VideoDetailsFragment.onPublicationChanged((VideoDetailsFragment) target, (PublicationModel) obj);
                return;
            case 5:
                ((WebView) target).loadUrl((String) obj);
                return;
            case 6:
                BookmarksListAdapter.submitBookmarks((BookmarksListAdapter) target, (List) obj);
                return;
            case 7:
                CountryDetailsPageFragment.handleOlympicCountry((CountryDetailsPageFragment) target, (OlympicCountry) obj);
                return;
            case 8:
                // The target here is the view binding, not a fragment. The fragment method takes
                // the binding as its first argument.
                F1SchedulePagerFragment.onInitialCircuitPair((FragmentF1RootPagerBinding) target, (Pair) obj);
                return;
            case 9:
                // target is another Observer, and the value is handed over uncast.
                LiveDataUtilsKt.dispatchNonNull((Observer) target, obj);
                return;
            case 10:
                AccessibilitySegment.onAppearanceChanged((AccessibilitySegment) target, (AppearanceSetting) obj);
                return;
            case 11:
                ((MainBackgroundImageView) target).onAppearanceSettingChanged((AppearanceSetting) obj);
                return;
            case 12:
                ((MediatorLiveData) target).setValue((Boolean) obj);
                return;
            case 13:
                GalleryPageFragment.handlePublicationLoaded((GalleryPageFragment) target, (PublicationModel) obj);
                return;
            case 14:
                SplashActivity.notifyNetworkState((SplashActivity) target, (Boolean) obj);
                return;
            case 15:
                ProgramGuideHighlightSegment.onReminderChanged((ProgramGuideHighlightSegment) target, (Boolean) obj);
                return;
            case 16:
                ProgramGuideItemVH.onReminderChanged((ProgramGuideItemVH) target, (Boolean) obj);
                return;
            case 17:
                AbstractSchedulePagerFragment.onDateSelectedBridge((AbstractSchedulePagerFragment) target, (LocalDate) obj);
                return;
            case 18:
                GenericSchedulePagerFragment.navigateToScheduleMenu((GenericSchedulePagerFragment) target, (Menu) obj);
                return;
            case 19:
                ScheduleHeaderView.updateHeaderForDate((ScheduleHeaderView) target, (LocalDate) obj);
                return;
            case 20:
                SearchResultsAdapter.onSearchResultsChanged((SearchResultsAdapter) target, (List) obj);
                return;
            case 21:
                SideSeekView.a((SideSeekView) target, (Boolean) obj);
                return;
            case 22:
                ((com.jwplayer.ui.views.c) target).setNextUpText((String) obj);
                return;
            case 23:
                SportDetailsPageFragment.loadOlympicSport((SportDetailsPageFragment) target, (OlympicSport) obj);
                return;
            // Every observerType other than 0 to 23 is routed to TabellaFragment, so a new type
            // needs its own case before default.
            default:
                TabellaFragment.openScheduleFromMenu((TabellaFragment) target, (Menu) obj);
                return;
        }
    }
}
