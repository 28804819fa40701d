/*
 * Header bar for a ViewPager2. The prev and next buttons step the attached pager, and a
 * page-change callback registered on that pager sets button visibility, title and subtitle from
 * the provider lambdas. Assigning pager moves the callback from the old pager to the new one and
 * applies the current page at once. Providers set after the pager therefore take effect only on
 * the next page change.
 */
package me.belnovo.m4.views

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import me.belnovo.m4.R
import me.belnovo.m4.databinding.SegmentF1PagerHeaderBinding
import me.belnovo.m4.utils.ViewUtils

class F1PagerHeaderSection(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    private val pagerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.run {
                btnPrev.visibility = if(position == 0) View.INVISIBLE else View.VISIBLE
                // With no pager or adapter the item count falls back to 1, so position 0 counts as
                // last; with 5 pages, position 4 hides next.
                btnNext.visibility = if(position == (pager?.adapter?.itemCount ?: 1) - 1) View.INVISIBLE else View.VISIBLE

                val title = titleProvider(position)
                tvTitle.text = title
                // The default titleProvider returns an empty string, so the title stays shown but
                // blank until replaced.
                tvTitle.isVisible = title != null

                val subtitle = subtitleProvider(position)
                tvSubtitle.text = subtitle
                tvSubtitle.isGone = subtitle == null
            }
        }
    }

    val binding = SegmentF1PagerHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        background = ColorDrawable(ViewUtils.colorFromAttr(context, R.attr.theme_main_color))
        // Animates layout changes such as the subtitle appearing or disappearing.
        setLayoutTransition(LayoutTransition())

        binding.btnNext.setOnClickListener(this::nextPage)
        binding.btnPrev.setOnClickListener(this::previousPage)
    }

    fun previousPage(view: View) {
        pager?.run {
            // The buttons at either end are made invisible by the callback, which keeps taps from
            // stepping past the first or last page.
            setCurrentItem(currentItem - 1, animatePageChanges)
        }
    }

    fun nextPage(view: View) {
        pager?.run {
            setCurrentItem(currentItem + 1, animatePageChanges)
        }
    }

    var pager: ViewPager2? = null
        set(pager) {
            field?.unregisterOnPageChangeCallback(pagerPageChangeCallback)
            field = pager
            field?.registerOnPageChangeCallback(pagerPageChangeCallback)
            field?.let {
                pagerPageChangeCallback.onPageSelected(it.currentItem)
            }
        }
    var animatePageChanges = true

    var titleProvider: (Int) -> String? = { "" }
    var subtitleProvider: (Int) -> String? = { null }
}
