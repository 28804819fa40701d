/*
 * Strokes two curves across the bounds. A left line at one third of the height ends in a quarter
 * arc that drops to the bottom edge. A right quarter arc rises from that same bottom point to the
 * right edge. onBoundsChange rebuilds both paths and the left gradient, and setColors replaces the
 * colours and rebuilds the gradient. Because both call updateLeftGradient, the shader reflects
 * whichever of colour or geometry changed last.
 */
package me.belnovo.m4.views.euro21;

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

public class TitleDrawable_Euro21
    extends Drawable
{

    public Path leftPath = new Path();
    public Path rightPath = new Path();
    public Paint leftPaint = new Paint();
    public Paint rightPaint = new Paint();

    public float horizontalGuide;
    public float arcRadius;
    public float verticalGuide;

    public int[] leftColorGradient;

    public TitleDrawable_Euro21() {
        leftPaint.setAntiAlias(true);
        leftPaint.setStyle(Paint.Style.STROKE);

        rightPaint.setAntiAlias(true);
        rightPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The right path is drawn first, so the left path covers it where they meet.
        canvas.drawPath(rightPath, rightPaint);
        canvas.drawPath(leftPath, leftPaint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Example: bounds 300 by 60 give horizontalGuide 20, arcRadius 40 and verticalGuide 260.
        // The line then runs from x 0 to 220 at y 20 and arcs down to (260, 60). The right arc
        // climbs back to (300, 20).
        horizontalGuide = bounds.height() / 3f;
        arcRadius = 2f * bounds.height() / 3f;
        verticalGuide = bounds.width() - arcRadius;

        leftPath.reset();
        leftPath.moveTo(0, horizontalGuide);
        leftPath.lineTo(verticalGuide - arcRadius, horizontalGuide);
        leftPath.arcTo(
            verticalGuide - 2f * arcRadius,
            horizontalGuide,
            verticalGuide,
            horizontalGuide + 2f * arcRadius,
            270,
            90,
            false
        );

        rightPath.reset();
        // The right path is empty at this point, so arcTo begins with a move to the arc's start
        // instead of drawing a line from the origin.
        rightPath.arcTo(
            verticalGuide,
            horizontalGuide,
            verticalGuide + 2f * arcRadius,
            horizontalGuide + 2f * arcRadius,
            180,
            90,
            false
        );

        updateLeftGradient();
    }

    @Override
    public void setAlpha(int alpha) {
        leftPaint.setAlpha(alpha);
        rightPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        leftPaint.setColorFilter(colorFilter);
        rightPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setColors(int ...colors) {
        // At least three colours are needed. The second is repeated so the gradient stays solid
        // from the whiteGuide stop to the end.
        leftColorGradient = new int[] {colors[0], colors[1], colors[1]};
        updateLeftGradient();
        rightPaint.setColor(colors[2]);
    }

    public final void updateLeftGradient() {
        // whiteGuide times verticalGuide equals verticalGuide minus arcRadius, where the straight
        // line turns into the arc. Example: 1 - 40/260 gives about 0.846, which is 220 px. Before
        // any bounds are set both guides are 0, so the ratio is not a number.
        float whiteGuide = 1 - arcRadius / verticalGuide;
        Shader shader = new LinearGradient(
            0,
            0,
            verticalGuide,
            0,
            leftColorGradient,
            new float[] {0, whiteGuide, 1},
            Shader.TileMode.CLAMP
        );
        leftPaint.setShader(shader);
    }
}
