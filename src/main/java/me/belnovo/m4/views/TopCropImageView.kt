/*
 * An ImageView that scales its drawable to cover the padded area, keeping the image's top-left
 * corner in place. The matrix only scales and never translates, so any overflow is cropped at the
 * right or bottom. The matrix is recomputed when the frame is set and after layout. clipToOutline
 * clips the drawing to the view's outline.
 */
package me.belnovo.m4.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView(context: Context, set: AttributeSet?): AppCompatImageView(context, set) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
        this.clipToOutline = true
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // Runs before super.setFrame, so width and height here are still the old frame's; onLayout
        // recomputes with the new size.
        recomputeImgMatrix()
        return super.setFrame(l, t, r, b)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        recomputeImgMatrix()
    }

    private fun recomputeImgMatrix() {
        val drawable = drawable
        if (drawable != null) {
            val matrix = imageMatrix
            val scaleFactor: Float
            val width = width - paddingLeft - paddingRight
            val height = height - paddingTop - paddingBottom
            val dwidth = drawable.intrinsicWidth
            val dheight = drawable.intrinsicHeight
            // Compares aspect ratios by cross-multiplying. Example: view 300×200, drawable
            // 600×200: 120000 > 60000, so the scale is 1 and the extra width of 300 is cropped on
            // the right.
            if (dwidth * height > width * dheight) {
                scaleFactor = height.toFloat() / dheight.toFloat()
            } else {
                scaleFactor = width.toFloat() / dwidth.toFloat()
            }
            matrix.setScale(scaleFactor, scaleFactor)
            // Assigned back so the view applies the changed matrix.
            imageMatrix = matrix
        }
    }
}
