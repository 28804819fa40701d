/*
 * Paints a view's background as a solid-filled rectangle whose corners are rounded one by one
 * through a bit mask. Corner flags come from the full constructor or from the ve_corners XML
 * attribute read in setupExtension, and setupCorners turns them into the eight-value radius array.
 * onBoundsChange builds a cached path from that array and the current bounds, and draw fills that
 * path with the shared paint. Colour, alpha and colour filter all act on that one paint.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.utils.ResourceUtils;
import me.belnovo.m4.utils.ViewUtils;

import java.util.Arrays;
import java.util.Optional;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.inflater.ViewExtension;

public class TokyoOverlayBackground extends Drawable implements ViewExtension {
    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM_RIGHT = 4;
    public static final int BOTTOM_LEFT = 6;

    private final Context context;

    private final Paint paint = new Paint();
    private final Path path = new Path();
    private final RectF boundsF = new RectF();
    private final float baseCornerRadius;

    /**
     * Four x/y radius pairs in the top-left, top-right, bottom-right, bottom-left order that
     * Path.addRoundRect expects; each corner constant is the index of its pair's x value.
     */
    private final float[] cornerRadii = new float[8];

    private int cornerFlags;

    public TokyoOverlayBackground(View view, float baseCornerRadius, @ColorInt int color, int cornerFlags) {
        this.context = view.getContext();

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color);

        this.baseCornerRadius = baseCornerRadius;
        this.cornerFlags = cornerFlags;

        this.setupCorners(view);
    }

    /**
     * Takes its colour from a theme attribute and its radius from a dimension; cornerFlags stays
     * 0, so every corner is square until setupExtension supplies flags and attachAsExtension
     * applies them.
     */
    public TokyoOverlayBackground(Context context) {
        this.context = context;

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(ViewUtils.colorFromAttr(context, R.attr.publication_type_background_color_tokyo_21));

        this.baseCornerRadius = context.getResources().getDimension(R.dimen.spacing_small);
    }

    // Flag bits 1, 2, 4 and 8 round the top-left, top-right, bottom-right and bottom-left corners.
    private void setupCorners(View view) {
        // Clears earlier radii so that a corner whose flag is now off goes back to square when
        // this runs again.
        Arrays.fill(cornerRadii, 0f);

        if (Utils.test(this.cornerFlags, 1))
            this.setCorner(TOP_LEFT, this.baseCornerRadius);

        if (Utils.test(this.cornerFlags, 2))
            this.setCorner(TOP_RIGHT, this.baseCornerRadius);

        if (Utils.test(this.cornerFlags, 4))
            this.setCorner(BOTTOM_RIGHT, this.baseCornerRadius);

        if (Utils.test(this.cornerFlags, 8))
            this.setCorner(BOTTOM_LEFT, this.baseCornerRadius);
    }

    @Override
    public void attachAsExtension(View view) {
        view.setBackground(this);
        // Reads cornerFlags at this point, so flags from setupExtension reach the radii only if
        // setupExtension ran before this call.
        this.setupCorners(view);
    }

    public void setCorner(int corner, float radius) {
        // Sets x and y alike, e.g. setCorner(TOP_RIGHT, 8f) writes 8 into indices 2 and 3.
        this.cornerRadii[corner] = radius;
        this.cornerRadii[corner + 1] = radius;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    public void setColor(int color) {
        // Paint.setColor also replaces the alpha, so this overrides an earlier setAlpha.
        this.paint.setColor(color);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area outside the rounded corners is left unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);

        boundsF.set(rect);
        path.reset();
        // The radii are read into the path only here, so later setCorner or setupCorners calls
        // show in draw after the next bounds change.
        path.addRoundRect(boundsF, cornerRadii, Path.Direction.CW);
    }

    @Override
    public void setupExtension(@NonNull AttributeSet xmlAttributes) {
        Integer backgroundColor = ResourceUtils.resolveColor(this.context, xmlAttributes, R.attr.ve_background_color);
        if (backgroundColor != null)
            this.paint.setColor(backgroundColor);

        int flags = Optional.of(xmlAttributes)
                .map(attrs ->
                        {
                            // getResourceName gives "package:attr/name", and the part after the
                            // slash is the bare attribute name used in the res-auto namespace.
                            String[] splitResourceName = this.context.getResources().getResourceName(R.attr.ve_corners).split("/");
                            String resourceName = splitResourceName[1];

                            // Returns null when the attribute is absent, which leaves the Optional
                            // empty and the flags at 0.
                            return attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", resourceName);
                        }
                )
                // The value is a theme attribute (?id), a resource reference (@id) or a literal number.
                .flatMap(av ->
                        {
                            if (av.startsWith("?")) {
                                TypedValue typedValue = new TypedValue();
                                // For "?123" the number is parsed as an attribute id and resolved
                                // through the theme, and the raw data field becomes the flags.
                                this.context.getTheme().resolveAttribute(Integer.parseInt(av.substring(1)), typedValue, true);

                                return Optional.of(typedValue.data);
                            } else if (av.startsWith("@"))
                                return Optional.of(this.context.getResources().getInteger(Integer.parseInt(av.substring(1))));

                            // Integer.decode accepts decimal or hex, so "5" or "0x5" rounds
                            // top-left and bottom-right (bits 1 and 4); non-numeric text throws
                            // NumberFormatException.
                            return Optional.of(Integer.decode(av));
                        }
                )
                .orElse(0);
        // Only stored here; the radii change when setupCorners next runs.
        this.cornerFlags = flags;
    }

    @Nullable
    @Override
    public Integer getExtensionId() {
        return R.id.ve_background_drawable;
    }
}
