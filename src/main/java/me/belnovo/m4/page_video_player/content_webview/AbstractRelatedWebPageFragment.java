package me.belnovo.m4.page_video_player.content_webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.RelatedContentStore;
import me.belnovo.m4.data.ShareOperation;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Scheduler;

/**
 * A web fragment for content which comes off of a related content API link.
 *
 * Links using the "share" scheme are handled natively instead of being loaded.
 */
public abstract class AbstractRelatedWebPageFragment extends Fragment {

    public String relatedContentHostId;
    public final Checklist urlChecklist;
    public VideoPageLayoutConfig layoutConfig;
    public Observer<? super AppearanceSetting> accessibilitySettingObserver;
    public WebView webView;

    public AbstractRelatedWebPageFragment(
            String relatedContentHostId,
            VideoPageLayoutConfig layoutConfig) {

        // The page loads only after all three checkpoints are checked. BASE_URL comes from the
        // related content fetch, APPEARANCE_SETTING from the observer below, and LAYOUT_CONFIG
        // from onCreate and layout updates.
        urlChecklist = new Checklist(
                UrlCheckpoints.BASE_URL,
                UrlCheckpoints.APPEARANCE_SETTING,
                UrlCheckpoints.LAYOUT_CONFIG
        );
        // onUrlUpdated is registered through wheneverCompleteAndChanged, so a later change to any
        // checkpoint triggers it again.
        urlChecklist.wheneverCompleteAndChanged(this::onUrlUpdated);
        // Built once in the constructor and observed with the view lifecycle owner, so the same
        // observer is removed when the view is destroyed and registered again with the next view.
        accessibilitySettingObserver = (Observer<AppearanceSetting>) appearanceSetting
                -> urlChecklist.check(UrlCheckpoints.APPEARANCE_SETTING, appearanceSetting);

        this.relatedContentHostId = relatedContentHostId;
        this.layoutConfig = layoutConfig;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked without a value; the layout config itself is kept in the layoutConfig field.
        urlChecklist.check(UrlCheckpoints.LAYOUT_CONFIG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_related_web_page,
                container,
                false
        );

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root of fragment_related_web_page must be a WebView, or this cast fails.
        webView = (WebView) view;
        // Kept invisible until the first page finishes loading, when RelatedWebViewClient fades it
        // in.
        webView.setAlpha(0.0f);
        webView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new RelatedWebViewClient());

        // With a known publication type the related content can be polled for; without one it is
        // fetched on a fixed schedule.
        PublicationType type = DataContext.get().publicationStore.getType(relatedContentHostId);

        DataContext.get().appearanceSetting.appearanceLiveData.observe(
                getViewLifecycleOwner(),
                accessibilitySettingObserver
        );
        if (type != null) {
            // if we already have one, we just need to wait for it to be available
            DataContext.get().relatedContentStore.pollForPublication(
                    getViewLifecycleOwner(),
                    AbstractRelatedWebPageFragment::neverCancel,
                    relatedContentHostId,
                    type,
                    host -> urlChecklist.check(UrlCheckpoints.BASE_URL, relatedWebPageUrl(host))
            );

        } else {
            // fetch the content right away and then every minute while the view exists
            RelatedContentStore relatedContentStore = DataContext.get().relatedContentStore;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Copied into a local so the scheduled task keeps the ID this view was created with.
            String hostId = relatedContentHostId;
            Scheduler scheduler = new Scheduler(() -> relatedContentStore.getAsyncForMatch(
                    hostId,
                    host -> urlChecklist.check(UrlCheckpoints.BASE_URL, relatedWebPageUrl(host))
            ));
            scheduler.schedule(0L, 60000L);
            scheduler.withLifecycle(viewLifecycleOwner);
        }
    }

    /**
     * Polling for the host runs as long as the view lifecycle does.
     */
    private static Boolean neverCancel() {
        return false;
    }

    private void onUrlUpdated(Checklist.ChecklistArguments elements) {
        // Only the BASE_URL value is used, so changes to the appearance or layout checkpoints
        // reload the same address. A host without a link gives no page.
        String url = elements.get(UrlCheckpoints.BASE_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * extract the web page content for the fragment from a host
     * @param host the related content host to pull from
     * @return web page appropriate to this fragment
     */
    public abstract String relatedWebPageUrl(RelatedContentHost host);

    /**
     * internal web view client
     */
    public class RelatedWebViewClient extends WebViewClient {

        /**
         * A new client is created for each view, so every new view fades in once and later reloads
         * skip the fade.
         */
        public boolean pageInitialized = false;

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // generate the fade on page load
            if (!pageInitialized) {
                pageInitialized = true;

                AlphaAnimation fadeIn = new AlphaAnimation(0.f, 1.f);
                // Fade lasts 250 ms.
                fadeIn.setDuration(250);
                view.startAnimation(fadeIn);
                // The animation does not change the alpha property, so it is set to 1 to keep the
                // view visible after the fade ends.
                view.setAlpha(1.f);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(
                WebView view,
                String url) {

            Uri uri = Uri.parse(url);
            // The scheme is matched case-insensitively. "share" links start a native share with
            // the query string and are not loaded; returning false lets the web view load any
            // other link.
            switch(uri.getScheme().toLowerCase()) {
                case "share":
                    new ShareOperation(view.getContext(), uri.getQuery());
                    return true;

                default:
                    return false;
            }
        }
    }

    /**
     * Keys of urlChecklist; all three must be checked before any page loads.
     */
    public enum UrlCheckpoints {
        BASE_URL,
        APPEARANCE_SETTING,
        LAYOUT_CONFIG
    }
}
