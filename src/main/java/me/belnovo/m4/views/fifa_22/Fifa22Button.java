/*
 * Text-based button whose background is a hexagon extension, configured from the fill, stroke and
 * elevation XML attributes. Elevation and vertical offset come from a pressed or released state
 * that updatePressedState sets. The constructor applies the released state.
 */
package me.belnovo.m4.views.fifa_22;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.inflater.view_extensions.Fifa22HexagonBackground;

public class Fifa22Button extends AppCompatTextView {

	/**
	 * Read once from XML. When false, both states use zero elevation and no translation.
	 */
	private boolean isElevated;

	public Fifa22Button(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Fifa22Button(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray readAttributes = context.obtainStyledAttributes(attrs, R.styleable.Fifa22Button);

		// Defaults are opaque black fill, no stroke colour and not elevated.
		int fillColor = readAttributes.getColor(R.styleable.Fifa22Button_fifa_fill, 0xff000000);
		int strokeColor = readAttributes.getColor(R.styleable.Fifa22Button_fifa_stroke, 0);
		isElevated = readAttributes.getBoolean(R.styleable.Fifa22Button_fifa_elevated,false);

		// Recycled right after the reads, so the TypedArray is not used below this line.
		readAttributes.recycle();

		Fifa22HexagonBackground backgroundShape = new Fifa22HexagonBackground(context);
		backgroundShape.setFillColor(fillColor);
		backgroundShape.setStrokeColor(strokeColor);
		// A stroke colour of 0 also means no stroke, so the width is 0 instead of 2 dp.
		backgroundShape.setStrokeWidth(strokeColor != 0 ? ViewUtils.dpToPx(context, 2) : 0);
		backgroundShape.attachAsExtension(this);

		// Lets the shadow and hexagon extend past the view's outline instead of being clipped to
		// it.
		setClipToOutline(false);
		updatePressedState(false);
	}

	private void updatePressedState(boolean pressed) {
		if (pressed) {
			// Pressed: a smaller elevation plus a small downward shift, so the button looks pushed
			// in. Released: the default elevation and no shift.
			setElevation(isElevated ? getResources().getDimension(R.dimen.spacing_small) : 0);
			setTranslationY(isElevated ? getResources().getDimension(R.dimen.spacing_tiny) : 0);
		} else {
			setElevation(isElevated ? getResources().getDimension(R.dimen.spacing_default) : 0);
			setTranslationY(0);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isEnabled() && isClickable()) {
		}

		return super.onTouchEvent(event);
	}
}
