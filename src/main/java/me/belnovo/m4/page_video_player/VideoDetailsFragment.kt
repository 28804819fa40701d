/*
 * Shows a video publication's timestamp and a row of clickable tags that shrink once the related
 * content below is scrolled. onCreate asks the data store to fill publicationLiveData, and
 * onViewCreated observes it and the shared scroll position for the same publication id. Both feed
 * one checklist, which rebuilds the tags from the latest video and position. The tag size chosen
 * last time is kept in currentTagSize and sets the threshold for the next change.
 */
package me.belnovo.m4.page_video_player

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import me.belnovo.m4.M4SCommands
import me.belnovo.m4.R
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.PublicationType
import me.belnovo.m4.models.VideoModel
import me.belnovo.m4.navigation.DisplaySetup
import me.belnovo.m4.utils.Checklist
import me.belnovo.m4.utils.EnumArgumentDelegate
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.clickableSpan
import me.belnovo.m4.utils.getStringArgument
import me.belnovo.m4.utils.join
import me.belnovo.m4.utils.plus
import me.belnovo.m4.utils.relativeSize
import me.belnovo.m4.utils.span
import me.belnovo.m4.views.ElapsedTimeLabelView
import me.belnovo.m4.views.rrBackgroundSpan

class VideoDetailsFragment() : Fragment(
) {

    /**
     * Keys both the store lookup in onCreate and the scroll map in onViewCreated, so it must be
     * set before onCreate.
     */
    private var basePublicationId by getStringArgument()

    private var currentTagSize by EnumArgumentDelegate(TagSize::class.java)

    /**
     * Rebuilds the tags only after both a video and a scroll position have been checked in.
     */
    private val tagSequenceChecklist = Checklist(VideoModel::class.java, Int::class.java).wheneverCompleteAndChanged { arguments ->
        updateTagSequence(
            arguments.get(VideoModel::class.java) as VideoModel?,
            arguments.get(Int::class.java) as Int?
        )
    }

    private val publicationLiveData = MutableLiveData<PublicationModel>()

    /**
     * An overlay publication takes precedence over the stored one. A publication that is not a
     * VideoModel never reaches the checklist, so the tags stay as they were.
     */
    private val publicationObserver = Observer<PublicationModel> { publicationModel ->
        val videoPublication = VideoPageSetupContext.overlayPublicationLiveData.value

        val actualPublication = videoPublication ?: publicationModel

        lvTimestamp?.setTimeStamp(actualPublication.pubDate)

        if (actualPublication is VideoModel) {
            tagSequenceChecklist.check(VideoModel::class.java, actualPublication)
        }
    }

    /**
     * The framework recreates fragments with the no-argument constructor, so the id must come back
     * through the delegate and not through this constructor.
     */
    constructor(
        basePublicationId: String,
        layoutConfig: VideoPageLayoutConfig
    ): this(
    ) {
        this.basePublicationId = basePublicationId
    }

    enum class TagSize(
        val tagSizeMultiplier: Float,
        val paddingMultiplier: Float
    ) {
        /**
         * With a spacing_default of 16px, the top padding is 16px for LARGE and 5px for SMALL (5.6
         * truncated).
         */
        LARGE(1.0F, 1.0F), SMALL(0.8F, 0.35F);
    }

    private val tvTags: TextView?
        get() = view?.findViewById(R.id.tv_tags)

    private val lvTimestamp: ElapsedTimeLabelView?
        get() = view?.findViewById(R.id.lv_timestamp)

    private fun createTagSequence(
        videoModel: VideoModel,
        tagSizeMultiplier: Float
    ): SpannableString {
        // Each tag is padded with non-breaking spaces, and its inner spaces become non-breaking
        // too, so "live music" never wraps mid-tag. Lines can break only at the three plain spaces
        // between tags.
        val tagSequence = join(videoModel.tags.map { tag ->
            "\u00a0\u00a0#${tag.title}\u00a0\u00a0".replace(" ", "\u00a0").clickableSpan {
                M4SCommands.navigate(DisplaySetup.searchPage(tag.id, tag.title))
            }.relativeSize(
                tagSizeMultiplier
            ).rrBackgroundSpan(
                ViewUtils.colorFromAttr(requireContext(), R.attr.theme_main_color_complementer),
                ViewUtils.colorFromAttr(requireContext(), R.attr.video_tag_background),
                ViewUtils.dimen(requireContext(), R.dimen.spacing_small)
            )
        }, "   ")

        return tagSequence + span(" ")
    }

    // Once small, tags stay small until the scroll position is back at 0
    private fun tagResizeScrollPosition(
        tagSize: TagSize
    ) = when (tagSize) {
        TagSize.SMALL -> 0
        // For a 400px view, tags shrink past 200 and grow back only at 0. An unmeasured view gives
        // 0, so any scroll shrinks them.
        TagSize.LARGE -> (view?.measuredHeight ?: 0) / 2
    }

    private fun tagSizeForPosition(
        newPosition: Int
    ): TagSize = when {
        newPosition > tagResizeScrollPosition(currentTagSize) -> TagSize.SMALL
        else -> TagSize.LARGE
    }

    private fun updateTagSequence(
        videoModel: VideoModel?,
        position: Int?
    ) {
        // With no video or no tags, the row is hidden.
        if (videoModel === null)  { tvTags?.visibility = View.GONE; return }
        if (videoModel.tags.isNullOrEmpty()) { tvTags?.visibility = View.GONE; return }

        currentTagSize = tagSizeForPosition(position ?: 0)

        tvTags?.visibility = View.VISIBLE
        tvTags?.text = createTagSequence(videoModel, currentTagSize.tagSizeMultiplier)
        // Line spacing is 1.5 for large tags and 1.2 for small ones.
        tvTags?.setLineSpacing(0f, 1.5f * currentTagSize.tagSizeMultiplier)
        tvTags?.setPadding(
            0,
            (ViewUtils.dimen(requireContext(), R.dimen.spacing_default) * currentTagSize.paddingMultiplier).toInt(),
            0,
            0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataContext.get().publicationStore.getLiveData(basePublicationId, PublicationType.VIDEO, publicationLiveData)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Without this attribute the fragment shows an empty zero-height View, so tvTags and
        // lvTimestamp are null and every update does nothing.
        val videoDetailBarViewId = ViewUtils.nullableResIdFromAttr(requireContext(), R.attr.video_detail_bar_layout)

        return videoDetailBarViewId?.let {
            inflater.inflate(it, container, false)
        } ?: View(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this movement method, the clickable tag spans would not receive taps.
        tvTags?.movementMethod = LinkMovementMethod.getInstance()

        publicationLiveData.observe(viewLifecycleOwner, publicationObserver)

        // The entry starts at 0 if absent, so the checklist gets its Int at once. It links to the
        // tracker only when the tracker uses the same id.
        PlayerPageScrollTracker.scrollPositionMap.computeIfAbsent(basePublicationId) { MutableLiveData(0) }.observe(viewLifecycleOwner) { newPosition ->
            tagSequenceChecklist.check(Int::class.java, newPosition)
        }
    }

}
