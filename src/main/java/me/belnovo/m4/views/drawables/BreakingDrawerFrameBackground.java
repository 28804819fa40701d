/*
 * Paints a drawer frame as two filled shapes: an outer frame path in the border colour, and over
 * it an inner container path in the background colour. The inner path is inset by the border width
 * on the top, left and bottom sides, so the border shows on those sides. Both paths are rebuilt
 * from the bounds in onBoundsChange, and draw only paints them. The view's outline follows the
 * outer path, and under the TOKYO_21 skin the bottom-left corner is rounded.
 */
package me.belnovo.m4.views.drawables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.styles.BreakingDrawerStyle;

public class BreakingDrawerFrameBackground extends Drawable {
    private final Path breakingFramePath = new Path();
    private final Path breakingContainerPath = new Path();
    private final Paint breakingFramePaint = new Paint();
    private final Paint breakingContainerPaint = new Paint();
    /**
     * Set only in the constructor, from the skin of the view's context.
     */
    private boolean roundedFrame = false;
    private final ViewOutlineProvider outlineProvider;

    private float frameCornerRadius = 32.0f;
    private float borderWidth = 2.0f;

    public BreakingDrawerFrameBackground(View view) {
        breakingFramePaint.setColor(Color.GRAY);
        breakingFramePaint.setAntiAlias(true);
        breakingFramePaint.setStyle(Paint.Style.FILL);

        breakingContainerPaint.setColor(Color.GRAY);
        breakingContainerPaint.setAntiAlias(true);
        breakingContainerPaint.setStyle(Paint.Style.FILL);

        // Reads breakingFramePath each time the view asks for an outline, so it follows the last
        // rebuilt frame.
        outlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setConvexPath(breakingFramePath);
            }
        };

        view.setOutlineProvider(outlineProvider);
        roundedFrame = Skin.forContext(view.getContext()) == Skin.TOKYO_21;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The container is painted over the frame, so only the strips it leaves uncovered keep the
        // frame colour.
        canvas.drawPath(breakingFramePath, breakingFramePaint);
        canvas.drawPath(breakingContainerPath, breakingContainerPaint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Uses local coordinates from 0, not bounds.left and bounds.top, and traces clockwise from
        // the top-left; close() adds the left edge back to the origin.
        breakingFramePath.reset();
        breakingFramePath.moveTo(0f, 0f);
        breakingFramePath.lineTo(bounds.width(), 0f);
        breakingFramePath.lineTo(bounds.width(), bounds.height());

        if (roundedFrame) {
            // The arc's oval is frameCornerRadius square, so the curve has half that radius: with
            // r = 32 and height 100, the line stops at (32, 100), arcTo steps to (16, 100) and
            // sweeps to (0, 84).
            breakingFramePath.lineTo(frameCornerRadius, bounds.height());
            breakingFramePath.arcTo(0.0f, bounds.height() - frameCornerRadius, frameCornerRadius, bounds.height(), 90.0f, 90.0f, false);
        } else {
            breakingFramePath.lineTo(0f, bounds.height());
        }

        breakingFramePath.close();

        breakingContainerPath.reset();
        breakingContainerPath.moveTo(borderWidth, borderWidth);
        // The right edge is not inset, so no border shows on that side.
        breakingContainerPath.lineTo(bounds.width(), borderWidth);
        breakingContainerPath.lineTo(bounds.width(), bounds.height() - borderWidth);

        if (roundedFrame) {
            breakingContainerPath.lineTo(frameCornerRadius, bounds.height() - borderWidth);
            breakingContainerPath.arcTo(borderWidth, bounds.height() - frameCornerRadius,
                    frameCornerRadius, bounds.height() - borderWidth, 90.0f, 90.0f, false);
        } else {
            breakingContainerPath.lineTo(borderWidth, bounds.height() - borderWidth);
        }

        breakingContainerPath.close();
    }

    @Override
    public void setAlpha(int alpha) {
        breakingFramePaint.setAlpha(alpha);
        breakingContainerPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        breakingFramePaint.setColorFilter(colorFilter);
        breakingContainerPaint.setColorFilter(colorFilter);
    }

    /**
     * Colours apply at the next draw; radius and width only shape the paths at the next
     * onBoundsChange.
     */
    public void updateStyle(BreakingDrawerStyle breakingDrawerStyle) {
        frameCornerRadius = breakingDrawerStyle.frameCornerRadius;
        borderWidth = breakingDrawerStyle.borderWidth;
        breakingFramePaint.setColor(breakingDrawerStyle.borderColor);
        breakingContainerPaint.setColor(breakingDrawerStyle.backgroundColor);
    }
}
