/*
 * Shows a results web page whose URL depends on three inputs gathered in a Checklist: the base URL
 * from the key-value store, the appearance setting, and the WebView's width. Each input is checked
 * as its observer or layout listener fires. When all three are present, the completion callback
 * posts a load of the base URL with the appearance appended to it. Before the view is torn down, a
 * script asks the page to hand its HTML to the HtmlViewer bridge. The bridge parses the `.tab`
 * elements and stores which tab is current in selectedTab.
 */
package me.belnovo.m4.page_results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.KeyValueRepository;
import me.belnovo.m4.data.M4SKeyValueStore;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class ResultsPageFragment extends Fragment {

    public enum UrlCheckpoints {
        BASE_URL, ACCESSIBILITY, PAGE_WIDTH
    }

    /**
     * Gates page loading until BASE_URL, ACCESSIBILITY and PAGE_WIDTH have each been checked. It
     * outlives the view, so values checked earlier persist across view recreation.
     */
    public final Checklist urlChecklist;

    @BindView(R.id.web_view)
    public WebView webView;
    public Unbinder unbinder;

    /**
     * Index of the tab the page marked current, written by the JavaScript bridge. It starts at 0
     * and falls back to 0 when no tab is current.
     */
    public int selectedTab;

    public Observer<? super AppearanceSetting> accessibilitySettingObserver;

    public ResultsPageFragment() {
        Checklist checklist = new Checklist(
                UrlCheckpoints.BASE_URL, UrlCheckpoints.ACCESSIBILITY, UrlCheckpoints.PAGE_WIDTH
        );
        // The lambda posts to the UI thread and reads webView when it runs, so it skips the load
        // if the view has been unbound by then.
        checklist.wheneverComplete(items -> webView.post(() -> {
            if (webView == null) {
                return;
            }
            String url = DataContext.get().appearanceSetting.appendToArticleUrl(
                    items.get(UrlCheckpoints.BASE_URL)
            );

            webView.loadUrl(url);
        }));
        urlChecklist = checklist;
        selectedTab = 0;
        // Each emitted appearance setting is checked under ACCESSIBILITY, which can trigger a
        // reload once the other checkpoints are present.
        accessibilitySettingObserver = setting -> {
            urlChecklist.check(UrlCheckpoints.ACCESSIBILITY, setting);
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        KeyValueRepository.Interest interest = DataContext.get().m4sKeyValueStore
                .createOrGetInterest(M4SKeyValueStore.M4SKey.M4_RESULTS_PAGE_URL);
        // This observer is bound to the fragment's lifecycle rather than the view's, so a base URL
        // can arrive while no view exists. The posted load then sees a null webView and skips.
        Observer<Object> baseUrlObserver = value -> urlChecklist.check(UrlCheckpoints.BASE_URL, value);
        interest.observe(this, baseUrlObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_webview_with_title,
                container,
                false
        );
    }

    @Override
    public void onDestroyView() {
        // This must run before unbind, which nulls webView. The script reads the page's html
        // element and passes it to postHTML on the bridge registered as HtmlViewer.
        webView.loadUrl("javascript:HtmlViewer.postHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        webView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // This fires only when the right edge moves. The width is recorded as right minus
            // left, so a first layout from 0 to 1080 checks PAGE_WIDTH with 1080.
            if (right != oldRight) {
                urlChecklist.check(UrlCheckpoints.PAGE_WIDTH, right - left);
            }
        });

        webView.setBackgroundColor(
                ContextCompat.getColor(requireContext(), android.R.color.transparent)
        );

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The name "HtmlViewer" must match the object the destroy-time script calls.
        webView.addJavascriptInterface(new ResultsPageJavaScriptInterface(), "HtmlViewer");

        webView.setWebViewClient(new ResultsWebViewClient());

        // Observed with the view's lifecycle owner, so the observer stops when the view is
        // destroyed.
        DataContext.get().appearanceSetting.appearanceLiveData
                .observe(getViewLifecycleOwner(), accessibilitySettingObserver);
    }

    public static class ResultsWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public class ResultsPageJavaScriptInterface {
        @JavascriptInterface
        public void postHTML(String html) {
            List<Element> tabs = Jsoup.parse(html)
                    .select(".tab");

            // Example: tabs [a, b.current, c] give 1. A negative index from no current tab is
            // clamped to 0.
            selectedTab = Math.max(0, Utils.firstIndexOf(tabs, t -> t.hasClass("current")));
        }
    }
}
