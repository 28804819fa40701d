/*
 * Process-wide holder of the app's stores, loaders and repositories, built once per Application.
 * The constructor first builds the appearance setting, which PublicationStore takes, then the
 * shared PublicationStore that most stores and loaders receive, then the repositories that need
 * the application. get() rebuilds lazily from the remembered application and throws if
 * initInstance never ran; resetInstance forgets the instance, the application, the database and
 * the preferences. Construction ends by scheduling a delayed prefetch of the TOKYO_21 olympic
 * sports list.
 */
package me.belnovo.m4.data;

import android.app.Application;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.graphql.framework_bridge.GenericPublicationListLoader23;
import me.belnovo.m4.utils.Utils;

public class DataContext {
    public final SportCategoryStore23 sportCategoryStore;
    public final ParticipantStore participantStore;
    public final OlympicSportStore olympicSportStore;
    public final OlympicTeamStore olympicTeamStore;
    public final OlympicCountryStore olympicCountryStore;
    public final MainScheduleStore mainScheduleStore;

    public final PublicationStore publicationStore;
    public final RelatedContentStore relatedContentStore;
    public final ChannelStore channelStore;

    public final GenericPublicationListLoader23 genericPublicationListLoader23;
    public final FeaturedContentLoader featuredContentLoader;
    public final RelatedContentLoader relatedContentLoader;
    public final RelatedEventsLoader relatedEventsLoader;
    public final RecommendationsLoader recommendationsLoader;
    public final BookmarkRepository bookmarkRepository;
    public final EPGReminderRepository epgReminderRepository;
    public final MatchReminderRepository matchReminderRepository;
    public final OlympicEventReminderRepository olympicEventReminderRepository;
    public final SearchOperation searchOperation;
    public final VisitedPublicationHistory visitedPublicationHistory;
    public final M4SKeyValueStore m4sKeyValueStore;

    public final Sponsors sponsors;

    public final M4SportPreferences.PushPreferences pushPreferences;

    /**
     * Not final because createNewAppearanceSetting replaces it, while PublicationStore was handed
     * the instance that existed at construction.
     */
    public AppearanceSetting appearanceSetting;
    private static DataContext instance;
    /**
     * Kept apart from instance so get() can rebuild the context, and read by
     * createNewAppearanceSetting during construction.
     */
    private static Application application;

    private DataContext(Application application) {
        // Must run before the PublicationStore below, which is given appearanceSetting.
        createNewAppearanceSetting();

        sportCategoryStore = new SportCategoryStore23();
        participantStore = new ParticipantStore();
        olympicSportStore = new OlympicSportStore();
        olympicTeamStore = new OlympicTeamStore();
        olympicCountryStore = new OlympicCountryStore();
        mainScheduleStore = new MainScheduleStore();

        // One store shared by the channel store, loaders, search and bookmark repository below, so
        // all of them see the same publications.
        publicationStore = new PublicationStore(appearanceSetting);

        relatedContentStore = new RelatedContentStore(publicationStore);

        channelStore = new ChannelStore(publicationStore);

        genericPublicationListLoader23 = new GenericPublicationListLoader23(publicationStore);
        featuredContentLoader = new FeaturedContentLoader(publicationStore);
        relatedContentLoader = new RelatedContentLoader(publicationStore, relatedContentStore);
        relatedEventsLoader = new RelatedEventsLoader(publicationStore, relatedContentStore);
        recommendationsLoader = new RecommendationsLoader(publicationStore, relatedContentStore);
        bookmarkRepository = new BookmarkRepository(application, publicationStore);
        epgReminderRepository = new EPGReminderRepository(application);
        matchReminderRepository = new MatchReminderRepository(application);
        olympicEventReminderRepository = new OlympicEventReminderRepository(application);
        searchOperation = new SearchOperation( publicationStore);
        visitedPublicationHistory = new VisitedPublicationHistory(application, false);
        m4sKeyValueStore = new M4SKeyValueStore();

        sponsors = new Sponsors(application);

        pushPreferences = M4SportPreferences.get(application).getPushPreferences();


        // Runs last, once every store it uses exists.
        setupCaches();
    }

    public static Skin currentSkin() {
        // Goes through get(), so it may build the context if it is missing;
        // ChannelStore.checkAvailable filters channels by this skin.
        return get().appearanceSetting.getSkin();
    }

    private void prefetchOlympicSports() {
        olympicSportStore.createOrGetListInterest(Skin.TOKYO_21);
    }

    private void setupCaches() {
        // Delays the TOKYO_21 list request by 500 ms on the main thread instead of running it
        // during construction.
        Utils.postMainDelayed(500, this::prefetchOlympicSports);
    }

    public static DataContext get() {
        if (instance == null) {
            if (application == null) {
                throw new RuntimeException("DataContext access before initInstance() called");
            }
            // the instance may be gone while the application is still known, so rebuild it
            initInstance(application);
        }

        return instance;
    }

    public static void initInstance(Application application) {
        // Set before the constructor runs because createNewAppearanceSetting reads this static
        // field, not the constructor argument. If an instance exists, only the application is
        // replaced and the instance is kept.
        DataContext.application = application;

        if (instance == null) {
            instance = new DataContext(application);
        }
    }

    /**
     * Forgets the instance, the application and the database, so the next initInstance builds
     * everything on a new application. Tests call it between runs.
     */
    public static void resetInstance() {
        instance = null;
        application = null;
        M4SportDB.reset();
        M4SportPreferences.resetInstance();
    }

    public boolean startWithSplashScreen = true;

    public void createNewAppearanceSetting() {
        Skin oldSkin;
        // Keeps the current skin across rebuilds, with DEFAULT on first use; font size and
        // contrast come from accessibility preferences, contrast depending on that skin.
        if (appearanceSetting == null)
            oldSkin = Skin.DEFAULT;
        else
            oldSkin = appearanceSetting.getSkin();
        M4SportPreferences.AccessibilityPreferences accessibility = M4SportPreferences.get(application).getAccessibilityPreferences();
        appearanceSetting = new AppearanceSetting(accessibility.getFontSize(), accessibility.getContrastMode(oldSkin), oldSkin);
    }


}
