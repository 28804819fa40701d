/*
 * Acts as a Kotlin one-argument function that holds only a kind number and forwards its argument
 * to one of twenty-five static helpers chosen by it. Most kinds pass a View to a helper on a
 * fragment or dialog. Others pass a String, a list, a TextView, a ViewHolder or a boxed Integer.
 * The function has no receiver, so each result depends only on the argument and the helper. A
 * wrong argument type throws ClassCastException inside invoke.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.data_23.BreakingNewsStore;
import me.belnovo.m4.data_23.DriverFilter;
import me.belnovo.m4.data_23.F1DriverRepository;
import me.belnovo.m4.data_23.F1DriverRepositoryKt;
import me.belnovo.m4.dialog_f1_index.F1IndexDialog;
import me.belnovo.m4.graphql.queries.FindContentArgs;
import me.belnovo.m4.graphql.queries.FindContentTask;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.media_session_service.MediaSessionServiceCommands;
import me.belnovo.m4.model_23.BreakingNews;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_f1_drivers.F1DriversPagerFragment;
import me.belnovo.m4.page_f1_schedule.F1SchedulePagerFragment;
import me.belnovo.m4.page_f1_schedule.RankingPagerAdapter;
import me.belnovo.m4.page_f1_scores.F1ScoresPagerFragment;
import me.belnovo.m4.page_f1_teams.F1TeamsPagerFragment;
import me.belnovo.m4.page_section_list.CountdownVH;
import me.belnovo.m4.page_video_player.VideoDetailsFragment;
import me.belnovo.m4.page_video_player.content_actionlist.RelatedActionListFragment;
import me.belnovo.m4.page_video_player.content_epg.RelatedEPGFragment;
import me.belnovo.m4.picture_in_picture.PIPOverlayFragment;
import me.belnovo.m4.utils.DateTimeUtilsKt;
import me.belnovo.m4.views.DialogFragment;
import me.belnovo.m4.views.F1PagerHeaderSection;
import me.belnovo.m4.views.SchedulerTextView;

public final class ViewLookupFunction implements Function1 {
    /**
     * Values 0 to 23 select a case, and any other value, negatives included, goes to
     * F1IndexDialog.bindDialogBinding with the argument cast to View.
     */
    public final int kind;

    @Override
    public final Object invoke(Object p1) {
        // Example: kind 7 sends a View to F1DriversPagerFragment.bindHeaderBinding, and kind 24
        // reaches the default dialog branch.
        switch (this.kind) {
            case 0:
                return VideoDetailsFragment.createScrollPositionLiveData((String) p1);
            case 1:
                // A cast lets null through, so kind 1 returns Boolean.FALSE for null and TRUE for
                // any PublicationModel, while a value of another type throws.
                return Objects.nonNull((PublicationModel) p1);
            case 2:
                return RelatedActionListFragment.bindView((View) p1);
            case 3:
                return FindContentTask.taskFor((FindContentArgs) p1);
            case 4:
                return RelatedEPGFragment.bindView((View) p1);
            case 5:
                return M4SPlayer.applyCommands((MediaSessionServiceCommands.Commands) p1);
            case 6:
                return PIPOverlayFragment.bindFragmentView((View) p1);
            case 7:
                return F1DriversPagerFragment.bindHeaderBinding((View) p1);
            case 8:
                return F1SchedulePagerFragment.bindBinding((View) p1);
            case 9:
                // Kind 9 is the only case that takes a RecyclerView.ViewHolder, not a View.
                return RankingPagerAdapter.containerHeightOf((RecyclerView.ViewHolder) p1);
            case 10:
                return DateTimeUtilsKt.createLocalizedFormatter((String) p1);
            case 11:
                return F1ScoresPagerFragment.bindRootBinding((View) p1);
            case 12:
                return DialogFragment.doNothingOnView((View) p1);
            case 13:
                // The argument stays boxed, so a null Integer is passed on rather than failing at
                // the cast.
                return F1PagerHeaderSection.emptyTitle((Integer) p1);
            case 14:
                return SchedulerTextView.noOpUpdate((TextView) p1);
            case 15:
                return F1TeamsPagerFragment.bindHeaderBinding((View) p1);
            case 16:
                return CountdownVH.hideView((TextView) p1);
            case 17:
                return CountdownVH.hideSecondaryView((TextView) p1);
            case 18:
                return MainActivity.isDefaultScreenMode((MainActivity.ScreenMode) p1);
            case 19:
                return BreakingNewsStore.addBreakingNewsPublication((BreakingNews) p1);
            case 20:
                // Kinds 20 to 23 take a raw List, so the element type is not checked here and only
                // the helper's own casts can fail.
                return DriverFilter.filterDistinctById((List) p1);
            case 21:
                return F1DriverRepository.filterActive((List) p1);
            case 22:
                return F1DriverRepositoryKt.keepTopOrderPerTeam((List) p1);
            case 23:
                return F1DriverRepositoryKt.keepWithPosition((List) p1);
            default:
                return F1IndexDialog.bindDialogBinding((View) p1);
        }
    }

    /**
     * The constructor does not check the kind, so any int is accepted and unmatched values go to
     * the default branch.
     */
    public ViewLookupFunction(int i) {
        this.kind = i;
    }
}
