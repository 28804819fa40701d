/*
 * Copies a source view's right margin, top padding and width onto any number of target views.
 * Source publishes these three values into shared companion LiveData, both right away and before
 * every draw while attached. Each Target view gets its own mirror. The mirror observes the
 * LiveData only while its view is attached and applies the values as a right margin, uniform
 * padding and a square size. All mirrors read the same static values, so they follow whatever a
 * Source published last.
 */
package me.belnovo.m4.views.inflater.view_extensions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import me.belnovo.m4.utils.updateIfNeeded
import me.belnovo.m4.views.inflater.ViewExtension

@Keep
class SearchIconAttributeMirror : View.OnAttachStateChangeListener {

    private val marginObserver = Observer<Int> { applyRightMargin(this, it) }
    private val paddingObserver = Observer<Int> { applyPadding(this, it) }
    private val sizeObserver = Observer<Int> { applySize(this, it) }

    /**
     * Assigned on attach, before the observers are registered, because the observers read it as
     * soon as a value is delivered.
     */
    lateinit var view: View

    override fun onViewAttachedToWindow(view: View) {
        this.view = view
        // MutableLiveData created with a value delivers that current value to a new observer at
        // once, so the target syncs right away.
        marginRight.observeForever(marginObserver)
        padding.observeForever(paddingObserver)
        size.observeForever(sizeObserver)
    }

    /**
     * Detaching unregisters the observers so the static LiveData stops holding this mirror and its
     * view.
     */
    override fun onViewDetachedFromWindow(view: View) {
        marginRight.removeObserver(marginObserver)
        padding.removeObserver(paddingObserver)
        size.removeObserver(sizeObserver)
    }


    @Keep
    class Source(private val context: Context) : ViewExtension {

        override fun attachAsExtension(view: View) {
            // Publish right away and again before every draw so the mirrors follow layout changes.
            publishAttributes(view)
            // This listener is active only while the view is attached. Returning true lets the draw go ahead.
            val listener = ViewTreeObserver.OnPreDrawListener {
                publishAttributes(view)
                true
            }
            // A listener added only through the attach callback would miss a view that is already
            // attached, so it is added directly here as well.
            if (view.isAttachedToWindow) view.viewTreeObserver.addOnPreDrawListener(listener)
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnPreDrawListener(listener)
                override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnPreDrawListener(listener)
            })
        }

        override fun getExtensionId() = null

        override fun setupExtension(attrs: AttributeSet?) {}

        private fun publishAttributes(view: View) {
            // Layout params that are not margin params publish 0.
            marginRight.updateIfNeeded((view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            // Only the top padding is published, and Target applies it to all four sides.
            padding.updateIfNeeded(view.paddingTop)
            // Before the first layout the width is 0, and that is what targets receive until a
            // later pre-draw publishes the real width.
            size.updateIfNeeded(view.width)
        }
    }

    @Keep
    class Target(private val context: Context) : ViewExtension {

        override fun attachAsExtension(view: View) {
            // Start mirroring immediately if the view is already attached.
            val observer = SearchIconAttributeMirror()
            if (view.isAttachedToWindow) {
                observer.onViewAttachedToWindow(view)
            }
            view.addOnAttachStateChangeListener(observer)
        }

        override fun getExtensionId() = null

        override fun setupExtension(attrs: AttributeSet?) {}
    }


    private companion object {

        val marginRight = MutableLiveData(0)
        val padding = MutableLiveData(0)
        val size = MutableLiveData(0)

        private fun applySize(mirror: SearchIconAttributeMirror, px: Int) = with(mirror.view) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Width and height both take the source's width, so a 48 px source width gives a
                // 48×48 px target.
                width = px
                height = px
            }
        }

        private fun applyRightMargin(mirror: SearchIconAttributeMirror, px: Int) = with(mirror.view) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                rightMargin = px
            }
        }

        private fun applyPadding(mirror: SearchIconAttributeMirror, px: Int) = with(mirror.view) {
            setPadding(px)
        }
        
    }
}
