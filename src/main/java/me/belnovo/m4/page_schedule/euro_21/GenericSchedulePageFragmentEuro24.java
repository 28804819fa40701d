/*
 * Shows a schedule or ranking web page for the Euro, FIFA and Paris skins and turns links on that
 * page into app navigation. The factory methods pick the page URL key from the skin and the
 * filter, store the date and skin in the fragment arguments, and may swap the shared date pattern.
 * onCreate reads the date back. The checklist has items 0 to 3: onViewCreated marks item 2 and
 * starts observing the reminder lists, whose ids are joined into item 3, and loadPage builds the
 * final URL from items 0, 1 and 3. Links go through SchedulePageWebViewClient, which fetches match
 * content asynchronously and acts on the result through posted actions.
 */
package me.belnovo.m4.page_schedule.euro_21;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.callbacks5.ScheduleIndexedAction;
import app.schedule.observers.EuroScheduleObserver;
import app.schedule.observers.TaskCallback;

import java.util.List;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SKeyValueStore;
import me.belnovo.m4.data.MatchReminderRepository;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.models.OlympicEvent;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_video_player.MatchPageSetup;
import me.belnovo.m4.pages_common.StaticContentFragment;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class GenericSchedulePageFragmentEuro24 extends StaticContentFragment {

    /**
     * Null for the elimination variant, whose arguments carry no AK_DATE, so loadPage then adds no
     * date parameter.
     */
    private LocalDate date;
    private String filter;
    /**
     * The two observers differ only by mode: mode 0 serves the match list field and mode 1 serves
     * the Olympic event list field.
     */
    private Observer<? super List<MatchModel>> reminderListObserver = new EuroScheduleObserver(this, 0);

    private Observer<? super List<OlympicEvent>> olympicEventReminderListObserver =
            new EuroScheduleObserver(this, 1);

    /**
     * Shared by every instance and replaced by createScheduleVariant: PARIS_24 sets yyyy-MM-dd,
     * the default branch sets yyyyMMdd, and FIFA skins leave it as it is. AK_DATE is written and
     * parsed in ISO form, whatever pattern is current.
     */
    private static DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd");

    /**
     * These public wrappers over the private id builders let code outside the class append ids in
     * the same format.
     */
    public static void appendEventId(StringBuilder builder, int index, OlympicEvent event) {
        buildEventId(builder, index, event);
    }

    public static void appendMatchId(StringBuilder builder, int index, MatchModel matchModel) {
        buildMatchId(builder, index, matchModel);
    }

    /**
     * The string is built by ScheduleIndexedAction over the list and passed as checklist item 3,
     * which loadPage appends as the active parameter.
     */
    private void updateOlympicReminders(List<OlympicEvent> eventList) {
        StringBuilder builder = new StringBuilder();
        Utils.forEachIndexed(eventList, new ScheduleIndexedAction(builder, 1));
        urlChecklist.check(3, builder.toString());
    }

    /**
     * The separator is left out only at index 0, so ids 12, 34 and 56 at indexes 0 to 2 give
     * 12;34;56.
     */
    private static void buildMatchId(StringBuilder builder, int index, MatchModel matchModel) {
        builder.append(index == 0 ? "" : ";").append(matchModel.getMatchId());
    }

    private static void buildEventId(StringBuilder builder, int index, OlympicEvent event) {
        builder.append(index == 0 ? "" : ";").append(event.eventId);
    }

    /**
     * Writes the same item 3 as updateOlympicReminders. Under PARIS_24 both observers run, and
     * each passes its own list's string.
     */
    private void updateMatchReminders(List<MatchModel> matchList) {
        StringBuilder builder = new StringBuilder();
        Utils.forEachIndexed(matchList, new ScheduleIndexedAction(builder, 2));

        urlChecklist.check(3, builder.toString());
    }

    public GenericSchedulePageFragmentEuro24() {}

    /**
     * initialDate must be non-null for the formatter. onCreate parses it back with the same ISO
     * formatter.
     */
    private GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey urlKey,
                                              LocalDate initialDate,
                                              String filterCommand,
                                              boolean excludeBackground) {
        super(urlKey, false, null, filterCommand, excludeBackground);
        // requireArguments throws when no bundle is set, so this line depends on the superclass
        // constructor having set one. The date is stored as ISO text whatever DATE_FORMATTER
        // currently holds.
        requireArguments().putString("AK_DATE", DateTimeFormatter.ISO_LOCAL_DATE.format(initialDate));
    }

    /**
     * Used only by createEliminationVariant. Because no AK_DATE is stored, the page loads without
     * a date parameter.
     */
    private GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey urlKey) {
        super(urlKey);
    }

    public static GenericSchedulePageFragmentEuro24 createEliminationVariant(Skin skin) {
        GenericSchedulePageFragmentEuro24 fragment;
        // FIFA skins map to their elimination page, PARIS_24 maps to its ranking page, and every
        // other skin maps to the Euro ranking page.
        switch (skin) {
            case FIFA_22:
            case FIFA_22_SECTION:
                fragment = new GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey.FIFA_22_ELIMINATION_PAGE_URL);
                break;
            case PARIS_24:
                fragment = new GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey.PARIS_24_RANKING_PAGE_URL);
                break;
            default:
                fragment = new GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey.EURO_24_RANKING_PAGE_URL);
                break;
        }
        // Stores the skin in the arguments by its enum name.
        fragment.requireArguments().putString("AK_SKIN", skin.name());
        return fragment;
    }

    public static GenericSchedulePageFragmentEuro24 createScheduleVariant(Skin skin,
                                                                          LocalDate date,
                                                                          String filter) {
        GenericSchedulePageFragmentEuro24 fragment;
        // FIFA skins load their schedule page, ignore the filter, exclude the background and leave
        // DATE_FORMATTER as an earlier call set it.
        switch (skin) {
            case FIFA_22:
            case FIFA_22_SECTION:
                fragment = new GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey.FIFA_22_SCHEDULE_PAGE_URL, date, null,true);
                break;
            case PARIS_24:
                // The change applies to every instance, including fragments already created for
                // another skin.
                DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

                // Filters are checked in this order. Exactly "results" opens the results page and
                // drops the filter. Exactly "hun" opens the country schedule. A "sportId=" prefix,
                // such as "sportId=5", opens the sport schedule. Anything else, null included,
                // falls through to the general schedule page.
                if ((filter != null) && filter.contentEquals("results")) {
                    fragment = new GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey.PARIS_24_RESULTS_PAGE_URL, date, null, false);
                } else if ((filter != null) && filter.contentEquals("hun")) {
                    fragment = new GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey.PARIS24_COUNTRY_SCHEDULE_URL, date, filter, false);
                } else if ((filter != null) && filter.startsWith("sportId=")) {
                    fragment = new GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey.PARIS24_SPORT_SCHEDULE, date, filter, false);
                } else {
                    // excludeBackground is true only when there is no filter at all.
                    fragment = new GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey.PARIS_24_SCHEDULE_PAGE_URL, date, filter, filter == null);
                }
                break;
            default:
                // Restores the eight-digit pattern with no separators, and the filter is dropped
                // here too.
                DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd");
               fragment = new GenericSchedulePageFragmentEuro24(M4SKeyValueStore.M4SKey.EURO_24_SCHEDULE_PAGE_URL, date, null,true);
                break;
        }
        fragment.requireArguments().putString("AK_SKIN", skin.name());
        return fragment;
    }

    @Override
    public StaticContentWebViewClient createWebViewClient() {
        return new SchedulePageWebViewClient();
    }

    @Override
    public Checklist createChecklist() {
        // Declares checklist items 0 to 3 and registers a completion callback that is handed this
        // fragment.
        return new Checklist(0, 1, 2, 3)
                .wheneverComplete(new TaskCallback(this, 0));
    }

    @Override
    public void loadPage(Checklist.ChecklistArguments arguments) {
        // Items 0, 1 and 3 hold the page URL, the appearance setting and the joined reminder ids.
        // Item 2 is the marker set in onViewCreated, and no value is read from it here.
        String pageUrl = arguments.get(0);
        AppearanceSetting appearance = arguments.get(1);
        String selectedCountryCode = arguments.get(3);

        // While the URL is empty or there is no web view, this call has no effect.
        if (Utils.notEmpty(pageUrl) && (webView != null)) {
            String scheduleUrl = appearance.appendToArticleUrl(pageUrl);

            if (date != null) {
                // atStartOfDay gives the formatter a date-time value. With yyyyMMdd the result is
                // eight digits, and with yyyy-MM-dd it keeps the dashes.
                scheduleUrl += "&date=" + DATE_FORMATTER.format(date.atStartOfDay());
            }

            if (Utils.notEmpty(selectedCountryCode)) {
                // Sends the reminder id string from item 3, for example active=12;34.
                scheduleUrl += "&active=" + selectedCountryCode;
            }
            if (Utils.notEmpty(filter)) {
                // The filter is appended as written, so a filter of sportId=5 adds &sportId=5.
                scheduleUrl += "&" + filter;
            }

            Console.log(() -> "Loading the schedule page");

            webView.loadUrl(scheduleUrl);
        }
    }

    public class SchedulePageWebViewClient extends StaticContentWebViewClient {
        /**
         * The private helpers are reached through the public static methods below, which
         * DeferredAction and RelatedContentCallback call.
         */
        private static void navigateMatchPage(String id) {
            MatchPageSetup setup = new MatchPageSetup(id);
            M4SCommands.navigate(setup, false);
        }

        private static void openMatchContentWith(MatchModel match) {
            // Opens the match's base publication rather than the match page.
            M4SCommands.openContent(match.getBasePublicationType(), match.getBasePublicationId(), 0);
        }

        private static void handleMatchLinkWith(String id, RelatedContentHost relatedContent) {
            MatchModel match = ((MatchModel)relatedContent);
            // Only a LIVE_VIDEO match maps to Skin.DEFAULT. Every other match takes the current
            // skin, so it always matches and leads to the match page. A LIVE_VIDEO match under
            // PARIS_24 differs from the current skin and opens its base publication, while under
            // DEFAULT it opens the match page.
            Skin matchSkin = match.getBasePublicationType() == PublicationType.LIVE_VIDEO ? Skin.DEFAULT : DataContext.get().appearanceSetting.getSkin();
            if (matchSkin == DataContext.get().appearanceSetting.getSkin()) {
                // Both outcomes are posted through Utils.postMain as a DeferredAction: mode 0
                // carries the id and mode 1 carries the match.
                Utils.postMain(new DeferredAction(id, 0));
            } else {
                Utils.postMain(new DeferredAction(match, 1));
            }
        }

        private static void toggleMatchReminderMain(String id, RelatedContentHost relatedContent) {
            // The reminder fetched for this id is toggled with the match that was looked up for
            // the same id.
            MatchReminderRepository.ReminderInstance interest =
                    DataContext.get().matchReminderRepository.createOrGetInterest(id, MatchReminderRepository.ReminderInstance.class);
            interest.toggle((MatchModel) relatedContent);
        }

        public static void toggleMatchReminder(String relatedContentId, RelatedContentHost relatedContent) {
            // The toggle is posted through Utils.postMain rather than run inline in the lookup
            // callback.
            Utils.postMain(() -> toggleMatchReminderMain(relatedContentId, relatedContent));
        }

        public static void handleMatchLink(String relatedContentId, RelatedContentHost matchHost) {
            handleMatchLinkWith(relatedContentId, matchHost);
        }

        public static void navigateToMatchPage(String relatedContentId) {
            navigateMatchPage(relatedContentId);
        }

        public static void openMatchContent(MatchModel match) {
            openMatchContentWith(match);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
            // The WebView calls this form: a redirect to a match is this page's own (the base
            // would open it as a publication); the rest go to the base, which passes its
            // unknown schemes on to the form below.
            Uri uri = request.getUrl();
            // A redirect whose type is Match or MATCH also takes this branch, because the type
            // check ignores case.
            if ("redirect".equals(uri.getScheme()) && "match".equalsIgnoreCase(uri.getQueryParameter("type"))) {
                return shouldOverrideUrlLoading(webview, uri.toString());
            }
            return super.shouldOverrideUrlLoading(webview, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {

            Uri pageUri = Uri.parse(url);

            Console.log(() -> "Schedule page link: " + url);

            // Scheme matching ignores case. Schemes other than redirect and match-notification
            // fall through the switch and do nothing.
            switch (pageUri.getScheme().toLowerCase()) {
                case "redirect":
                    String contentType = pageUri.getQueryParameter("type");
                    String id = pageUri.getQueryParameter("id");

                    if ("match".equalsIgnoreCase(contentType)) {
                        // The match's related content is fetched asynchronously, and the mode 0
                        // callback then chooses between the match page and the publication.
                        DataContext.get().relatedContentStore.getAsyncForMatch(id, new RelatedContentCallback(id, 0));
                    } else {
                        // Other redirect types open directly, with the type string converted to a
                        // PublicationType.
                        M4SCommands.openContent(PublicationType.fromContentTypeString(pageUri.getQueryParameter("type")), pageUri.getQueryParameter("id"), 0);
                    }
                    break;
                case "match-notification":
                    String eventType = pageUri.getQueryParameter("type");
                    String eventId = pageUri.getQueryParameter("id");
                    // In mode 1 the fetched match has its reminder toggled.
                    DataContext.get().relatedContentStore.getAsyncForMatch(eventId, new RelatedContentCallback(eventId, 1));
                    break;
            }

            // Every URL is consumed here, whatever its scheme.
            return true;
        }
    }

    /**
     * Static entry points that take the fragment explicitly and forward a raw list to the private
     * update methods.
     */
    public static void onMatchRemindersChanged(GenericSchedulePageFragmentEuro24 fragment, List matchList) {
        fragment.updateMatchReminders(matchList);
    }

    public static void onOlympicRemindersChanged(GenericSchedulePageFragmentEuro24 fragment, List eventList) {
        fragment.updateOlympicReminders(eventList);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Elimination pages have no AK_DATE, so date stays null for them.
        if (requireArguments().containsKey("AK_DATE")) {
            date = LocalDate.parse(requireArguments().getString("AK_DATE"), DateTimeFormatter.ISO_LOCAL_DATE);
        }

        // Without AK_FILTER, filter stays null.
        if (requireArguments().containsKey("AK_FILTER")) {
            filter = requireArguments().getString("AK_FILTER");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Item 2 is marked without a value once the view exists.
        urlChecklist.check(2);

        // Olympic event reminders are observed only under PARIS_24, so on other skins item 3 comes
        // from match reminders alone.
        if (appliedSkin() == Skin.PARIS_24) {
            DataContext.get()
                    .olympicEventReminderRepository
                    .getReminderList()
                    .observe(getViewLifecycleOwner(), olympicEventReminderListObserver);
        }

        // Because the observer is tied to the view lifecycle owner, LiveData stops its updates
        // when the view is destroyed.
        DataContext.get().matchReminderRepository
                .getReminderList()
                .observe(getViewLifecycleOwner(), reminderListObserver);
    }
}
