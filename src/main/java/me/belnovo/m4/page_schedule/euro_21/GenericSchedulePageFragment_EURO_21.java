/*
 * Loads a schedule web page as static content. The date constructor uses the schedule URL key and
 * stores the date in the arguments, and the no-argument constructor uses the elimination page key.
 * A four-item Checklist gathers the page URL, appearance, view creation and active matches.
 * loadPage then builds the URL from these plus the optional date. The web view client intercepts
 * link clicks, handling the redirect and match-notification schemes and consuming every other URL.
 */
package me.belnovo.m4.page_schedule.euro_21;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import java.util.List;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SKeyValueStore;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.page_video_player.MatchPageSetup;
import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class GenericSchedulePageFragment_EURO_21 extends StaticContentFragment {
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public LocalDate date;

    public Observer<? super List<MatchModel>> reminderListObserver = matchModels -> {
    };

    public GenericSchedulePageFragment_EURO_21(LocalDate date) {
        super(M4SKeyValueStore.M4SKey.EURO_21_SCHEDULE_PAGE_URL);
        requireArguments().putString("AK_DATE", DATE_FORMATTER.format(date));
    }

    public GenericSchedulePageFragment_EURO_21() {
        super(M4SKeyValueStore.M4SKey.EURO_21_ELIMINATION_PAGE_URL);
    }

    // Checkpoints: 0 page URL, 1 appearance, 2 view created, 3 active matches
    @Override
    public Checklist createChecklist() {
        // loadPage runs once all four numbered checkpoints are checked.
        Checklist checklist = new Checklist(0, 1, 2, 3);
        checklist.wheneverComplete(this::loadPage);
        return checklist;
    }

    @Override
    public StaticContentWebViewClient createWebViewClient() {
        return new SchedulePageWebViewClient();
    }

    @Override
    public void loadPage(Checklist.ChecklistArguments arguments) {
        String baseUrl = arguments.get(0);
        AppearanceSetting appearance = arguments.get(1);
        // Checkpoint 2 only marks that the view exists, so its value is never read.
        String displayedMatches = arguments.get(3);

        // An empty base URL or an unbound view skips the load. A later check can complete the
        // checklist again and retry.
        if (Utils.notEmpty(baseUrl) && webView != null) {
            String url = appearance.appendToArticleUrl(baseUrl);

            // The date is present only when onCreate found it in the arguments, so the elimination
            // page URL carries no date parameter.
            if (date != null) {
                // The date is formatted as its start-of-day time with the yyyy-MM-dd pattern,
                // which yields the same day string as the date itself.
                url += "&date=" + DATE_FORMATTER.format(date.atStartOfDay());
            }

            if (Utils.notEmpty(displayedMatches)) {
                url += "&active=" + displayedMatches;
            }

            webView.loadUrl(url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key exists only when the date constructor put it there. The date is parsed back in
        // the same yyyy-MM-dd pattern it was written in.
        if (requireArguments().containsKey("AK_DATE")) {
            String dateString = requireArguments().getString("AK_DATE");
            date = DATE_FORMATTER.parse(dateString, LocalDate::from);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Checked without a value, this keeps loadPage from running before a view exists.
        urlChecklist.check(2);

        // All reminders, ordered by their start time
        DataContext.get().matchReminderRepository.getReminderList()
                .observe(getViewLifecycleOwner(), reminderListObserver);
    }

    public class SchedulePageWebViewClient extends StaticContentWebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // The scheme is lowercased, so "Redirect" and "redirect" take the same branch.
            String scheme = uri.getScheme().toLowerCase();

            switch (scheme) {
                case "match-notification":
                    String notificationId = uri.getQueryParameter("id");
                    String notificationType = uri.getQueryParameter("type");

                    DataContext.get().relatedContentStore.getAsyncForMatch(
                            notificationId,
                            relatedContentForMatch -> {
                            }
                    );
                    break;
                case "redirect":
                    String targetType = uri.getQueryParameter("type");
                    String targetId = uri.getQueryParameter("id");

                    // "match" opens the match page. Any other type is passed through to
                    // fromContentTypeString and opened with the given id.
                    switch (targetType.toLowerCase()) {
                        case "match":
                            M4SCommands.navigate(new MatchPageSetup(targetId), false);
                            break;
                        default:
                            M4SCommands.openContent(
                                    PublicationType.fromContentTypeString(uri.getQueryParameter("type")),
                                    uri.getQueryParameter("id"),
                                    0
                            );
                    }
            }

            // Returning true for every URL, including unhandled schemes, keeps the WebView from
            // navigating away from the schedule page on a link click.
            return true;
        }
    }
}
