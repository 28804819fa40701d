/*
 * Builds the adapter in onCreate from basePublicationId, passing the fragment itself as lifecycle
 * owner, and attaches it to the RecyclerView once the view exists. The id is stored through the
 * getStringArgument delegate, and the no-argument constructor lets Android recreate the fragment.
 * Setup in onViewCreated only happens when a binding is available.
 */
package me.belnovo.m4.page_video_player.content_epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import me.belnovo.m4.R
import me.belnovo.m4.databinding.FragmentRelatedEpgBinding
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.utils.fragmentBinder
import me.belnovo.m4.utils.getStringArgument

/**
 * This fragment is contained by the video player page. It displays the EPG for the publication specified by its
 * first argument.
 */
class RelatedEPGFragment() : Fragment(), ScrollableContentHost {

    constructor(
        basePublicationId: String,
        layoutConfig: VideoPageLayoutConfig
    ) : this() {
        // The id has to be set here, before onCreate reads it to build the adapter.
        this.basePublicationId = basePublicationId
    }

    private var programGuideListAdapter: RelatedEPGListAdapter? = null

    var basePublicationId: String by getStringArgument()

    private val binding by fragmentBinder { FragmentRelatedEpgBinding.bind(it) }

    /**
     * Gives the page the list to scroll; null while there is no view binding.
     */
    override fun scrollableView() = binding?.rvContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created once per fragment instance, so it keeps its rows when only the
        // view is recreated.
        programGuideListAdapter = RelatedEPGListAdapter(basePublicationId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_related_epg, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            super.onViewCreated(view, savedInstanceState)
            rvContent.layoutManager = LinearLayoutManager(requireContext())
            // Turning off the item animator keeps list updates from animating.
            rvContent.itemAnimator = null
            rvContent.adapter = programGuideListAdapter
        }
    }
}
