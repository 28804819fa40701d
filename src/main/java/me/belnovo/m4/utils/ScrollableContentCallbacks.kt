/*
 * Watches fragment views created under a FragmentManager. For fragments implementing
 * ScrollableContentHost, it attaches a scroll tracker to the view returned by scrollableView() and
 * passes the tracker's records to the shared observer. This happens only when the root view passes
 * rootViewFilter. The filter runs once the root view is attached to a window, using a one-shot
 * attach listener if the view is not yet attached. Trackers are observed with the fragment's view
 * lifecycle owner, so observation ends when the view is destroyed.
 */
package me.belnovo.m4.utils

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import me.belnovo.m4.pages_common.ScrollableContentHost

open class ScrollableContentCallbacks(
    private val observer: Observer<ScrollRecord>,
    private val rootViewFilter: (View) -> Boolean
) : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * Picks the tracker by view type, with a generic View tracker as the fallback. Subclasses can
     * override this to support other views.
     */
    open fun attachScrollPositionTracker(fragment: Fragment, scrollableView: View) {
        when (scrollableView) {
            is RecyclerView -> RecyclerViewScrollPositionTracker(scrollableView)
            is ViewPager2 -> ViewPager2ScrollPositionTracker(scrollableView)
            else -> ViewScrollPositionTracker(scrollableView)
        }.observe(fragment.viewLifecycleOwner, observer)
    }

    override fun onFragmentViewCreated(fragmentManager: FragmentManager, fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fragmentManager, fragment, view, savedInstanceState)

        if (fragment !is ScrollableContentHost) return

        if (view.isAttachedToWindow) {
            if (rootViewFilter(view)) {
                fragment.scrollableView()?.let { attachScrollPositionTracker(fragment, it) }
            }
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(attachedView: View) {
                    view.removeOnAttachStateChangeListener(this)

                    if (rootViewFilter(attachedView)) {
                        fragment.scrollableView()?.let { attachScrollPositionTracker(fragment, it) }
                    }
                }

                override fun onViewDetachedFromWindow(detachedView: View) {
                }
            })
        }
    }
}
