/*
 * Shows a countdown to a descriptor's target time as days, hours and minutes in a list row. attach
 * registers a callback on each SchedulerTextView, and each callback works out its own value from
 * the current clock through until, so the views share only the shifted target. The companion
 * create picks the subclass and layout from the skin, and attach then starts the display.
 */
package me.belnovo.m4.page_section_list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.belnovo.m4.R
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.utils.formattedAs
import me.belnovo.m4.views.SchedulerTextView
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

internal abstract class CountdownVH(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * findViewById returns null when a layout lacks the id, so attach reaches every view through
     * safe calls.
     */
    private val tvDays = itemView.findViewById<SchedulerTextView>(R.id.tv_days)

    private val tvHours = itemView.findViewById<SchedulerTextView>(R.id.tv_hours)

    private val tvMinutes = itemView.findViewById<SchedulerTextView>(R.id.tv_minutes)

    private val tvSeconds = itemView.findViewById<SchedulerTextView>(R.id.tv_seconds)

    private val tvDaysLabel = itemView.findViewById<SchedulerTextView>(R.id.tv_days_label)

    private val tvSecondsLabel = itemView.findViewById<TextView>(R.id.tv_seconds_label)

    private val tvColon1 = itemView.findViewById<SchedulerTextView>(R.id.tv_colon1)

    private val tvColon2 = itemView.findViewById<SchedulerTextView>(R.id.tv_colon2)

    @SuppressLint("SetTextI18n")
    fun attach(descriptor: SectionListCountdownDescriptor) {
        // Moving the target one minute later makes the truncated minute count round up while
        // seconds stay hidden: at 10:00:30 with a 10:05:00 target, MINUTES until 10:06:00 gives 5,
        // not 4.
        val target = descriptor.target.plusMinutes(1)

        // Whole hours left modulo 24, because whole days are shown separately; 26 hours left
        // prints 02.
        tvHours?.scheduleUpdates(1000) { view ->
            view.text = until(ChronoUnit.HOURS, target).rem(24).formattedAs("00")
        }

        tvMinutes?.scheduleUpdates(1000) { view ->
            view.text = until(ChronoUnit.MINUTES, target).rem(60).formattedAs("00")
        }

        // The day count, its label and the first colon hide once less than one whole day remains,
        // leaving an hours:minutes display.
        tvDays?.scheduleUpdates(1_000) { view ->
            view.text = until(ChronoUnit.DAYS, target).formattedAs("00")

            val daysLeft = until(ChronoUnit.DAYS, target)

            view.visibility = if (daysLeft > 0) View.VISIBLE else View.GONE
        }

        tvDaysLabel?.scheduleUpdates(1_000) { view ->
            val daysLeft = until(ChronoUnit.DAYS, target)

            view.visibility = if (daysLeft > 0) View.VISIBLE else View.GONE
        }

        tvColon1?.scheduleUpdates(1_000) { view ->
            val daysLeft = until(ChronoUnit.DAYS, target)

            view.visibility = if (daysLeft > 0) View.VISIBLE else View.GONE
        }

        // Seconds and the second colon are hidden on every update rather than filled in.
        tvSeconds?.scheduleUpdates(1_000) { view ->
            view.visibility = View.GONE
        }

        tvColon2?.scheduleUpdates(1_000) { view ->
            view.visibility = View.GONE
        }

        tvSecondsLabel?.visibility = View.GONE
    }

    // Time left until [time] in [unit], never negative.
    private fun until(unit: ChronoUnit, time: LocalDateTime): Long = LocalDateTime.now().until(time, unit).coerceAtLeast(0)

    companion object {
        // EURO_24 and DEFAULT skins get the FIFA_22 layout; every other skin gets the PARIS_24
        // layout.
        fun create(skin: Skin, inflater: LayoutInflater, parent: ViewGroup): CountdownVH = when (skin) {
            Skin.EURO_24, Skin.DEFAULT -> FIFA_22(inflater.inflate(R.layout.segment_countdown_section_fifa_22, parent, false))
            else -> PARIS_24(inflater.inflate(R.layout.segment_countdown_section_paris_24, parent, false))
        }
    }

    class FIFA_22(itemView: View) : CountdownVH(itemView)

    class PARIS_24(itemView: View) : CountdownVH(itemView)
}
