/*
 * Shows one publication in a WebView. The fragment reads the publication id and type from its
 * arguments. It watches the publication store and, on each emitted model, records a visit and an
 * analytics hit, while an ArticleUrlComposer supplies the URL to load. Link taps come back through
 * ArticleWebViewClient, which maps the custom schemes redirect, share, tag and bookmark to app
 * commands and hands other links to outside apps. ArticleWebChromeClient drives the progress bar
 * and swaps in a full-screen view for embedded video, and the scroll offset saved in onStop is
 * reapplied once the next real page finishes loading.
 */
package me.belnovo.m4.page_article;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.analytics.Analytics;
import me.belnovo.m4.data.BookmarkRepository;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.ShareOperation;
import me.belnovo.m4.data.VisitedPublicationHistory;
import me.belnovo.m4.models.Guid;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.pages_common.ScrollableContentHost;
import me.belnovo.m4.url_composer.ArticleUrlComposer;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Utils;

@SuppressLint("NonConstantResourceId")
public class ArticlePageFragment extends Fragment implements ScrollableContentHost {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which sets webView
     * and progressBar back to null.
     */
    Unbinder unbinder;

    @BindView(R.id.progress_bar) protected ProgressBar progressBar;
    @BindView(R.id.web_view) WebView webView;

    /**
     * Scroll offset saved in onStop, where null means there is nothing to restore; onPageFinished
     * applies it once and then clears it.
     */
    protected Integer scrollPosition;

    private ArticleUrlComposer articleUrlComposer;

    private String publicationId;
    private PublicationType publicationType;
    private PublicationModel publicationModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As a retained instance, the fields and the observation registered below outlive
        // configuration changes, while the views are rebuilt in each onCreateView.
        setRetainInstance(true);

        // Must run before the lookup below, which is keyed on publicationId and publicationType.
        parseArguments();

        // The fragment itself is the lifecycle owner here, not the view, so one observation covers
        // the whole fragment life instead of being renewed per view.
        DataContext.get().publicationStore
                .getLiveData(publicationId, publicationType)
                .observe(this, publicationLoadObserver);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupWebView();

        // Bound to the view lifecycle, so each new view gets its own composer and URL updates stop
        // when that view is destroyed.
        articleUrlComposer = new ArticleUrlComposer(getViewLifecycleOwner(), publicationId, publicationType);
        articleUrlComposer.observe(this::articleUrlComposed);

        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStop loaded about:blank over the article, so one step back returns to the article; on
        // the first start there is no history and nothing is loaded here.
        if(webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Remember the scroll offset and unload the page so that no media keeps playing.
        scrollPosition = webView.getScrollY();
        webView.loadUrl("about:blank");
    }

    @Override
    public View scrollableView() {
        return webView;
    }

    private void parseArguments() {
        // Reads the keys filled by ArticlePageSetup.getFragment; valueOf needs the exact enum
        // constant name and throws for any other string.
        publicationId = getArguments().getString("AK_PUBLICATION_ID");
        publicationType = PublicationType.valueOf(getArguments().getString("AK_PUBLICATION_TYPE"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        setWebViewTransparency();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The client returns true for every URL, so the WebView never follows a link itself and
        // pages load only through loadUrl.
        webView.setWebViewClient(new ArticleWebViewClient());
        webView.setWebChromeClient(new ArticleWebChromeClient());
    }

    private void setWebViewTransparency() {
        webView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /**
     * The root view must be a ConstraintLayout, since the cast fails otherwise; the video view is
     * added last, so it is drawn over the WebView and fills the parent.
     */
    private void addCustomViewOf(View customView) {
        ((ConstraintLayout) getView()).addView(customView, new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT));
    }

    private void removeCustomViewOf(View customView) {
        ((ConstraintLayout) getView()).removeView(customView);
    }

    /**
     * Called for each URL the composer emits; every call starts a fresh load, which in turn
     * triggers onPageFinished and the scroll restore.
     */
    public void articleUrlComposed(String url) {
        webView.loadUrl(url);
    }

    /**
     * Runs on every emission from the store, so each call stores the model for the share and
     * bookmark links, registers one more visit under the model's Guid, and sends a hit with the
     * title appended to a fixed prefix.
     */
    public void publicationLoaded(PublicationModel model) {
        this.publicationModel = model;

        DataContext
            .get().visitedPublicationHistory.createOrGetInterest(
                    model.getGuid(), VisitedPublicationHistory.HistoryInterest.class)
                .registerVisit();

        Analytics.instance().hit(requireContext(), "Cikk: " + model.getTitle());
    }

    private PublicationModel getPublicationModel() {
        return publicationModel;
    }

    /**
     * A field initializer runs before onCreate, so the method reference already exists when
     * onCreate registers it.
     */
    private final Observer<? super PublicationModel> publicationLoadObserver = this::publicationLoaded;

    public class ArticleWebViewClient extends WebViewClient {

        // Last handled redirect URL, so the same redirect is not opened twice.
        private String redirectLock = "";

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Console.log(() -> "shouldOverrideUrlLoading");

            Uri parsedUrl = Uri.parse(url);
            // Lower-casing makes the match case-insensitive, so "Share:" and "share:" reach the
            // same branch.
            switch(parsedUrl.getScheme().toLowerCase()) {

                case "redirect":
                    // Only a URL that differs from the last handled one opens content: two taps on
                    // the same redirect URL open it once, and the lock holds until a different
                    // redirect replaces it.
                    if(!(redirectLock.equals(url))) {
                        redirectLock = url;

                        M4SCommands.openContent(
                                PublicationType.fromContentTypeString(parsedUrl.getQueryParameter("type")),
                                parsedUrl.getQueryParameter("id"),
                                0
                        );
                    }
                    break;

                // Uses the model last set by publicationLoaded together with the raw query string
                // of the link.
                case "share": new ShareOperation(requireContext(), getPublicationModel(), parsedUrl.getQuery()); break;
                // The tag link's host is passed as the first argument and its name query parameter
                // as the second.
                case "tag": M4SCommands.searchByTag(parsedUrl.getHost(), parsedUrl.getQueryParameter("name")); break;

                case "bookmark":
                    // The host "changed" toggles the bookmark of the article on show; any other
                    // host loads the publication named by the id and type parameters and toggles
                    // that one through BookmarkToggleCallback.
                    if(parsedUrl.getHost().equals("changed")) {
                        DataContext.get().bookmarkRepository
                            .createOrGetInterest(
                                    new Guid(getPublicationModel()), BookmarkRepository.BookmarkInstance.class).toggle();
                        break;
                    }

                    String id = parsedUrl.getQueryParameter("id");
                    PublicationType type = PublicationType.fromContentTypeString(parsedUrl.getQueryParameter("type"));
                    DataContext.get().publicationStore.getAsync(id, type, new BookmarkToggleCallback()); break;

                case "http":
                case "https":
                    // Web links open in an outside app through ACTION_VIEW instead of in this
                    // WebView.
                    startActivity(new Intent(Intent.ACTION_VIEW, parsedUrl));
                    return true;

                default:
                    // Any other scheme opens only if some activity resolves it; otherwise the link
                    // is dropped, but true is still returned so the WebView does not try it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, parsedUrl);
                    if(intent.resolveActivity(requireContext().getPackageManager()) != null)
                        startActivity(intent);
                    return true;
            }

            // The custom-scheme cases break to here, and true stops the WebView from loading these
            // URLs.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Waits 200 ms and skips the blank page loaded in onStop, so the saved offset is spent
            // on the real article; clearing it afterwards leaves later loads at their own scroll.
            Utils.postMainDelayed(200L, () -> {
                if(!("about:blank".equals(view.getOriginalUrl()))) {
                    if(null != scrollPosition) {
                        view.setScrollY(scrollPosition);
                        scrollPosition = null;
                    }
                }
            });
        }

        /**
         * Moves the toggle onto the main thread through Utils.postMain before touching the
         * bookmark repository.
         */
        private static void postToggleBookmark(PublicationModel model) {
            Utils.postMain(() -> toggleBookmark(model));
        }

        private static void toggleBookmark(PublicationModel model) {
            DataContext.get().bookmarkRepository
                    .createOrGetInterest(new Guid(model), BookmarkRepository.BookmarkInstance.class).toggle();
        }
    }

    /**
     * Passed to publicationStore.getAsync; the delivered value is cast to PublicationModel, so any
     * other type throws ClassCastException.
     */
    private final class BookmarkToggleCallback implements Utils.ValueCallback {

        @Override
        public final void post(Object value) {
            ArticleWebViewClient.postToggleBookmark((PublicationModel) value);
        }
    }

    public class ArticleWebChromeClient extends WebChromeClient {

        /**
         * Scroll offset at the moment the video went full screen, restored after it closes.
         */
        int webViewScrollPosition;
        View fullScreenVideoView;
        private CustomViewCallback fullScreenClosedCallback;

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);

            // progressBar is null once onDestroyView has unbound it, while the WebView can still
            // report progress; 100 hides the bar and any lower value shows it.
            if(progressBar != null)
                progressBar.setVisibility((newProgress == 100) ? View.GONE : View.VISIBLE);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage msg) {
            return super.onConsoleMessage(msg);
        }

        @Override
        public void onShowCustomView(View customView, CustomViewCallback customViewCallback) {
            super.onShowCustomView(customView, customViewCallback);

            // The view and callback are kept because onHideCustomView needs both, one to remove
            // the view and the other to report that it is gone.
            webViewScrollPosition = webView.getScrollY();
            fullScreenVideoView = customView;
            fullScreenClosedCallback = customViewCallback;

            addCustomViewOf(customView);
            M4SCommands.updateLayout(new EmbeddedVideoLayoutSetup(true));
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();

            removeCustomViewOf(fullScreenVideoView);
            // Reports the full-screen view as gone only after it has been removed from the layout.
            fullScreenClosedCallback.onCustomViewHidden();

            M4SCommands.updateLayout(new EmbeddedVideoLayoutSetup(false));
            // The restore waits 500 ms, giving the layout change requested just above time to
            // apply before scrolling.
            Utils.postMainDelayed(500L, this::restoreScrollAfterHide);
        }

        void restoreScrollAfterHide() {
            // The view may have been unbound during the delay, which leaves webView null.
            if(webView != null)
                webView.scrollTo(0, webViewScrollPosition);
        }
    }
}
