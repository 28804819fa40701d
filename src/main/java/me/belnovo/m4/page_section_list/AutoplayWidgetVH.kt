/*
 * Holds one autoplay video row of a section list and puts a player fragment into the row's
 * container. setSection records the model and list position, and attachFragment acts on them
 * later. attachFragment either reuses a fragment already attached under the tag for that position
 * or takes one from the shared fragmentCache (creating it if needed), commits it into the
 * container, fills in the title and lead, and starts playback. The fragment manager and the cache
 * come from the code that creates the holder, so the cache can outlive a single holder.
 */
package me.belnovo.m4.page_section_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import me.belnovo.m4.R
import me.belnovo.m4.media.StreamType
import me.belnovo.m4.models.AutoplayWidgetSectionModel
import me.belnovo.m4.models.LiveVideoModel
import me.belnovo.m4.models.VideoModel
import me.belnovo.m4.utils.isNotEmptyOrNull

class AutoplayWidgetVH(
    itemView: View,
    private val fragmentManager: FragmentManager,
    private val fragmentCache: MutableMap<Int, Fragment>
) : RecyclerView.ViewHolder(itemView) {
    val fragmentContainer: FrameLayout
    private val title: TextView
    private val lead: TextView

    init {
        // The cast assumes that segment_autoplay_widget has a LinearLayout root whose first child
        // is a FrameLayout; any other layout throws a ClassCastException here.
        fragmentContainer = (itemView as LinearLayout).getChildAt(0) as FrameLayout
        title = itemView.findViewById<View>(R.id.tv_title) as TextView
        lead = itemView.findViewById<View>(R.id.tv_lead) as TextView
    }

    /**
     * Stays null until setSection runs; with a null position, the force unwraps further down throw
     * when a fragment is cached.
     */
    private var position: Int? = null

    private var section: AutoplayWidgetSectionModel? = null

    fun attachFragment() {
        // Returning early here skips the fragment transaction and play(). commitNow throws once
        // the manager's state is saved, so the attachment is simply tried again on a later call.
        if (!fragmentContainer.isAttachedToWindow) {
            return
        }
        if (fragmentManager.isStateSaved) {
            return
        }

        // A fragment transaction needs a container id, and the inflated FrameLayout has none. A
        // generated id also keeps separate rows from targeting the same container.
        if (fragmentContainer.id == View.NO_ID) {
            fragmentContainer.id = View.generateViewId()
        }

        // If a fragment is already attached under this position's tag, both model branches and the
        // title and lead updates are skipped, and only play() runs.
        var fragment: Fragment? =
            fragmentManager.findFragmentByTag(("fragment_" + position))
        if (fragment == null) {
            val publicationModel = section?.publicationModel
            val videoModel = publicationModel as? VideoModel
            if (videoModel != null) {
                // The cache is keyed by list position, so a row bound again at the same position
                // gets the same fragment instance back.
                fragment = fragmentCache.get(position)
                if (fragment == null) {
                    fragment = instantiatePlayerFragment(
                        publicationId = videoModel.id,
                        streamType = StreamType.VOD,
                        listPosition = position ?: RecyclerView.NO_POSITION
                    )
                    fragmentCache.put(position!!, fragment)
                }

                // replace swaps out whatever is in this container. Because commitNow runs
                // synchronously, the fragment is attached before play() is called below. An
                // IllegalStateException is logged and binding carries on.
                try {
                    fragmentManager.beginTransaction()
                        .replace(fragmentContainer.id, fragment, "fragment_" + position)
                        .commitNow()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    println(e.message)
                }

                title.text = videoModel.overrideTitle
                title.visibility =
                    if (videoModel.overrideTitle.isNotEmptyOrNull()) View.VISIBLE else View.GONE
                lead.text = videoModel.overrideLead
                lead.visibility =
                    if (videoModel.overrideLead.isNotEmptyOrNull()) View.VISIBLE else View.GONE
            }


            // This check is separate from the VOD branch. A model of neither type leaves fragment
            // null, so nothing is attached and nothing plays.
            val liveModel = section?.publicationModel as? LiveVideoModel
            if (liveModel != null) {
                fragment = fragmentCache.get(position)
                if (fragment == null) {
                    fragment = instantiatePlayerFragment(
                        publicationId = liveModel.id,
                        streamType = StreamType.LIVE,
                        listPosition = position ?: RecyclerView.NO_POSITION
                    )
                    fragmentCache.put(position!!, fragment)
                }

                try {
                    fragmentManager.beginTransaction()
                        .replace(fragmentContainer.id, fragment, "fragment_" + position)
                        .commitNow()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    println(e.message)
                }

                title.text = liveModel.title
                title.visibility =
                    if (liveModel.title.isNotEmptyOrNull()) View.VISIBLE else View.GONE
                lead.text = liveModel.lead
                lead.visibility =
                    if (liveModel.lead.isNotEmptyOrNull()) View.VISIBLE else View.GONE
            }
        }

        // play() runs for both a found fragment and a newly committed one; any fragment that is
        // not an AutoplayFragment is left alone.
        if (fragment is AutoplayFragment) {
            fragment.play()
        }
    }

    private fun instantiatePlayerFragment(
        publicationId: String,
        streamType: StreamType,
        listPosition: Int
    ): Fragment {
        val result: Fragment = AutoplayFragment()
        val newBundle = Bundle().apply {
            putString("AK_PLAYER_PAGE_MODE", "PLAYER_WIDGET")
            putString("AK_PUBLICATION_ID", publicationId)
            putString("AK_STREAM_TYPE", streamType.name)
            putString(
                "AK_PUBLICATION_TYPE",
                if (streamType.isLive) "LIVE_VIDEO" else "VIDEO"
            )
            putInt("FS_LIST_POSITION", listPosition)
        }
        // Saved state for this publication is merged after the defaults, so any key it shares with
        // them, such as FS_LIST_POSITION, takes the saved value.
        AutoplaySavedStates.INSTANCE[publicationId]?.let {
            newBundle.putAll(it)
        }
        result.arguments = newBundle
        return result
    }

    /**
     * Only records the values; attachFragment must be called afterwards for them to take effect.
     */
    fun setSection(section: AutoplayWidgetSectionModel, position: Int) {
        this.section = section
        this.position = position
    }

    companion object {
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            fragmentManager: FragmentManager,
            fragmentCache: MutableMap<Int, Fragment>
        ): AutoplayWidgetVH {
            return AutoplayWidgetVH(
                inflater.inflate(
                    R.layout.segment_autoplay_widget,
                    parent,
                    false
                ), fragmentManager, fragmentCache
            )
        }
    }
}
