/*
 * Draws a header graphic: a background fill, a gradient stroke that runs across and curves down at
 * the right, and a second stroke that curves back up to the right edge. Geometry is rebuilt in
 * onBoundsChange and colours come from setColors. Both feed updateLeftGradient, which needs
 * leftColorGradient and the guide values set before it runs.
 */
package me.belnovo.m4.views.euro24;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;

public class TitleDrawable_Euro24 extends Drawable {

	/**
	 * Radius of both quarter arcs, set to two thirds of the bounds height.
	 */
	private float arcRadius;
	/**
	 * Y of the straight part of the left stroke, one third of the bounds height.
	 */
	private float horizontalGuide;
	/**
	 * X where the two arcs meet at the bottom edge, one arc radius in from the right.
	 */
	private float verticalGuide;
	private Paint paintBackground;
	private Path leftPath = new Path();
	private Path rightPath = new Path();
	private Paint leftPaint = new Paint();
	private Paint rightPaint = new Paint();
	private int[] leftColorGradient;

	public TitleDrawable_Euro24(Context context) {
		paintBackground = new Paint();
		int backgroundColor = ViewUtils.nullableColorFromAttr(context, R.attr.theme_foreground);
		paintBackground.setColor(backgroundColor);
		leftPaint.setAntiAlias(true);
		rightPaint.setAntiAlias(true);
		leftPaint.setStyle(Paint.Style.STROKE);
		rightPaint.setStyle(Paint.Style.STROKE);
	}

	private void updateLeftGradient() {
		// The colour stops are 0, 1 - r/v and 1 along x from 0 to v. For a 300x90 bounds, r = 60
		// and v = 240, so the middle stop is 0.75. The colour fades over the straight part (x
		// 0..180) and stays solid on the arc.
		final float[] POSITIONS = {0, 1f - arcRadius / verticalGuide, 1};
		final LinearGradient shader = new LinearGradient(0, 0, verticalGuide, 0, leftColorGradient, POSITIONS, Shader.TileMode.CLAMP);
		leftPaint.setShader(shader);
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		// Full bounds width and height.
		canvas.drawRect(0, 0, getBounds().width(), getBounds().height(), paintBackground);
		canvas.drawPath(leftPath, leftPaint);
		canvas.drawPath(rightPath, rightPaint);
	}

	@Override
	public void setAlpha(int alpha) {
		// Alpha and the colour filter reach only the two stroke paints, not the background paint.
		leftPaint.setAlpha(alpha);
		rightPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(@Nullable ColorFilter colorFilter) {
		leftPaint.setColorFilter(colorFilter);
		rightPaint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void onBoundsChange(@NonNull Rect bounds) {
		super.onBoundsChange(bounds);

		horizontalGuide = (float) bounds.height() / 3f;
		arcRadius = (float) bounds.height() * 2f / 3f;
		verticalGuide = (float) bounds.width() - arcRadius;

		leftPath.reset();
		leftPath.moveTo(0, horizontalGuide);
		leftPath.lineTo(verticalGuide - arcRadius, horizontalGuide);
		// Quarter arc from 270 to 360 degrees. With 300x90 bounds it runs from (180,30) down to
		// (240,90).
		leftPath.arcTo(verticalGuide - arcRadius * 2, horizontalGuide, verticalGuide, horizontalGuide + arcRadius * 2, 270, 90, false);

		rightPath.reset();
		// Mirrored quarter arc from 180 to 270 degrees. With 300x90 bounds it runs from (240,90)
		// up to (300,30), the right edge.
		rightPath.arcTo(verticalGuide, horizontalGuide, verticalGuide + arcRadius * 2, horizontalGuide + arcRadius * 2, 180, 90, false);

		updateLeftGradient();
	}

	public void setColors(int... colors) {
		// Needs at least three colours. The second colour is repeated so the arc part of the left
		// stroke stays flat, and the third colour sets the solid right stroke.
		leftColorGradient = new int[]{colors[0], colors[1], colors[1]};
		updateLeftGradient();
		rightPaint.setColor(colors[2]);
	}

	public void setStrokeWidth(int strokeWidth) {
		leftPaint.setStrokeWidth(strokeWidth);
		rightPaint.setStrokeWidth(strokeWidth);
	}
}
