/*
 * WebViewClient for related-content pages that resets the tab badge to 0 when a page finishes
 * loading, lets page script set the badge count, and routes links out of the web view.
 */
package me.belnovo.m4.page_video_player.content_webview

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import me.belnovo.m4.M4SCommands
import me.belnovo.m4.data.ShareOperation
import me.belnovo.m4.page_video_player.IRelatedContentType
import me.belnovo.m4.page_video_player.RelatedContentBadge
import me.belnovo.m4.pages_common.WebViewPageSetup

internal class RelatedWebViewClient(
        private val relatedContentType: IRelatedContentType,
        private val relatedContentHostId: String)
    : WebViewClient() {

    override fun onPageFinished(
            view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        RelatedContentBadge.setBadgeData(
                relatedContentHostId,
                relatedContentType,
                0)
    }

    /**
     * Both branches return true, so the web view never follows a link itself: share URLs start a
     * share with the URL's query, and all others open as a separate web view page.
     */
    override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String): Boolean {
        val uri = Uri.parse(url)

        return when (uri.scheme) {
            "share" -> {
                M4SCommands.withContext { ShareOperation(it, uri.query) }
                true
            }
            else -> {
                M4SCommands.navigate(WebViewPageSetup(url), false)
                true
            }
        }
    }

    @JavascriptInterface
    fun updateBadge(count: Int) {
        RelatedContentBadge.setBadgeData(relatedContentHostId, relatedContentType, count)
    }

}
