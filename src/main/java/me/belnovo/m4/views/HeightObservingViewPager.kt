/*
 * A ViewPager whose height can follow heights reported by its page fragments. Fragments are looked
 * up by tag. Those implementing HeightReporter have their heightLiveData observed, which fills
 * heightMap per page index. When wrapHeight is set, heightSetter runs while attached and copies
 * the current page's height into the layout params. setAdapter must run first, because it sets the
 * lateinit fragmentManager that the observer methods use.
 */
package me.belnovo.m4.views

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import me.belnovo.m4.utils.Console
import me.belnovo.m4.utils.Scheduler
import kotlin.math.min

abstract class HeightObservingViewPager(
    context: Context,
    set: AttributeSet?,
) : ViewPager(context, set) {

    /**
     * When false, heightSetter is never scheduled, so heightMap never reaches the layout.
     */
    var wrapHeight: Boolean = false
    /**
     * Maps page index to the last reported height; entries stay after the page changes.
     */
    val heightMap: MutableMap<Int, Float> = mutableMapOf()
    /**
     * One observer per page is reused. observeForever ignores an observer that is already
     * registered, so reselecting a page adds no duplicates.
     */
    val heightObserverMap: MutableMap<Int, Observer<Float>> = mutableMapOf()

    lateinit var fragmentManager: FragmentManager

    val heightSetter = Scheduler {
        updateHeight(this)
    }

    fun addCurrentHeightReporterObserver() {
        addHeightReporterObserver(currentItem)
    }

    private fun addHeightReporterObserver(pageIndex: Int) {
        Console.log { "addHeightReporterObserver" }
        // This is the tag format FragmentPagerAdapter uses when item ids equal positions. Nothing
        // happens if that fragment is not added yet.
        val fragment = fragmentManager.findFragmentByTag("android:switcher:${id}:$pageIndex")
        if (fragment is HeightReporter) {
            val observerDelegate = heightObserverMap.computeIfAbsent(pageIndex) {
                Observer { currentHeight -> heightMap[pageIndex] = currentHeight }
            }
            fragment.heightLiveData.observeForever(
                observerDelegate
            )
        }
    }

    fun setAdapter(
        adapter: PagerAdapter?,
        fragmentManager: FragmentManager,
        wrapHeight: Boolean,
    ) {
        super.setAdapter(adapter)
        this@HeightObservingViewPager.wrapHeight = wrapHeight
        if (wrapHeight) {
            descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            heightSetter.schedule(250L, 250L)
        }

        this.fragmentManager = fragmentManager
        // Observe the initially shown page once its fragment has been added
        postDelayed(
            { addCurrentHeightReporterObserver() },
            1000L
        )

        addOnPageChangeListener(
            object : SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    addHeightReporterObserver(position)
                }
            }
        )
    }

    /**
     * Restarts the height updates after a reattach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (wrapHeight) {
            heightSetter.schedule(250L, 250L)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (wrapHeight) {
            heightSetter.cancel()
        }
    }

    companion object {
        /**
         * Falls back to the current lp.height when the current page has reported nothing. Example:
         * 1234.7 becomes 1234 and 50000 is capped to 32000; -1 (MATCH_PARENT) stays -1.
         */
        fun updateHeight(pager: HeightObservingViewPager) {
            val lp = pager.layoutParams
            val height = pager.heightMap[pager.currentItem]?.toInt() ?: lp.height
            lp.height = min(32000, height)
            pager.layoutParams = lp
        }
    }
}
