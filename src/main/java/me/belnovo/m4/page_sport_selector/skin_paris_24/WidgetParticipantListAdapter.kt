/*
 * RecyclerView adapter for participant cards in a widget: the caller sets the participant list,
 * the sport and the arrow mode, and each bind sizes the card from the screen width and passes it
 * the participant with the shared sport.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.belnovo.m4.R
import me.belnovo.m4.model_23.OlympicSport
import me.belnovo.m4.model_23.Participant

class WidgetParticipantListAdapter : RecyclerView.Adapter<ParticipantListVH>() {

    private var showArrows = false
    private val participantList = ArrayList<Participant>()
    private var participantsSport: OlympicSport? = null

    /**
     * Widths are fractions of the full display width, not the RecyclerView's; on a 1080 px screen
     * arrows give 360 px cards with 54 px margins, otherwise 432 px cards with 90 px margins.
     */
    override fun onBindViewHolder(holder: ParticipantListVH, position: Int) {
        val layoutParams =
            holder.itemView.layoutParams as RecyclerView.LayoutParams?
        val realScreenWidth =
            holder.itemView.context.resources.displayMetrics.widthPixels
        if (showArrows) {
            layoutParams?.width = realScreenWidth / 3
            layoutParams?.marginStart = realScreenWidth / 20
            layoutParams?.marginEnd = realScreenWidth / 20
        } else {
            layoutParams?.width = (realScreenWidth / (2.5)).toInt()
            layoutParams?.marginStart = realScreenWidth / 12
            layoutParams?.marginEnd = realScreenWidth / 12
        }
        holder.itemView.layoutParams = layoutParams
        // The sport is still null if setParticipantSport was never called.
        holder.attach(participantList[position], participantsSport)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantListVH {
        val viewParticipant = LayoutInflater.from(parent.context).inflate(
            R.layout.item_participant_widget_paris_24,
            parent,
            false
        )
        return ParticipantListVH(viewParticipant)
    }

    override fun getItemCount() = participantList.size

    /**
     * Copies into the adapter's own list, so later changes to participants are not seen; redraws
     * every row.
     */
    fun setParticipantList(participants: List<Participant>) {
        participantList.clear()
        participantList.addAll(participants)
        notifyDataSetChanged()
    }

    /**
     * Like setShowArrows, this triggers no redraw, so it only affects rows bound afterwards.
     */
    fun setParticipantSport(sport: OlympicSport) {
        participantsSport = sport
    }

    fun setShowArrows(showArrows: Boolean) {
        this.showArrows = showArrows
    }
}
