/*
 * A web view that shows one kind of related content (lineup, stats, heat map or data feed) for one
 * host id, and loads its page only when a base URL, the appearance setting and the layout config
 * have all been supplied. Each input arrives on its own path and is recorded in the checklist:
 * appearance from the observed live data, the base URL from the related-content store poll, and
 * the layout config from setLayoutConfig. The view is its own lifecycle owner, so these observers
 * stop when destroy() is called.
 */
package me.belnovo.m4.page_video_player.content_webview

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import me.belnovo.m4.application
import me.belnovo.m4.appearance.AppearanceSetting
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.models.RelatedContentHost
import me.belnovo.m4.page_video_player.IRelatedContentType
import me.belnovo.m4.page_video_player.RelatedContentType
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig
import me.belnovo.m4.page_video_player.content_webview.WebViewDependencies.APPEARANCE_SETTING
import me.belnovo.m4.page_video_player.content_webview.WebViewDependencies.BASE_URL
import me.belnovo.m4.page_video_player.content_webview.WebViewDependencies.LAYOUT_CONFIG
import me.belnovo.m4.utils.Checklist

@SuppressLint("ViewConstructor")
internal class RelatedContentWebView(
        private val relatedContentType: IRelatedContentType,
        private val relatedContentHostId: String) : WebView(application),
        Observer<AppearanceSetting>,
        LifecycleOwner {

    /**
     * Starts in RESUMED so LiveData observers registered with this owner receive values at once;
     * destroy() later moves it to DESTROYED, which removes them.
     */
    private val lifecycleRegistry =
            LifecycleRegistry(this).apply {
                currentState = Lifecycle.State.RESUMED
            }

    // Loads the page once base URL, appearance and layout config are all known
    private val webViewDependencies = Checklist(
            *WebViewDependencies.values()).wheneverCompleteAndChanged {
        onReadyToLoad(it)
    }

    init {
        @SuppressLint("SetJavaScriptEnabled")
        setupWebView()

        DataContext.get().appearanceSetting
                .appearanceLiveData
                .observe(this, this)

        val type = DataContext.get().publicationStore.getType(relatedContentHostId)

        // A host id with no publication type in the store is treated as a match and polled through
        // the match call; otherwise the publication poll is used with that type.
        if (type == null) { // Must be a match
            DataContext.get().relatedContentStore
                    .pollForMatch(this, relatedContentHostId) {
                        setBaseUrlFromHost(it)
                    }
        } else { // Must be something else
            DataContext.get().relatedContentStore
                    .pollForPublication(this, { false }, relatedContentHostId, type) {
                        updateBaseUrl(it)
                    }
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onChanged(appearance: AppearanceSetting) {
        webViewDependencies.check(
                APPEARANCE_SETTING, appearance)
    }

    fun updateBaseUrl(model: RelatedContentHost?) {
        relatedWebpageUrlFor(model)?.let {
            webViewDependencies.check(BASE_URL, it)
        }
    }

    /**
     * Same path as updateBaseUrl: a null model or an unmatched content type yields no URL, so
     * BASE_URL stays unset and nothing loads.
     */
    fun setBaseUrlFromHost(model: RelatedContentHost?) {
        relatedWebpageUrlFor(model)
                ?.let {
                    webViewDependencies.check(BASE_URL, it)
                }
    }

    /**
     * Example: if appendToArticleUrl returns U and the layout is full screen, the loaded URL is
     * U&video=1&overlay=true; the suffix begins with & so it adds query parameters to U.
     */
    fun onReadyToLoad(arguments: Checklist.ChecklistArguments) {
        val baseUrl = arguments[BASE_URL] as String
        val appearance = arguments[APPEARANCE_SETTING] as AppearanceSetting
        val layoutConfig = arguments[LAYOUT_CONFIG] as VideoPageLayoutConfig

        baseUrl.let {
            val appendedUrl = appearance.appendToArticleUrl(it)

            loadUrl(
                    "$appendedUrl&video=1&overlay=${layoutConfig.isFullScreen}")
        }
    }

    private fun relatedWebpageUrlFor(model: RelatedContentHost?) =
            when (relatedContentType) {
                RelatedContentType.LINEUP -> model?.lineup
                RelatedContentType.STATS -> model?.statistics
                RelatedContentType.HEAT_MAP -> model?.heatMap
                RelatedContentType.DATA_FEED -> model?.relatedNewsFeed?.url
                // The mock type ignores the model and always gives the same fixed URL.
                RelatedContentType.DATA_FEED_MOCK -> "https://cms.example/sitebuild/vb/pp"
                else -> null
            }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        settings.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setLayerType(LAYER_TYPE_HARDWARE, null)
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        val relatedContentClient = RelatedWebViewClient(
                relatedContentType, relatedContentHostId)

        // The same client object handles navigation and is exposed to page script as
        // WebViewInterface, so the page can call its updateBadge method.
        webViewClient = relatedContentClient
        addJavascriptInterface(relatedContentClient, "WebViewInterface")
    }

    override fun destroy() {
        super.destroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    fun setLayoutConfig(
            layoutConfig: VideoPageLayoutConfig) {
        webViewDependencies.check(
                LAYOUT_CONFIG,
                layoutConfig)
    }

}
