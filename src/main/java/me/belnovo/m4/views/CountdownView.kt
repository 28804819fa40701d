/*
 * Shows a countdown to a set time, with a background tinted at half transparency from the PARIS_24
 * skin's header colour. Setting countdown hands each digit field found in the inflated layout an
 * update callback through scheduleUpdates with 1000. The helpers count days, hours of the day and
 * minutes of the hour until one minute after the set time, clamped at zero. Fields tied to days
 * are hidden once no whole day remains.
 */
package me.belnovo.m4.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import me.belnovo.m4.R
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.formattedAs
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * context!! throws if the view is built with a null context.
 */
class CountdownView(context: Context?, attributeSet: AttributeSet?) : ConstraintLayout(context!!, attributeSet) {

    init {
        init(context, attributeSet)
    }

    private fun init(context: Context?, attributeSet: AttributeSet?) {
        var carouselStyle = false
        attributeSet?.let { attrs ->
            val a = context?.theme?.obtainStyledAttributes(attrs, R.styleable.CountdownView, 0, 0)
            try {
                // carousel_style selects the carousel layout
                carouselStyle = a?.getBoolean(R.styleable.CountdownView_carousel_style, false) ?: false
            } finally {
                // Recycled in finally so the TypedArray is released even if reading the attribute
                // throws.
                a?.recycle()
            }
        }
        // Inflates into this view; digit ids missing from the chosen layout are skipped by the
        // null-safe lookups in the setter.
        View.inflate(context, if (carouselStyle) R.layout.segment_countdown_carousel else R.layout.segment_countdown_paris_24, this)
    }

    var countdown: LocalDateTime? = null
        set(countdown) {
            field = countdown
            if (countdown == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Counting to one minute past the set time rounds the minutes up: at 10:00:30 with
                // countdown 10:05, the target is 10:06 and the minutes field gets 5, not 4.
                val target = countdown.plusMinutes(1)

                // Falls back to this view when the layout has no root_layout; this is the view
                // hidden once the time has passed.
                val rootLayout = findViewById<View>(R.id.root_layout) ?: this@CountdownView
                rootLayout.visibility = View.VISIBLE

                val skin = DataContext.get().appearanceSetting.cloneWithSkin(Skin.PARIS_24).getStyleResId(context)
                val color = ViewUtils.colorFromAttr(ContextThemeWrapper(context, skin), R.attr.schedule_header_background)
                // Keeps the header colour's red, green and blue but forces alpha to 128, about
                // half transparent.
                this.setBackgroundColor(Color.argb(128, Color.red(color), Color.green(color), Color.blue(color)))

                findViewById<SchedulerTextView>(R.id.tv_hours)?.scheduleUpdates(1000) { updateHoursText(this@CountdownView, target, it) }
                findViewById<SchedulerTextView>(R.id.tv_minutes)?.let {
                    it.scheduleUpdates(1000) { this@CountdownView.run {
                        it.text = until(ChronoUnit.MINUTES, target).rem(60)
                                .formattedAs("00")
                        // Only the minutes callback checks for expiry, and it compares against the
                        // set time rather than target, so the layout hides as soon as the set time
                        // is past.
                        if (countdown.isBefore(LocalDateTime.now())) {
                            rootLayout.visibility = View.GONE
                        }
                    } }
                }
                findViewById<SchedulerTextView>(R.id.tv_days)?.scheduleUpdates(1000) { updateDaysText(this@CountdownView, target, it) }
                findViewById<SchedulerTextView>(R.id.tv_days_label)?.scheduleUpdates(1000) { updateDaysLabelVisibility(this@CountdownView, target, it) }
                findViewById<SchedulerTextView>(R.id.tv_colon1)?.scheduleUpdates(1000) { updateColonVisibility(this@CountdownView, target, it) }
            }
        }

    /**
     * Whole units from now to target, truncated by ChronoUnit.between, then clamped so a passed
     * target yields 0 rather than a negative count.
     */
    private fun until(unit: ChronoUnit, target: LocalDateTime) = unit.between(LocalDateTime.now(), target).coerceAtLeast(0)

    companion object {
        // Hours within the current day: 50 hours left gives 50 rem 24 = 2, formatted with the 00
        // pattern.
        fun updateHoursText(view: CountdownView, target: LocalDateTime, textView: TextView) {
            view.run {
                textView.text = until(ChronoUnit.HOURS, target).rem(24)
                        .formattedAs("00")
            }
        }

        fun updateDaysText(view: CountdownView, target: LocalDateTime, textView: TextView) {
            view.run {
                textView.text = until(ChronoUnit.DAYS, target)
                        .formattedAs("00")
                textView.visibility = if (until(ChronoUnit.DAYS, target) > 0) View.VISIBLE else View.GONE
            }
        }

        // The days label and colon follow the same rule as the days field, so the whole days
        // section disappears together when fewer than 24 hours remain.
        fun updateDaysLabelVisibility(view: CountdownView, target: LocalDateTime, textView: TextView) {
            view.run {
                textView.visibility = if (until(ChronoUnit.DAYS, target) > 0) View.VISIBLE else View.GONE
            }
        }

        fun updateColonVisibility(view: CountdownView, target: LocalDateTime, textView: TextView) {
            view.run {
                textView.visibility = if (until(ChronoUnit.DAYS, target) > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
