/*
 * Fragment page that shows a cached related-content web view taken from the store for its host id
 * and type. Both values live in the arguments bundle so they are available again when the system
 * recreates the fragment through its no-argument constructor.
 */
package me.belnovo.m4.page_video_player.content_webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import me.belnovo.m4.page_video_player.RelatedContentType
import me.belnovo.m4.pages_common.ScrollableContentHost

internal open class RelatedWebPageFragment() : Fragment(), ScrollableContentHost {

    internal constructor(
            relatedContentHostId: String,
            relatedContentType: RelatedContentType) : this() {
        arguments = bundleOf(
                "relatedContentType" to relatedContentType.name,
                "relatedContentHostId" to relatedContentHostId)
    }

    /**
     * Requires that the store for this host id was created first, or the !! throws; the view is
     * detached from any previous parent because a reused view can have only one parent.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): WebView =
            RelatedContentWebViewStore.get(relatedContentHostId)!!
                    .get(relatedContentType)
                    .apply {
                        if (parent != null) {
                            (parent as ViewGroup).removeView(this)
                        }
                    }

    val relatedContentHostId: String
        get() = requireArguments().get("relatedContentHostId") as String

    val relatedContentType: RelatedContentType
        get() = RelatedContentType.valueOf(requireArguments()
                .get("relatedContentType") as String)

    override fun scrollableView(): View? = view
}
