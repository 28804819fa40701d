/*
 * Pads views so their content clears the system bars and, unless excluded, the display cutout,
 * using insets published by InsetTracker. Both extension entry points forward to
 * addWindowInsetObserver: the View form takes its lifecycle owner from the view's context by
 * default, and the DialogFragment form always treats its view as root and follows
 * viewLifecycleOwner. addWindowInsetObserver builds one dispatch lambda that computes and sets the
 * padding. It runs that lambda on each InsetTracker update and, for non-root views, after each
 * layout change.
 */
package me.belnovo.m4.utils

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.math.max
import me.belnovo.m4.views.DialogFragment

/**
 * If lifecycleOwner is omitted, context must be a LifecycleOwner or the cast throws; right and
 * bottom are not exposed here, so those sides always take the inset.
 */
@JvmOverloads
fun View.observeWindowInsets(
    lifecycleOwner: LifecycleOwner = context as LifecycleOwner,
    excludeCutout: Boolean = false,
    isRoot: Boolean = false,
    applyHorizontalInsets: Boolean = true,
    applyVerticalInsets: Boolean = true,
    left: Boolean = true,
    top: Boolean = true) {

    addWindowInsetObserver(
        contentView = this,
        lifecycleOwner = lifecycleOwner,
        excludeCutout = excludeCutout,
        isRoot = isRoot,
        applyHorizontalInsets = applyHorizontalInsets,
        applyVerticalInsets = applyVerticalInsets,
        left = left,
        top = top)
}

/**
 * The default view!! throws before the fragment's view exists, so call this once the view is
 * created.
 */
fun DialogFragment<*>.observeWindowInsets(
    contentView: View = view!!,
    excludeCutout: Boolean = false,
    applyHorizontalInsets: Boolean = true,
    applyVerticalInsets: Boolean = true,
    left: Boolean = true,
    top: Boolean = true,
    right: Boolean = true,
    bottom: Boolean = true
) = addWindowInsetObserver(
    contentView = contentView,
    lifecycleOwner = viewLifecycleOwner,
    excludeCutout = excludeCutout,
    isRoot = true,
    applyHorizontalInsets = applyHorizontalInsets,
    applyVerticalInsets = applyVerticalInsets,
    left = left,
    top = top,
    right = right,
    bottom = bottom)

/**
 * Applies the tracked window insets as padding to [contentView].
 *
 * A root view is treated as covering the whole screen and is padded immediately; any other view
 * is padded relative to its position on screen and re-padded after every layout change.
 * [applyHorizontalInsets] and [applyVerticalInsets] make the opposite sides use the larger inset.
 */
fun addWindowInsetObserver(
    contentView: View,
    lifecycleOwner: LifecycleOwner,
    excludeCutout: Boolean = false,
    isRoot: Boolean = false,
    applyHorizontalInsets: Boolean = true,
    applyVerticalInsets: Boolean = false,
    left: Boolean = true,
    top: Boolean = true,
    right: Boolean = true,
    bottom: Boolean = true) {

    // Root views subtract nothing; others subtract the per-side offsets from
    // insetsRelativeToScreen, clamped at 0, e.g. inset top 60 with pos.top 40 gives t = 20, while
    // pos.top 80 gives 0.
    val dispatchAction: (WindowInset) -> Unit = { insets ->
        val pos: Rect = if (isRoot) Rect() else contentView.insetsRelativeToScreen()

        val applySystemBars: Insets = when {
            excludeCutout -> insets.insets
            else -> insets.insetsAndCutout
        }

        var l: Int = max(0, applySystemBars.left - pos.left)
        var r: Int = max(0, applySystemBars.right - pos.right)
        var t: Int = max(0, applySystemBars.top - pos.top)
        var b: Int = max(0, applySystemBars.bottom - pos.bottom)

        if (applyHorizontalInsets) {
            // Both sides take the larger value, e.g. l = 0 and r = 48 become 48 and 48, keeping
            // content centred.
            val hInset = maxOf(l, r)
            l = hInset
            r = hInset
        }

        if (applyVerticalInsets) {
            val vInset = maxOf(t, b)
            t = vInset
            b = vInset
        }

        val action = {
            contentView.setPadding(
                if (left) l else contentView.paddingLeft,
                if (top) t else contentView.paddingTop,
                if (right) r else contentView.paddingRight,
                if (bottom) b else contentView.paddingBottom
            )
        }

        when {
            // Root padding is set at once; other views go through postMain, since this lambda can
            // run from their layout-change listener.
            isRoot -> action()
            else -> postMain { action() }
        }
    }

    // A non-root view's screen position can change on relayout, so its padding is recomputed from
    // the last tracked insets; nothing happens before the first value arrives.
    if (!isRoot) {
        contentView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            InsetTracker.value?.let { dispatchAction(it) }
        }
    }

    InsetTracker.observe(lifecycleOwner, Observer(dispatchAction))
}
