package me.belnovo.m4.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.views.adapters.LCViewHolder

/**
 * Republishes scroll records from whichever page is selected; each selection attaches a new
 * tracker, observed for as long as that page's holder lifecycle allows.
 */
class ViewPager2ScrollPositionTracker(private val viewPager2: ViewPager2) : MutableLiveData<ScrollRecord>() {
    private var trackedSource: LiveData<ScrollRecord>? = null
    private val trackedObserver = Observer<ScrollRecord> { push -> value = push }
    private val pagerPageChangeCallback = object: ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // When the user swipes to a new page, we need to obtain the RecyclerView for that
            // page in order to track scroll position on it

            // wait for sub fragments to load and then get a handle to their nested scrolling lists

            postMain {
                // Posted to main so the newly selected page has been laid out; if its holder is
                // still missing, this is null and nothing attaches.
                val scrollableChildHolder = viewPager2.getViewHolderAt(position)
                Console.log { "scrollable view to track found" }

                // So we get a handle to the child's RV so we can observe swipes at that level, which cascades scroll positions up to the parent view holder
                // If the holder is not a known scrollable host, nothing is attached.
                if (scrollableChildHolder is ScrollableContentHost && scrollableChildHolder is LCViewHolder<*>) {
                    // Subscribe only if the holder is visible (lifecycle we are LCViewHolder)
                    // AND offers up its `scrollableView` as an id to its scroll impl.
                    // This softly allows the VH to change its implementation at someething other than RecyclerView
                    attachScrollPositionTracker(scrollableChildHolder)
                }
            }
        }
    }

    init {
        viewPager2.registerOnPageChangeCallback(pagerPageChangeCallback)
    }

    private fun releaseTrackedSource() {
        val source = trackedSource ?: return
        source.removeObserver(trackedObserver)
        if (source is ViewPager2ScrollPositionTracker) source.release()
        trackedSource = null
    }

    private fun release() {
        releaseTrackedSource()
        viewPager2.unregisterOnPageChangeCallback(pagerPageChangeCallback)
    }

    private fun attachScrollPositionTracker(scrollableChildHolder: LCViewHolder<*>) {
        // Callers pass only holders already checked to be ScrollableContentHost.
        val scrollableView = (scrollableChildHolder as ScrollableContentHost).scrollableView()
        releaseTrackedSource()

        (when (scrollableView) {
            is RecyclerView -> RecyclerViewScrollPositionTracker(scrollableView)
            is ViewPager2 -> ViewPager2ScrollPositionTracker(scrollableView)
            // With no scrollable view, observers still get one fixed record at position 0, flagged
            // as not user-driven.
            null -> MutableLiveData(ScrollRecord(0, initialRecord = true))
            else -> ViewScrollPositionTracker(scrollableView)
        }).also { trackedSource = it }.observe(scrollableChildHolder, trackedObserver)
    }

    private fun ViewPager2.getViewHolderAt(position: Int): RecyclerView.ViewHolder? {
        // A ViewPager2's first child is its internal RecyclerView; the nullable cast yields null
        // when no child exists yet.
        return (this.getChildAt(0) as RecyclerView?)?.findViewHolderForAdapterPosition(position)
    }
}
