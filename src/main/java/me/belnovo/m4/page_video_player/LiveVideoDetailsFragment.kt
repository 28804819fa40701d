/*
 * Shows a live channel's logo and its currently airing program in a bar whose layout comes from
 * the theme. onCreate asks the publication store to fill the live data for the base publication
 * id. onViewCreated observes it with the view lifecycle. Each delivered publication loads the logo
 * and requests the program guide, whose callback shows the current item and registers a listener
 * for program start and end. The view getters look views up on each access, so they return null
 * when there is no view or no themed layout.
 */
package me.belnovo.m4.page_video_player

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import me.belnovo.m4.R
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.epg.ProgramGuide
import me.belnovo.m4.epg.ProgramGuideEvents
import me.belnovo.m4.models.LiveVideoModel
import me.belnovo.m4.models.ProgramItem
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.PublicationType
import me.belnovo.m4.utils.Utils
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.formattedAs
import me.belnovo.m4.utils.getStringArgument

class LiveVideoDetailsFragment : Fragment {
    private val publicationLiveData = MutableLiveData<PublicationModel>()
    private val publicationObserver:Observer<PublicationModel> = Observer(::onPublicationChanged)

    private var basePublicationId by getStringArgument()

    private fun onPublicationChanged (publication: PublicationModel) {
        // The cast throws if the store delivers anything other than a LiveVideoModel for this id.
        val live = publication as LiveVideoModel

        val bright = Utils.defaultIfNull(ViewUtils.nullableBooleanFromAttr(requireContext(), R.attr.player_channel_list_bright_logo_portrait), true)
        if (ivLogo != null)
            Glide.with(requireContext())
                .load(live.logoResId(requireContext(), bright!!))
                .into(ivLogo!!)

        ProgramGuide.getInstance(live, true, ::observeGuide)
    }

    private fun observeGuide (guide: ProgramGuide) {
        // The guide callback can arrive after the view is gone, and viewLifecycleOwner throws when
        // there is no view.
        if (view != null) {
            guide.forCurrentProgramItem(::displayProgramItem)
            guide.addListener(viewLifecycleOwner, GuideListener())
        }
    }

    inner class GuideListener :ProgramGuideEvents.Listener {
        override fun onProgramGuideEvent(eventType: ProgramGuideEvents.EventType, programItem: ProgramItem?) {
            when (eventType) {
                // A starting program replaces the shown item, and an ending one blanks all three
                // fields.
                ProgramGuideEvents.EventType.PROGRAM_STARTED -> displayProgramItem(programItem)
                ProgramGuideEvents.EventType.PROGRAM_ENDED -> displayProgramItem(null)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayProgramItem(item: ProgramItem?) {
        tvTitle?.text = item?.title
        tvSubtitle?.text = item?.subtitle
        // A program running from 20:00 to 21:30 shows "20:00 - 21:30".
        tvShowDuration?.text =
                if (item != null)
                    "${item.start.formattedAs("HH:mm")} - ${item.end.formattedAs("HH:mm")}"
                else null

    }

    constructor ()

    /**
     * Only the id is kept, and onCreate reads it.
     */
    constructor (basePublicationId: String, layoutConfig: VideoPageLayoutConfig) {
        this.basePublicationId = basePublicationId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This only starts feeding the live data; nothing reacts to it until onViewCreated
        // observes it.
        DataContext.get().publicationStore.getLiveData(basePublicationId, PublicationType.LIVE_VIDEO, publicationLiveData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        val resId = ViewUtils.nullableResIdFromAttr(requireContext(), R.attr.live_video_detail_bar_layout)

        return when (val view = resId?.let { inflater.inflate(it, container, false)}) {
            null -> View(requireContext()).apply {
                // When the theme gives no layout, a zero-height placeholder keeps the fragment
                // attached without taking space, and every view lookup then returns null.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0)
            }
            else -> view
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer stops with the view. A recreated view
        // receives the latest publication again.
        publicationLiveData.observe(viewLifecycleOwner, publicationObserver)
    }

    //Views
    private val ivLogo get() = view?.findViewById<ImageView>(R.id.iv_logo)

    private val tvTitle get() = view?.findViewById<TextView>(R.id.tv_title)

    private val tvSubtitle get() = view?.findViewById<TextView>(R.id.tv_subtitle)

    private val tvShowDuration get() = view?.findViewById<TextView>(R.id.tv_show_duration)
}
