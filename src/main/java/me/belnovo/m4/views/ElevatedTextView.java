/*
 * Gives a text view a shadow whose blur radius and downward offset both equal its elevation.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that draws a text shadow derived from its elevation.
 */
public class ElevatedTextView extends AppCompatTextView {

	public ElevatedTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ElevatedTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		setShadowAttributes();
	}

	/**
	 * Runs only from the constructor, so a later elevation change leaves the shadow as it was.
	 */
	private void setShadowAttributes() {
		final float elevation = getElevation();
		setShadowLayer(elevation, 0, elevation, Integer.MIN_VALUE); // 0x80000000
	}
}
