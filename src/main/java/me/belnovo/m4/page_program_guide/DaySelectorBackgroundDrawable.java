/*
 * Draws a filled, slanted four-sided caret in the theme's main color behind the selected one of
 * three near-date slots. The caret path is rebuilt from the bounds whenever they change, and on
 * selection change once the bounds are non-empty. Drawing skips the caret when the selection is -1
 * or no path has been built yet.
 */
package me.belnovo.m4.page_program_guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;

public class DaySelectorBackgroundDrawable extends Drawable {
	
	Paint caretPaint = new Paint();
	Path caretPath = new Path();
	/**
	 * Slot index of the caret; -1 means no slot is selected and nothing is drawn.
	 */
	int selectedItem = 0;
	float itemOffset;
	
	public DaySelectorBackgroundDrawable(Context context) {
		caretPaint.setColor(ViewUtils.colorFromAttr(context, R.attr.theme_main_color));
		caretPaint.setStyle(Paint.Style.FILL);
	}
	
	private void createCaret() {
		// Each slot is 8/25 of the width, so the three slots together span 24/25 of it; for
		// example, width 250 gives 80px slots.
		itemOffset = 8f * getBounds().width() / 25f;
		float smallExtra = -itemOffset / 8f;
		float bigExtra = itemOffset / 8f;
		caretPath.reset();
		// With width 250 the extra is 10. Slot 1 spans 70 to 150 at the top and 90 to 170 at the
		// bottom, leaning right. Slot 0 keeps its left edge at 0, from (0,0) to (70,0) to
		// (90,bottom) to (0,bottom), so it does not start left of the bounds.
		caretPath.moveTo(selectedItem * itemOffset + (selectedItem > 0 ? smallExtra : 0), 0);
		caretPath.lineTo((selectedItem + 1) * itemOffset + smallExtra, 0);
		caretPath.lineTo((selectedItem + 1) * itemOffset + bigExtra, getBounds().bottom);
		caretPath.lineTo(selectedItem * itemOffset + (selectedItem > 0 ? bigExtra : 0), (float) getBounds().bottom);
	}
	
	@Override
	public void draw(Canvas canvas) {
		// An empty path means the bounds were never set, so there is nothing valid to draw yet.
		if (selectedItem != -1 && !caretPath.isEmpty())
			canvas.drawPath(caretPath, caretPaint);
	}
	
	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
	
	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		createCaret();
	}
	
	public void selectItem(int item) {
		selectedItem = item;
		// With empty bounds the slot width would be 0, so the path is left for onBoundsChange to
		// build once the drawable has a size.
		if (!getBounds().isEmpty())
			createCaret();
		invalidateSelf();
	}
	
	@Override
	public void setAlpha(int alpha) {
		caretPaint.setAlpha(alpha);
	}
	
	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		caretPaint.setColorFilter(colorFilter);
	}
}
