/*
 * Loads a web page whose address comes from a key-value store entry into a WebView, and links that
 * page back to native navigation, event reminders and layout height. The URL, observed in
 * onCreate, and the appearance setting, observed once the view exists, fill two slots of a
 * Checklist whose completion callback loadPage builds the final URL. The inner WebViewClient
 * intercepts custom URL schemes and is also exposed to page JavaScript, which reports load
 * completion and content height. Reported heights feed heightLiveData, which a parent can use to
 * size this fragment. Construction options travel in the fragment's arguments Bundle.
 */
package me.belnovo.m4.pages_common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.ref.WeakReference;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SKeyValueStore.M4SKey;
import me.belnovo.m4.data.OlympicEventReminderRepository;
import me.belnovo.m4.graphql.queries.FindSportEventPhaseTask;
import me.belnovo.m4.models.OlympicEvent;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.navigation.SubPageSetup;
import me.belnovo.m4.page_country.CountryDetailsPageSetup;
import me.belnovo.m4.page_country.ParticipantDetailsPageSetup;
import me.belnovo.m4.page_sport_details.SportDetailsPageFragment;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Scheduler;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.HeightReporter;
import me.belnovo.m4.views.ThemedFragment;

/**
 * Shows content, whose URL is provided by the key-value store, in a WebView.
 */
@SuppressLint("NonConstantResourceId")
public class StaticContentFragment extends ThemedFragment implements HeightReporter {

    /**
     * Bound by ButterKnife in onViewCreated and nulled again in onDestroyView, so code that can
     * run after the view is gone checks them for null first.
     */
    @BindView(R.id.progress_bar) protected ProgressBar progressBar;
    @BindView(R.id.tv_console) protected TextView tvConsole;
    @BindView(R.id.web_view) protected WebView webView;

    protected final MutableLiveData<String> consoleLogLiveData = new MutableLiveData<>("");
    protected final MutableLiveData<Boolean> backNavigationLiveData = new MutableLiveData<>();
    /**
     * Content height in physical pixels, padding included, as computed by applyHeight; it stays 0
     * until the page reports a usable height.
     */
    private final MutableLiveData<Float> heightLiveData = new MutableLiveData<>(0f);
    /**
     * Slot 0 holds the content URL and slot 1 the AppearanceSetting; see createChecklist.
     */
    protected final Checklist urlChecklist = createChecklist();

    Unbinder unbinder;

    /**
     * No-argument constructor the framework uses when it recreates the fragment; the options then
     * come back from the saved arguments Bundle.
     */
    public StaticContentFragment() {
        super();
    }

    @Override public MutableLiveData<Float> getHeightLiveData() {
        return heightLiveData;
    }

    // region Arguments

    public StaticContentFragment(M4SKey contentKey) {
        // Defaults: links load in place, no skin, no filter, and the content is wrapped.
        this(contentKey, false, null, null, true);
    }

    public StaticContentFragment(M4SKey contentKey, String filter, boolean wrapContent) {
        this(contentKey, false, null, filter, wrapContent);
    }

    /**
     * Stores every option in the arguments Bundle so it survives recreation. The key is saved by
     * its enum name and read back with valueOf; filter and skin are left out when null, and later
     * reads treat them as absent.
     */
    public StaticContentFragment(M4SKey contentKey, boolean newPageOnNavigation, Skin skin, String filter, boolean wrapContent) {
        super();
        Bundle args = new Bundle();
        args.putString(AK_CONTENT_KEY, contentKey.name());
        args.putBoolean(AK_NEW_PAGE_ON_NAVIGATION, newPageOnNavigation);
        if (filter != null) {
            args.putString(AK_FILTER, filter);
        }
        if (skin != null) {
            args.putString(AK_SKIN, skin.name());
        }
        args.putBoolean(AK_WRAP_CONTENT, wrapContent);
        setArguments(args);
    }

    public static final String AK_CONTENT_KEY = "AK_CONTENT_KEY";
    public static final String AK_NEW_PAGE_ON_NAVIGATION = "AK_NEW_PAGE_ON_NAVIGATION";
    public static final String AK_SKIN = "AK_SKIN";
    public static final String AK_FILTER = "AK_FILTER";
    public static final String AK_WRAP_CONTENT = "AK_WRAP_CONTENT";

    // endregion

    //region LifeCycle

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backNavigationLiveData.setValue(false);

        // Observing with the fragment itself as owner keeps the URL subscription alive across view
        // recreation, and each emitted URL checks slot 0 again.
        M4SKey contentKey = M4SKey.valueOf(requireArguments().getString(AK_CONTENT_KEY));
        DataContext.get().m4sKeyValueStore.createOrGetInterest(contentKey)
                .observe(this, this::onUrlSubmitted);
    }

    @Override public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        setupWebView();
        setupConsole();

        // Tied to the view's lifecycle so it stops with the view. Each delivered value checks slot
        // 1, so a URL that arrived before the view existed gets loaded once the views are bound.
        DataContext.get().appearanceSetting.getAppearanceLiveData()
                .observe(getViewLifecycleOwner(), accessibilitySettingObserver);
    }

    @Override public void onDestroyView() {
        // Clears the bound views, so WebView callbacks that outlive the view see null fields.
        unbinder.unbind();

        super.onDestroyView();
    }

    // endregion

    // region Accessibility/Dark setting

    private Observer<? super AppearanceSetting> accessibilitySettingObserver
            = this::onAccessibilitySettingChanged;
    /**
     * For the FIFA_22_SECTION skin the contrast mode is swapped before it reaches the checklist:
     * BRIGHT becomes DARK and DARK becomes BRIGHT. Any other skin, or any other contrast mode,
     * passes through unchanged.
     */
    public void onAccessibilitySettingChanged(AppearanceSetting setting) {
        final int ACCESSIBILITY_SETTING_INDEX = 1;
        if (appliedSkin() == Skin.FIFA_22_SECTION && setting.getContrastMode() == ContrastMode.BRIGHT) {
            // Invert contrast mode for this skin
            setting = setting.cloneWithContrastMode(ContrastMode.DARK);
            urlChecklist.check(ACCESSIBILITY_SETTING_INDEX, setting);
        } else if (appliedSkin() == Skin.FIFA_22_SECTION && setting.getContrastMode() == ContrastMode.DARK) {
            // Invert contrast mode for this skin
            setting = setting.cloneWithContrastMode(ContrastMode.BRIGHT);
            urlChecklist.check(ACCESSIBILITY_SETTING_INDEX, setting);
        } else {
            urlChecklist.check(ACCESSIBILITY_SETTING_INDEX, setting);
        }
    }

    // endregion

    // region UI

    @Override
    public Skin appliedSkin() {
        // Null when no skin argument was given; progress handling then treats the fragment like
        // any non-PARIS_24 skin.
        if (requireArguments().getString(AK_SKIN) != null) {
            return Skin.valueOf(requireArguments().getString(AK_SKIN));
        }
        return null;
    }

    private void setWebViewTransparency() {
        webView.setBackgroundColor(
                ContextCompat.getColor(requireContext(), android.R.color.transparent)
        );
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void setupConsole() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // A missing argument counts as true. With wrapping off the WebView fills its parent; with
        // it on, the layout height is kept and the page's reported height reaches the parent
        // through heightLiveData.
        boolean wrapContent = requireArguments().getBoolean(AK_WRAP_CONTENT, true);
        if (!wrapContent) {
            webView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        setWebViewTransparency();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        StaticContentWebViewClient webViewClient = createWebViewClient();
        // The client needs the WebView outside of callbacks for height polling; holding it weakly
        // lets isReleased notice once it is gone.
        webViewClient.webViewReference = new WeakReference<>(webView);
        // The same object is exposed under both names, so page scripts can call contentLoaded and
        // reportHeight through either one.
        webView.addJavascriptInterface(webViewClient, "StaticContentInterface");
        webView.addJavascriptInterface(webViewClient, "WebViewInterface");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(createWebChromeClient());
    }

    /**
     * Not static because it reads the fragment's arguments, progressBar and heightLiveData.
     */
    public class StaticContentWebViewClient extends WebViewClient {
        protected WeakReference<WebView> webViewReference;

        @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl().getScheme().contentEquals("redirect")) {
                String type = request.getUrl().getQueryParameter("type");
                String id = request.getUrl().getQueryParameter("id");
                if ("country".equalsIgnoreCase(type)) {
                    String displayMedals = request.getUrl().getQueryParameter("medals");
                    Utils.postMain(() -> openCountryDetails(id, displayMedals));
                } else if ("participant".equalsIgnoreCase(type)) {
                    Utils.postMain(() -> openParticipantDetails(id));
                } else if ("sport".equalsIgnoreCase(type)) {
                    Utils.postMain(() -> openSubPage(id));
                } else {
                    M4SCommands.openContent(PublicationType.fromContentTypeString(type), id, 0);
                }
                return true;
            } else if (request.getUrl().getScheme().contentEquals("event-notification")) {
                String eventIdString = request.getUrl().getQueryParameter("id");
                CoroutineBridge.suspend(
                        continuation -> findSportEventPhase(eventIdString, continuation),
                        result -> toggleEventReminder(view, result),
                        StaticContentWebViewClient::ignoreError
                );
                return true;
            } else {
                // Ordinary links either open as a new WebView page or, when the flag is false or
                // absent, load in place.
                if (requireArguments().getBoolean(AK_NEW_PAGE_ON_NAVIGATION)) {
                    M4SCommands.navigate(new WebViewPageSetup(request.getUrl().toString()), false);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }
        }

        /**
         * JavaScript interface methods run on a WebView background thread, which is why each one
         * posts its work to the main thread.
         */
        @JavascriptInterface public void contentLoaded() {
            Utils.postMain(this::hideProgress);
        }

        @JavascriptInterface public void reportHeight(float webViewContentHeight) {
            Utils.postMain(() -> applyHeight(webViewContentHeight));
        }

        /**
         * Polled by heightReportScheduler; the javascript: URL makes the page call reportHeight
         * with its current offsetHeight.
         */
        public void reportPageHeight() {
            WebView webView = webViewReference.get();
            if (webView != null) {
                String javscriptOffsetHeightExecution =
                        "javascript:StaticContentInterface.reportHeight(document.documentElement.offsetHeight)";
                webView.loadUrl(javscriptOffsetHeightExecution);
            }
        }

        public void hideProgress() {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Stops itself once the WebView reference has been cleared.
         */
        private final Scheduler heightReportScheduler =
                new Scheduler(this::reportPageHeight)
                        .cancelWhen(this::isReleased);

        private Boolean isReleased() {
            return webViewReference.get() == null;
        }

        @Override public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Requests one height report right away; the script's return value goes to
            // recordPageFinished, which ignores it.
            view.evaluateJavascript(
                    "StaticContentInterface.reportHeight(document.documentElement.offsetHeight);",
                    StaticContentWebViewClient::recordPageFinished
            );
            // Later layout changes are caught by polling every 250 ms for as long as the view
            // lifecycle lasts. The getView() check covers a page that finishes after its view was
            // destroyed, when getViewLifecycleOwner would throw.
            boolean shouldWrapContents = requireArguments().getBoolean(AK_WRAP_CONTENT, true);
            if (shouldWrapContents && getView() != null) {
                heightReportScheduler
                        .withLifecycle(getViewLifecycleOwner())
                        .schedule(250, 250/*repetitive*/);
            }
        }

        private String currentUrl() {
            return Utils.using(webViewReference.get(), WebView::getUrl);
        }

        private void applyHeight(float uncertainHeight) {
            // Heights arrive in CSS pixels from the page. Any exception, such as getResources
            // throwing once the fragment is detached, ends the call without an update.
            try {
                if (uncertainHeight == 0) {
                    // Page has not laid out yet
                    return;
                }
                // Example: 500 CSS px at density 2.0 gives 500 * 2 + 20 = 1020 px.
                uncertainHeight = uncertainHeight * getResources().getDisplayMetrics().density + 20/*padding*/;
                // With a new height of 1020, a stored value from 1020 up to but not including 1040
                // counts as unchanged, so repeated polls of a stable page post nothing; any
                // smaller or larger stored value is replaced.
                if (heightLiveData.getValue() != null && (uncertainHeight == 0 || (heightLiveData.getValue() >= uncertainHeight && heightLiveData.getValue() < uncertainHeight + 20/*padding*/))) {
                    // Height is unchanged within the padding tolerance
                    return;
                }
                heightLiveData.postValue(uncertainHeight);
                currentUrl();
            } catch (Exception e) {
            }
        }

        private static void openCountryDetails(String countryCode, String displayMedals) {
            // Only the exact string "true" shows medals; null or any other value hides them.
            boolean showMedals = displayMedals != null && displayMedals.contentEquals("true");
            M4SCommands.navigate(
                    new CountryDetailsPageSetup(countryCode, showMedals, Skin.PARIS_24),
                    false
            );
        }

        private static void openParticipantDetails(String particpantId) {
            M4SCommands.navigate(new ParticipantDetailsPageSetup(particpantId, Skin.PARIS_24), true);
        }

        private static androidx.fragment.app.Fragment createSportDetailsFragment(String sportId, Void v) {
            return new SportDetailsPageFragment(sportId);
        }

        private static void openSubPage(String sportId) {
            // The sub page builds its SportDetailsPageFragment from the sport id and passes an
            // empty string as the second argument.
            M4SCommands.navigate(new SubPageSetup(v -> createSportDetailsFragment(sportId, v), ""), false);
        }

        public static void recordPageFinished(String value) {
        }

        private static Object ignoreError(Throwable throwable) {
            return null;
        }

        private static Object findSportEventPhase(String eventId, Continuation continuation) {
            return FindSportEventPhaseTask.invoke(eventId, continuation);
        }

        private static void toggleEventReminder(WebView container, Object result) {
            // The bridge's result is the OlympicEvent found for the id. Its reminder, keyed by
            // event id, is toggled and confirmed with a toast showing the title and start time.
            OlympicEvent event = (OlympicEvent) result;
            OlympicEventReminderRepository.ReminderInstance reminder = DataContext.get().olympicEventReminderRepository
                    .createOrGetInterest(event.eventId, OlympicEventReminderRepository.ReminderInstance.class);
            reminder.toggle(event);
            Console.log(() -> "Event reminder toggled");
            Toast.makeText(container.getContext(), event.title + " " + event.startDateTime, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Checklist over slots 0 (URL) and 1 (appearance), with loadPage registered to run on
     * completion.
     */
    public Checklist createChecklist() {
        return new Checklist(0, 1)
                .wheneverComplete(this::loadPage);
    }

    /**
     * Nothing loads while the URL is empty or the view is unbound. Example: if the setting turns
     * the URL into U and the filter is "lang=en", the page loaded is U&lang=en.
     */
    public void loadPage(Checklist.ChecklistArguments args) {
        String sourceUrl = args.get(0);
        AppearanceSetting setting = args.get(1);
        if (Utils.notEmpty(sourceUrl) && webView != null) {
            String url = setting.appendToArticleUrl(sourceUrl);
            String filter = requireArguments().getString(AK_FILTER);
            if (filter != null) {
                url = url + "&" + filter;
            }
            webView.loadUrl(url);
        }
    }

    public void onUrlSubmitted(String url) {
        urlChecklist.check(0, url);
    }

    public WebChromeClient createWebChromeClient() {
        // PARIS_24 pages show the bar while loading but leave hiding it to their own contentLoaded
        // call; other skins show it below 100 and hide it at 100.
        return new WebChromeClient() {
            @Override public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    if (appliedSkin() == Skin.PARIS_24) {
                        if (newProgress < 100) {
                            progressBar.setVisibility(View.VISIBLE);
                        } else {
                            // Let the page handle visibility
                        }
                    } else {
                        progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                    }
                }
            }
        };
    }

    public StaticContentWebViewClient createWebViewClient() {
        return new StaticContentWebViewClient();
    }

    // endregion
}
