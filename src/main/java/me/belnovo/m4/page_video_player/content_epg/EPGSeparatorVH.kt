/*
 * Fills a date separator row in the program guide. The separator date is measured in whole days
 * from today. One day ahead and two days ahead each get a fixed title, and any other distance,
 * including today or past dates, shows the date as yyyy.MM.dd. The row background is then built
 * from the current skin around the title view.
 */
package me.belnovo.m4.page_video_player.content_epg

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.databinding.SegmentSectionTitleBinding
import me.belnovo.m4.utils.formattedAs
import me.belnovo.m4.views.drawables.SectionTitleBackground
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

class EPGSeparatorVH(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = SegmentSectionTitleBinding.bind(view)

    fun attach(separator: EPGSeparatorVM) {
        binding.tvTitle.text = when (LocalDate.now().until(separator.date, ChronoUnit.DAYS)) {
            1L -> "Holnapi műsoraink"
            2L -> "Holnaputáni műsoraink"
            else -> separator.date.formattedAs("yyyy.MM.dd")
        }

        binding.layoutTitle.background =
            SectionTitleBackground.createFor(Skin.forContext(itemView.context), itemView.context, binding.tvTitle)
    }

}
