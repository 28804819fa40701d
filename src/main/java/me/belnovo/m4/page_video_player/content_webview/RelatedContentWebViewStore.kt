/*
 * Keeps, per related-content host id, one cached RelatedContentWebView for each content type the
 * host offers that is shown in a web view, so pages survive fragment view recreation. createOrGet
 * makes or reuses the store, pushes the layout config and adds views for newly available types;
 * fragments then fetch views by host id and type. When the first lifecycle owner is destroyed, the
 * store removes itself from the map and destroys its views.
 */
package me.belnovo.m4.page_video_player.content_webview

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import me.belnovo.m4.application
import me.belnovo.m4.models.RelatedContentHost
import me.belnovo.m4.page_video_player.IRelatedContentType
import me.belnovo.m4.page_video_player.RelatedContentType
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * The related content types that are shown in a web view.
 */
val webViewContentTypeSet: Set<RelatedContentType> = java.util.EnumSet.of(
        RelatedContentType.HEAT_MAP,
        RelatedContentType.STATS,
        RelatedContentType.LINEUP,
        RelatedContentType.DATA_FEED,
        RelatedContentType.DATA_FEED_MOCK)

class RelatedContentWebViewStore private constructor(
        private val relatedContentHost: RelatedContentHost,
        owner: LifecycleOwner) : LifecycleEventObserver  {

    companion object {
        private val storeMap =
                ConcurrentHashMap<String, RelatedContentWebViewStore>()

        @JvmStatic
        fun createOrGet(
                relatedContentHost: RelatedContentHost,
                lifecycleOwner: LifecycleOwner,
                layoutConfig: VideoPageLayoutConfig) =
                storeMap.computeIfAbsent(relatedContentHost.id) {
                    RelatedContentWebViewStore(relatedContentHost, lifecycleOwner)
                }.apply {
                    setLayoutConfig(layoutConfig)
                    loadContent(relatedContentHost)
                }

        @JvmStatic
        fun get(relatedContentHostId: String) = storeMap.get(relatedContentHostId)
    }

    private var layoutConfig: VideoPageLayoutConfig? = null

    private val webViewMap =
            ConcurrentHashMap<IRelatedContentType, RelatedContentWebView>()

    // isAtLeast(INITIALIZED) is false only when the owner is already DESTROYED, in which case no
    // views are made and no observer is added.
    init {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            loadContent(relatedContentHost)

            owner.lifecycle.addObserver(this)
        }
    }

    // A type with no cached view yields a new empty WebView.
    fun get(relatedContentType: RelatedContentType): WebView =
            webViewMap.get(relatedContentType) ?: WebView(application)

    private fun loadContent(relatedContentHost: RelatedContentHost) {
        val availableContentTypes = RelatedContentType.availableContent(relatedContentHost)
        val intersectingTypes =
                availableContentTypes.intersect(webViewContentTypeSet)

        // Existing views are reused, so calling this again, as createOrGet does right after
        // construction, only adds views for types not yet in the map; new views get the current
        // layout config if one is set.
        intersectingTypes.forEach {
            val webView =
                    webViewMap[it] ?: RelatedContentWebView(it, relatedContentHost.id)
                            .apply {

                                layoutConfig?.let { layoutConfig ->
                                    setLayoutConfig(layoutConfig)
                                }
                            }

            webViewMap[it] = webView
        }
    }

    override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            storeMap.remove(relatedContentHost.id)
            webViewMap.values.forEach {
                it.destroy()
            }
            webViewMap.clear()
        }
    }

    // Null is ignored and an equal config is not resent; for example, createOrGet called twice
    // with the same config updates the views once.
    fun setLayoutConfig(layoutConfig: VideoPageLayoutConfig?) {
        layoutConfig?.let { _ ->
            if (this.layoutConfig != layoutConfig) {
                this.layoutConfig = layoutConfig

                webViewMap.values.forEach {
                    it.setLayoutConfig(layoutConfig)
                }
            }
        }
    }

}
