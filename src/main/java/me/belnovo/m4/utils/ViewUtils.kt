/*
 * Small view helpers: dp to pixel conversion, access to the RecyclerView a ViewPager2 keeps as its
 * first child, layout inflation with or without attaching, a view's distances to the screen edges,
 * and reparenting. getRecyclerView casts that child directly, while the recyclerView property
 * returns null instead.
 */
package me.belnovo.m4.utils

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Scales by display density, so 16 dp at density 2.0 gives 32.0 px, returned as an unrounded
 * Float.
 */
fun Number.dpAsPx(context: Context) = TypedValue.applyDimension(
  TypedValue.COMPLEX_UNIT_DIP,
  this.toFloat(),
  context.resources.displayMetrics
)

/**
 * Publishes the current item's holder when created and again on each page selection;
 * findViewHolderForAdapterPosition yields null for a page without a bound holder, so observers can
 * receive null.
 */
fun ViewPager2.getCurrentViewHolder(): LiveData<RecyclerView.ViewHolder> = object : MutableLiveData<RecyclerView.ViewHolder>() {

  private val onPageChanged = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      value = getRecyclerView().findViewHolderForAdapterPosition(position)
    }
  }

  init {
    this@getCurrentViewHolder.registerOnPageChangeCallback(onPageChanged)
    value = getRecyclerView().findViewHolderForAdapterPosition(currentItem)
  }
}

fun ViewPager2.getRecyclerView(): RecyclerView {
  return this.getChildAt(0) as RecyclerView
}

/** Extension form: R.layout.x.inflateAndAddTo(container). */
@JvmName("inflateLayoutAndAddTo")
fun @receiver:LayoutRes Int.inflateAndAddTo(parent: ViewGroup): View = inflateAndAddTo(this, parent)

/** Extension form: R.layout.x.inflatedFor(parent). */
@JvmName("inflatedLayoutFor")
fun @receiver:LayoutRes Int.inflatedFor(parent: ViewGroup): View = inflatedFor(this, parent)

/** The pager's internal RecyclerView (its first child), or null before it has one. */
val ViewPager2.recyclerView: RecyclerView?
  @JvmName("findRecyclerView") get() = getChildAt(0) as? RecyclerView

fun inflateAndAddTo(@LayoutRes layoutId: Int, parent: ViewGroup): View {
  val view = inflatedFor(layoutId, parent)
  parent.addView(view)
  return view
}

/**
 * Passing attachToRoot false lets the parent supply layout params while the caller decides whether
 * to add the view.
 */
fun inflatedFor(@LayoutRes layoutId: Int, parent: ViewGroup): View { return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)!! }

/**
 * Measures from each view edge to the window bounds on API 30 and later, or to the real display
 * size otherwise, e.g. a 100×50 view at (20, 40) on a 1080×1920 screen gives left 20, top 40,
 * right 960, bottom 1830; a side goes negative where the view extends past that edge.
 */
fun View.insetsRelativeToScreen(): Rect {

  @Suppress("DEPRECATION")
  val globalRect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    windowManager.currentWindowMetrics.bounds
  } else {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    val (width, height) = displayMetrics.widthPixels to displayMetrics.heightPixels
    Rect(0, 0, width, height)
  }

  val elementGlobal = IntArray(2) { 0 }
  getLocationOnScreen(elementGlobal)
  val (bodyX, bodyY) = elementGlobal
  val bodyWidth = width
  val bodyHeight = height
  val leftOfHost = bodyX - globalRect.left
  val topOfHost = bodyY - globalRect.top
  val rightOfHost = globalRect.right - (bodyX + bodyWidth)
  val bottomOfHost = globalRect.bottom - (bodyY + bodyHeight)

  return Rect(leftOfHost, topOfHost, rightOfHost, bottomOfHost)
}

private val View.windowManager: WindowManager
  get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

/**
 * Removing the view from its current parent first matters because addView throws for a view that
 * already has a parent.
 */
fun View.moveToParent(newParent: ViewGroup, params: ViewGroup.LayoutParams?) {
  (parent as? ViewGroup)?.removeView(this)
  newParent.addView(this, params)
}

fun View.removeFromParent() {
  (parent as? ViewGroup)?.removeView(this)
}
