/*
 * Hosts a WebView page whose URL comes from a LiveData composer and turns the page's custom-scheme
 * links into native screens. createURLComposer runs in onCreate. onViewCreated then observes the
 * composer with the view lifecycle, so each new URL value is passed to WebView.loadUrl. After
 * every history update the WebViewClient posts canGoBack into backNavigationLiveData, and
 * navigateBack steps back in the WebView history before the host leaves the page. Links using the
 * redirect and match-notification schemes become match, country, participant or content
 * navigation, or a match reminder toggle, with UI work posted to the main thread.
 */
package me.belnovo.m4.pages_common;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayInputStream;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.MatchReminderRepository;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_country.CountryDetailsPageSetup;
import me.belnovo.m4.page_country.ParticipantDetailsPageSetup;
import me.belnovo.m4.page_video_player.MatchPageSetup;
import me.belnovo.m4.url_composer.BasicAccessibilityUrlComposer;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Utils;

/**
 * Base class for webview based UI. Contains most of the defaults for loading the web page, track the navigation history
 * and intercept navigation urls.
 * <p>
 * the fragment accepts an URLComposer in order to expose a {@code LiveData<String>} that will trigger a webview page load
 * when changed. This composer is initialised in the {@code createURLComposer()} method. This method's intended
 * for subclasses in order to be overriden.
 *
 * @param <T_URL_Composer> a LiveData holding the URL that the webview loads
 * @see BasicAccessibilityUrlComposer
 */
public abstract class WebViewPageFragment<T_URL_Composer extends MutableLiveData<String>> extends Fragment implements BackNavigationInterface {

    /**
     * Shared with each WebViewPageWebViewClient this fragment creates. It receives the WebView's
     * canGoBack value after each history update, so a host can decide whether back should stay
     * inside the page.
     */
    protected final @NonNull MutableLiveData<Boolean> backNavigationLiveData = new MutableLiveData<>();

    /**
     * Created in onCreate and observed from onViewCreated, so it is set by the time the view
     * exists.
     */
    protected T_URL_Composer urlComposer;

    /**
     * Called from onCreate, before any view exists. Each value later set on the returned LiveData
     * becomes a page load.
     */
    public abstract T_URL_Composer createURLComposer();

    @Override public LiveData<Boolean> getBackNavigationLiveData() {
        return backNavigationLiveData;
    }

    @Override
    public boolean navigateBack() {
        WebView webView = getView().findViewById(R.id.web_view);
        // Returns true only when the WebView had history to go back to; otherwise the caller
        // handles back itself.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urlComposer = createURLComposer();
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WebView webView = view.findViewById(R.id.web_view);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        setupWebView(webView, progressBar);
        // Observing with the view lifecycle owner stops loads once the view is destroyed, and a
        // recreated view receives the current URL again.
        urlComposer.observe(getViewLifecycleOwner(), webView::loadUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(WebView webView, ProgressBar progressBar) {
        setWebViewTransparency(webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Both clients come from overridable factory methods, so a subclass can change request
        // handling, as BasicAccessibilityWebViewFragment does.
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createWebChromeClient(progressBar));
    }

    public WebViewClient createWebViewClient() {
        return new WebViewPageWebViewClient(backNavigationLiveData);
    }

    public WebChromeClient createWebChromeClient(ProgressBar progressBar) {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The bar stays visible while progress is below 100: a value of 40 shows it and
                // 100 hides it.
                progressBar.setVisibility((newProgress == 100) ? View.GONE : View.VISIBLE);
            }
        };
    }

    @SuppressLint("ObsoleteSdkInt")
    private void setWebViewTransparency(@NonNull WebView webView) {
        // The transparent background lets the layout behind the WebView show through until the
        // page paints its own.
        webView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * Loads pages built by BasicAccessibilityUrlComposer from the AK_BASE_URL argument and answers
     * requests whose URL contains any of the listed host fragments with an empty body.
     */
    public static class BasicAccessibilityWebViewFragment extends WebViewPageFragment<BasicAccessibilityUrlComposer> {

        // WebView package version summary
        String consoleMessages;

        public BasicAccessibilityWebViewFragment() {
            // Records the installed WebView package's version name and code as an HTML-formatted
            // string ending in two line breaks.
            consoleMessages = "WV ver  " + WebView.getCurrentWebViewPackage().versionName + "  (" + WebView.getCurrentWebViewPackage().versionCode + ") <br/><br/>";
        }

        public BasicAccessibilityWebViewFragment(@NonNull String baseUrl) {
            this();

            Bundle args = new Bundle();
            // The URL is kept in the arguments bundle rather than a field, so it survives fragment
            // recreation. createURLComposer reads it back with requireArguments.
            args.putString("AK_BASE_URL", baseUrl);
            setArguments(args);
        }

        @Override public BasicAccessibilityUrlComposer createURLComposer() {
            // Runs from onCreate, so the arguments must already be set. requireArguments throws
            // IllegalStateException when the fragment has no arguments.
            return new BasicAccessibilityUrlComposer(getViewLifecycleOwnerLiveData(), requireArguments().getString("AK_BASE_URL"));
        }

        @Override public WebViewClient createWebViewClient() {
            return new WebViewPageWebViewClient(backNavigationLiveData) {
                @Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    // checks if the request is for a gemius related url and returns an empty
                    // ByteArrayInputStream in order to block it
                    String urlRequested = request.getUrl().toString();
                    // Matching any one substring is enough. For example, a URL containing
                    // ls.hit.gemius gets an empty UTF-8 text/plain response instead of reaching
                    // the network.
                    if (urlRequested.contains("gemius.pl") || urlRequested.contains("pro.hit.gemius") || urlRequested.contains("ls.hit.gemius") || urlRequested.contains("gahu.hit.gemius")) {
                        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream("".getBytes()));
                    }
                    // Every other request falls through to the default handling, and the WebView
                    // loads it normally.
                    return super.shouldInterceptRequest(view, request);
                }
            };
        }
    }

    /**
     * Posts the WebView's back-navigation state to the shared LiveData and turns in-page links
     * into native navigation.
     */
    public static class WebViewPageWebViewClient extends WebViewClient {

        private final MutableLiveData<Boolean> backNavigationLiveData;

        public WebViewPageWebViewClient(MutableLiveData<Boolean> backNavigationLiveData) {
            this.backNavigationLiveData = backNavigationLiveData;
        }

        /**
         * Handles the page's own navigation: "redirect" and "match-notification" urls are opened natively,
         * every other url is swallowed.
         *
         * @param view The webview in use
         * @param url The URL that will cause navigation
         * @return always true
         */
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri parsedUri = Uri.parse(url);
            Console.log(() -> "shouldOverrideUrlLoading");

            // The scheme is lowercased, so REDIRECT and redirect both match. Any other scheme
            // falls out of the switch and is still swallowed by the return below.
            switch (parsedUri.getScheme().toLowerCase()) {
                case "redirect": {
                    String targetType = parsedUri.getQueryParameter("type");
                    String targetId = parsedUri.getQueryParameter("id");

                    if ("match".equalsIgnoreCase(targetType)) {
                        // Match details arrive asynchronously from the related-content store. The
                        // callback picks which screen to open and posts that to the main thread
                        // itself.
                        DataContext.get().relatedContentStore.getAsyncForMatch(targetId, host -> openMatchBySkin(targetId, host));
                    } else if ("country".equalsIgnoreCase(targetType)) {
                        // Only the exact text true marks a medal table entry; a missing or
                        // different value opens the country as a normal entry.
                        String isMedalTableEntry = parsedUri.getQueryParameter("medals");
                        Utils.postMain(() -> openCountry(targetId, isMedalTableEntry));
                    } else if ("participant".equalsIgnoreCase(targetType)) {
                        Utils.postMain(() -> openParticipant(targetId));

                    } else {
                        // Any other type value, including a missing one, is mapped through
                        // PublicationType.fromContentTypeString and opened directly as content.
                        PublicationType type = PublicationType.fromContentTypeString(parsedUri.getQueryParameter("type"));
                        String id = parsedUri.getQueryParameter("id");
                        M4SCommands.openContent(type, id, 0);
                    }
                    break;
                }
                case "match-notification": {
                    parsedUri.getQueryParameter("type");
                    String targetId = (parsedUri.getQueryParameter("id")); // obtain target ID
                    // Instead of navigating, this scheme fetches the match and toggles its
                    // reminder on the main thread through postRelatedContent.
                    DataContext.get().relatedContentStore.getAsyncForMatch(targetId, host -> postRelatedContent(targetId, host));
                }
            }
            // Returning true for every URL stops the WebView from loading any link itself,
            // ordinary http links included.
            return true;
        }

        private static void openMatch(String matchId) {
            M4SCommands.navigate(new MatchPageSetup(matchId), false);
        }

        /**
         * Moves the reminder toggle from the store's callback onto the main thread.
         */
        private static void postRelatedContent(String matchId, RelatedContentHost host) {
            Utils.postMain(() -> toggleMatchReminder(matchId, host));
        }

        private static void openMatchContent(MatchModel host) {
            M4SCommands.openContent(host.getBasePublicationType(), host.getBasePublicationId(), 0);
        }

        /**
         * The host is cast to MatchModel, so the store must deliver a MatchModel for match ids. A
         * LIVE_VIDEO base publication is compared against Skin.DEFAULT, and anything else against
         * the current skin. A non-live match therefore opens the match page. A live video opens
         * the match page only when the current skin is DEFAULT, and otherwise opens its base
         * content.
         */
        private static void openMatchBySkin(String matchId, RelatedContentHost host) {
            MatchModel match = (MatchModel) host;
            Skin currentContextSkin = (match.getBasePublicationType() == PublicationType.LIVE_VIDEO) ? Skin.DEFAULT
                    : DataContext.get().appearanceSetting.getSkin();

            if (currentContextSkin == DataContext.get().appearanceSetting.getSkin()) {
                Utils.postMain(() -> openMatch(matchId));
            } else {
                Utils.postMain(() -> openMatchContent(match));
            }
        }

        private static void openCountry(String countryId, String isMedalTableEntry) {
            // Country pages use Skin.PARIS_24 whatever the current appearance setting is, and
            // participant pages below do the same.
            M4SCommands.navigate(new CountryDetailsPageSetup(countryId, (isMedalTableEntry != null) && (isMedalTableEntry.contentEquals("true")), Skin.PARIS_24), false);
        }

        private static void openParticipant(String participantId) {
            M4SCommands.navigate(new ParticipantDetailsPageSetup(participantId, Skin.PARIS_24), false);
        }

        private static void toggleMatchReminder(String matchId, RelatedContentHost host) {
            // Gets or creates the reminder for this match id, then flips it. The host must be a
            // MatchModel for the cast to succeed.
            DataContext.get().matchReminderRepository.createOrGetInterest(matchId, MatchReminderRepository.ReminderInstance.class).toggle((MatchModel) host);
        }

        @Override public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            // postValue delivers the value on the main thread. If several posts arrive before it
            // runs, observers see only the latest value.
            boolean canGoBack = view.canGoBack();
            backNavigationLiveData.postValue(canGoBack);
        }
    }
}
