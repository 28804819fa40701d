/*
 * Shows an event's title, countdown time and channel logo in an inflated segment layout. Assigning
 * event schedules update on the main scope. The text fields are filled at once. A null event
 * clears the logo; otherwise the channel is loaded in a suspending call, and the logo is set only
 * if the same event is still assigned when the load returns.
 */
package me.belnovo.m4.page_video_player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import me.belnovo.m4.R
import me.belnovo.m4.data_23.ChannelRepository
import me.belnovo.m4.databinding.SegmentEventDetailsBinding
import me.belnovo.m4.models.EventModel
import me.belnovo.m4.models.LiveVideoModel
import me.belnovo.m4.utils.Utils
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.formattedAs
import me.belnovo.m4.utils.launchOnMainScope

class EventDetailsSegment (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding = SegmentEventDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    var event: EventModel? = null
        set(value) {
            field = value
            launchOnMainScope { update() }
        }

    private suspend fun update() {
        // The local copy fixes the event across the suspending load and allows smart casts.
        val event = event

        binding.tvEventTitle.text = event?.title
        binding.tvEventTime.text = event?.countdown?.formattedAs("HH:mm")

        if (event == null) {
            Glide.with(context).clear(binding.ivLogo)
            return
        }

        // Falls back to a fixed channel id when the event has no program item or no channel id.
        val channelId = event.programItem?.channelId ?: "30"
        val channel = ChannelRepository.loadByChannelId(channelId)
        // If event was reassigned during the load, this result is dropped so an older load cannot
        // overwrite the newer event's logo.
        if (event !== this.event) return
        val liveVideo = channel?.let { LiveVideoModel.fromChannel(it) }

        // Logo brightness comes from a theme attribute and defaults to true when the attribute is
        // unset.
        val bright = Utils.defaultIfNull(ViewUtils.nullableBooleanFromAttr(context, R.attr.player_channel_list_bright_logo_portrait), true)
        liveVideo?.let { Glide.with(this).load(it.logoResId(context, bright!!)).into(binding.ivLogo) }
    }
}
