/*
 * RecyclerView adapter for sport cards in a widget: setSports replaces the list and the selection
 * listener together, and each bind sizes the card from the screen width and sets a click handler
 * that reports that card's sport.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import me.belnovo.m4.R
import me.belnovo.m4.model_23.OlympicSport

class WidgetSportListAdapter : RecyclerView.Adapter<SportListVH>() {

    private var showArrows = false
    private var listener: Listener? = null
    private val sportList = ArrayList<OlympicSport>()

    interface Listener {
        fun sportSelected(sport: OlympicSport)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportListVH {
        val viewSport = LayoutInflater.from(parent.context).inflate(R.layout.item_sport_widget_paris_24, parent, false)
        return SportListVH(viewSport)
    }

    override fun onBindViewHolder(holder: SportListVH, position: Int) {

        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams?

        val realScreenWidth = (holder.itemView.context.resources.displayMetrics.widthPixels)

        if (showArrows) {
            // On a 1080 px screen this gives 270 px cards with 20 px margins, since 1080 / 52
            // rounds down; without arrows it gives 432 px cards with 90 px margins.
            layoutParams?.width = realScreenWidth / 4
            layoutParams?.marginStart = realScreenWidth / 52
            layoutParams?.marginEnd = realScreenWidth / 52
        } else {
            layoutParams?.width = (realScreenWidth / (2.5)).toInt()
            layoutParams?.marginStart = realScreenWidth / 12
            layoutParams?.marginEnd = realScreenWidth / 12
        }

        holder.itemView.layoutParams = layoutParams

        // Set again on every bind because holders are reused for other positions; with a null
        // listener a click does nothing.
        holder.itemView.setOnClickListener {
            listener?.sportSelected(sportList[position])
        }

        holder.attach(sportList[position])
    }

    override fun getItemCount() = sportList.size

    /**
     * Matches by OlympicSport equality and returns -1 when the sport is not in the list.
     */
    fun positionOfItem(sport: OlympicSport) = sportList.indexOf(sport)

    fun setShowArrows(showArrows: Boolean) {
        this.showArrows = showArrows
    }

    fun setSports(sports: List<OlympicSport>, listener: Listener?) {
        sportList.clear()
        sportList.addAll(sports)
        this.listener = listener
        notifyDataSetChanged()
    }
}
