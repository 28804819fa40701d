/*
 * Image view that draws a theme-tinted background bitmap stretched over its whole area, then its
 * usual image on top. The bitmap's full bounds form the source rectangle, and onSizeChanged keeps
 * the destination equal to the view's size.
 */
package me.belnovo.m4.views.fifa_22

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import me.belnovo.m4.R
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.requestTintedBitmap

class Fifa22PTypeImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

	private var backgroundBitmap : Bitmap? = null

	private val sourceRect : Rect = Rect()
	private val destRect : RectF = RectF();

	private val paint : Paint = Paint()

	@ColorInt private val baseBackgroundColor: Int

	init {
		paint.isAntiAlias = true

		// Falls back to the dune_sand color resource when the theme lacks the attribute.
		baseBackgroundColor = ViewUtils.nullableColorFromAttr(context, R.attr.publication_type_background_color)
			?: ContextCompat.getColor(context, R.color.dune_sand)


		requestTintedBitmap(R.drawable.ptype_icon_background_fifa_22, baseBackgroundColor) { bitmap: Bitmap ->
			backgroundBitmap = bitmap
			sourceRect.set(0, 0, bitmap.width, bitmap.height)
		}
	}

	override fun onDraw(canvas: Canvas) {

		// Skipped until the bitmap callback has run.
		backgroundBitmap?.let { bitmap ->
			canvas.drawBitmap(bitmap, sourceRect, destRect, paint)
		}
		super.onDraw(canvas)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// For example, a 120×80 view gives destRect 0,0,120,80, and the bitmap is scaled to fit,
		// ignoring its aspect ratio.
		destRect.set(0f, 0f, width.toFloat(), height.toFloat())
	}
}
