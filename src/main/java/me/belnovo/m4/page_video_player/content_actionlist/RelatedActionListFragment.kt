/*
 * Hosts the related action list inside the video player page. The publication id is written
 * through the getStringArgument delegate in the secondary constructor, and the no-argument
 * constructor is the one Android uses when it recreates a fragment. The adapter is built in
 * onCreate with the fragment itself as lifecycle owner, so its polling follows the fragment rather
 * than its view. onViewCreated attaches that adapter to the RecyclerView whenever a binding
 * exists.
 */
package me.belnovo.m4.page_video_player.content_actionlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import me.belnovo.m4.R
import me.belnovo.m4.databinding.FragmentRelatedActionlistBinding
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.utils.fragmentBinder
import me.belnovo.m4.utils.getStringArgument

class RelatedActionListFragment() : Fragment(), ScrollableContentHost {

    constructor(
        publicationId: String,
        layoutConfig: VideoPageLayoutConfig
    ) : this() {
        this.publicationId = publicationId
    }

    private var actionListAdapter: RelatedActionListAdapter? = null

    var publicationId: String by getStringArgument()

    private val binding by fragmentBinder { FragmentRelatedActionlistBinding.bind(it) }

    /**
     * Returns null while there is no view binding.
     */
    override fun scrollableView() = binding?.rvContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // publicationId must already be set by this point, because the adapter reads it once here
        // to start polling.
        actionListAdapter = RelatedActionListAdapter(publicationId, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_related_actionlist, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            super.onViewCreated(view, savedInstanceState)
            rvContent.layoutManager = LinearLayoutManager(requireContext())
            // Removing the item animator means rows updated by each poll change in place without
            // animating.
            rvContent.itemAnimator = null
            rvContent.adapter = actionListAdapter
        }
    }
}
