/*
 * Draws the pull handle of a breaking-news drawer: a filled shape in polyPaint with a fixed label
 * written sideways down it. The abstract base owns the paints, the path and the drawing order.
 * Each skin subclass chosen by createFor supplies the label, text size, typeface, pivot and the
 * geometry of polyPath. onBoundsChange sets the text size before it rebuilds the path, because
 * most subclasses size the shape from the measured label. An inner outline provider gives the
 * handle view an outline from the same path.
 */
package me.belnovo.m4.views.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.FontSize;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.styles.BreakingDrawerStyle;
import me.belnovo.m4.utils.ViewUtils;

public abstract class BreakingDrawerHandleBackground extends Drawable {
    protected View breakingNewsHandle;
    protected Paint textPaint = new Paint();
    protected Paint polyPaint = new Paint();
    protected Path polyPath = new Path();
    protected Context context;

    public BreakingDrawerHandleBackground(View breakingNewsHandle) {
        this.context = breakingNewsHandle.getContext();
        this.breakingNewsHandle = breakingNewsHandle;

        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        polyPaint.setColor(Color.YELLOW);
        polyPaint.setStyle(Paint.Style.FILL);

        // The provider reads polyPath live, so the outline reflects whatever the last updatePath
        // built.
        breakingNewsHandle.setOutlineProvider(new BreakingHandleOutlineProvider());
    }

    /**
     * FIFA_22 and BEIJING_22 share one handle; any skin not listed gets DEFAULT.
     */
    public static BreakingDrawerHandleBackground createFor(Skin skin, View view) {
        switch (skin) {
            case TOKYO_21:
                return new TOKYO_21(view);
            case PARIS_24:
                return new PARIS_24(view);
            case EURO_24:
                return new EURO_24(view);
            case FIFA_22:
            case BEIJING_22:
                return new FIFA_22(view);
            default:
                return new DEFAULT(view);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawPath(polyPath, polyPaint);

        String label = label();

        // Rotating 90° clockwise about the pivot and drawing at that same point makes the text run
        // downward, with a vertical baseline at x = pivot and the letters extending to its right;
        // restore() undoes the rotation.
        canvas.save();
        canvas.rotate(90f, textPivotX(), textPivotY());
        canvas.drawText(label, textPivotX(), textPivotY(), textPaint);
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public abstract String label();

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // The size must be set first, because the FIFA_22, PARIS_24, EURO_24 and DEFAULT paths
        // measure the label with textPaint.
        textPaint.setTextSize(textSize(bounds));

        updatePath(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the shape takes the alpha and the filter; textPaint keeps its own.
        polyPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        polyPaint.setColorFilter(colorFilter);
    }

    /**
     * For 56 × 700 bounds the default pivot is (16, about 127.3); every subclass except TOKYO_21
     * replaces the y.
     */
    public float textPivotX() {
        return getBounds().width() / 3.5f;
    }

    public float textPivotY() {
        return getBounds().height() / 5.5f;
    }

    public abstract float textSize(Rect bounds);

    public abstract Typeface typeface();

    public abstract void updatePath(Rect bounds);

    /**
     * handleColor drives both the fill and the text colour: a relative luminance above 0.5 gives
     * black text, otherwise white. The path is rebuilt because the new typeface changes the
     * measured label width, while the text size stays as the last onBoundsChange set it.
     */
    public void updateStyle(BreakingDrawerStyle breakingDrawerStyle) {
        polyPaint.setColor(breakingDrawerStyle.handleColor);

        boolean isLightColor = ColorUtils.calculateLuminance(breakingDrawerStyle.handleColor) > .5;
        textPaint.setColor(isLightColor ? Color.BLACK : Color.WHITE);
        textPaint.setTypeface(typeface());

        updatePath(getBounds());
    }

    public static class TOKYO_21 extends BreakingDrawerHandleBackground {
        public TOKYO_21(View view) {
            super(view);
        }

        @Override
        public String label() {
            return "RENDKÍVÜLI";
        }

        @Override
        public float textSize(Rect bounds) {
            return bounds.width() / 2f;
        }

        @Override
        public Typeface typeface() {
            return Typeface.DEFAULT;
        }

        @Override
        public void updatePath(Rect bounds) {
            polyPath.reset();
            // With bounds.left at 0, the arc's oval is 2w square and centred at (w, 3h/5 − w), so
            // the arc sweeps from (w, 3h/5) to (0, 3h/5 − w). For w = 40 and h = 700, the right
            // edge runs from y = 100 to 420, the curve ends at (0, 380), and close() returns to
            // (0, 100).
            polyPath.moveTo(0, bounds.height() / 7f);
            polyPath.lineTo(bounds.right, bounds.height() / 7f);
            polyPath.lineTo(bounds.right, 3f * bounds.height() / 5f);
            polyPath.arcTo(0f, 3f * bounds.height() / 5f - (bounds.width() * 2), bounds.right + bounds.width(), 3f * bounds.height() / 5f, 90.0f, 90.0f, false);
            polyPath.close();
        }
    }

    public static class FIFA_22 extends BreakingDrawerHandleBackground {

        /**
         * Zero, so the shape starts at the top edge.
         */
        private final float verticalPadding = 0;

        public FIFA_22(View view) {
            super(view);
        }

        private float thumbnailMargin() {
            return ViewUtils.dimen(context, R.dimen.spacing_default);
        }

        @Override
        public String label() {
            return "RENDKÍVÜLI";
        }

        @Override
        public float textPivotY() {
            return verticalPadding + thumbnailMargin();
        }

        @Override
        public float textSize(Rect bounds) {
            // The font-size setting is read on each bounds change; a non-default size divides by
            // 1.6 instead of 1.8, so a width of 54 gives 33.75 instead of 30.
            float ratio = 1.8f;
            FontSize fontSize = DataContext.get().appearanceSetting.getFontSize();
            if (fontSize != FontSize.DEFAULT) {
                ratio = 1.6f;
            }

            return bounds.width() / ratio;
        }

        @Override
        public Typeface typeface() {
            return Typeface.DEFAULT;
        }

        @Override
        public void updatePath(Rect bounds) {
            polyPath.reset();
            polyPath.moveTo(0, verticalPadding);
            polyPath.lineTo(bounds.right, verticalPadding);

            float clampLength = textPaint.measureText(label());

            // The right side drops half a width below the left, so the bottom edge slants: with
            // margin m, label length L and width 54, the left corner sits at 2m + L and the right
            // corner at 2m + L + 27.
            polyPath.lineTo(bounds.right, verticalPadding + thumbnailMargin() * 2 + clampLength +
                    bounds.width() / 2f);

            // bottom left
            polyPath.lineTo(0f, verticalPadding + thumbnailMargin() * 2 + clampLength);

            polyPath.close();
        }

        @Override
        public void updateStyle(BreakingDrawerStyle breakingDrawerStyle) {
            super.updateStyle(breakingDrawerStyle);

            // Replaces the luminance-based text colour that the base class chose with a theme
            // colour.
            textPaint.setColor(ViewUtils.colorFromAttr(context,  R.attr.theme_main_color_complementer));

            // resets all the properly calculated values and scale
            onBoundsChange(getBounds());

            // Set after the rebuild above; the provider reads polyPath whenever the view asks for
            // an outline.
            breakingNewsHandle.setOutlineProvider(new BreakingHandleOutlineProvider());
        }
    }

    public static class PARIS_24 extends BreakingDrawerHandleBackground {
        public PARIS_24(View view) {
            super(view);
        }

        private float thumbnailMargin() {
            return ViewUtils.dimen(context, R.dimen.spacing_average);
        }

        @Override
        public String label() {
            return "RENDKÍVÜLI";
        }

        @Override
        public float textPivotY() {
            return thumbnailMargin();
        }

        @Override
        public float textSize(Rect bounds) {
            float ratio = 1.8f;
            FontSize fontSize = DataContext.get().appearanceSetting.getFontSize();
            if (fontSize != FontSize.DEFAULT) {
                ratio = 1.6f;
            }

            return bounds.width() / ratio;
        }

        @Override
        public Typeface typeface() {
            return Typeface.DEFAULT;
        }

        @Override
        public void updatePath(Rect bounds) {
            polyPath.reset();

            // A plain rectangle as tall as the label plus one margin above and below, which
            // matches textPivotY starting the text one margin down.
            float handleHeight = textPaint.measureText(label()) + (thumbnailMargin() * 2);

            // top left
            polyPath.moveTo(0, 0);

            // top right
            polyPath.lineTo(bounds.right, 0);

            // bottom right
            polyPath.lineTo(bounds.right, handleHeight);

            // bottom left
            polyPath.lineTo(0, handleHeight);

            polyPath.close();
        }

        @Override
        public void updateStyle(BreakingDrawerStyle breakingDrawerStyle) {
            super.updateStyle(breakingDrawerStyle);

            // This font replaces the typeface the base class just set, and updatePath then runs
            // again so the height is measured with it; fill and text colours come from theme
            // attributes instead of handleColor.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.paris_24_semi_bold);

            textPaint.setColor(ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_foreground));
            textPaint.setAntiAlias(true);
            textPaint.setTypeface(typeface);
            updatePath(getBounds());

            polyPaint.setColor(ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_background));
            polyPaint.setStyle(Paint.Style.FILL);

            breakingNewsHandle.setOutlineProvider(new BreakingHandleOutlineProvider());
        }
    }

    public static class EURO_24 extends BreakingDrawerHandleBackground {

        private final float verticalPadding = ViewUtils.dimen(context, R.dimen.spacing_large);

        public EURO_24(View view) {
            super(view);
        }

        private float thumbnailMargin() {
            return ViewUtils.dimen(context, R.dimen.spacing_default);
        }

        @Override
        public String label() {
            return "RENDKÍVÜLI";
        }

        @Override
        public float textPivotY() {
            return thumbnailMargin();
        }

        @Override
        public float textSize(Rect bounds) {
            float ratio = 1.8f;
            FontSize fontSize = DataContext.get().appearanceSetting.getFontSize();
            if (fontSize != FontSize.DEFAULT) {
                ratio = 1.6f;
            }

            return bounds.width() / ratio;
        }

        @Override
        public Typeface typeface() {
            return Typeface.DEFAULT;
        }

        @Override
        public void updatePath(Rect bounds) {
            polyPath.reset();

            // After reset there is no moveTo, so the path starts at (0, 0). It runs down the left
            // edge to 20 px above the bottom, curves into the bottom edge, goes right and up the
            // right side, then back along the top and curves to (0, 20) before close(). The 20 is
            // in raw pixels.
            float handleHeight = textPaint.measureText(label()) + (thumbnailMargin() * 2);

            polyPath.lineTo(0, handleHeight - 20);
            polyPath.quadTo(0, handleHeight, 20, handleHeight);
            polyPath.lineTo(bounds.width(), handleHeight);
            polyPath.lineTo(bounds.width(), 0);
            polyPath.lineTo(20, 0);
            polyPath.quadTo(0, 0, 0, 20);

            polyPath.close();
        }

        @Override
        public void updateStyle(BreakingDrawerStyle breakingDrawerStyle) {
            super.updateStyle(breakingDrawerStyle);

            textPaint.setColor(ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_foreground));
            textPaint.setAntiAlias(true);
            // The bold default face replaces typeface(), and the path is remeasured with it.
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            updatePath(getBounds());

            polyPaint.setColor(ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_background));
            polyPaint.setStyle(Paint.Style.FILL);

            breakingNewsHandle.setOutlineProvider(new BreakingHandleOutlineProvider());
        }
    }

    public static class DEFAULT extends BreakingDrawerHandleBackground {

        /**
         * Field initialisers run after the base constructor, so context is already assigned here.
         */
        private final float verticalPadding = ViewUtils.dimen(context, R.dimen.spacing_medium);

        public DEFAULT(View view) {
            super(view);
        }

        private float thumbnailMargin() {
            return ViewUtils.dimen(context, R.dimen.spacing_default);
        }

        @Override
        public String label() {
            return "rendkívüli";
        }

        @Override
        public float textPivotY() {
            return verticalPadding + thumbnailMargin();
        }

        @Override
        public float textSize(Rect bounds) {
            // The largest text of the subclasses: a width of 45 gives a 30-pixel size.
            return bounds.width() / 1.5f;
        }

        @Override
        public Typeface typeface() {
            return Typeface.DEFAULT_BOLD;
        }

        @Override
        public void updatePath(Rect bounds) {
            polyPath.reset();
            polyPath.moveTo(0, verticalPadding);
            polyPath.lineTo(bounds.right, verticalPadding);

            float clampLength = textPaint.measureText(label());

            // The right corner sits 1.5 widths below the left, so a 40-pixel-wide handle slants 60
            // px, three times the FIFA_22 slope.
            polyPath.lineTo(bounds.right, verticalPadding + thumbnailMargin() * 2 + clampLength +
                    bounds.width() * 1.5f);

            // bottom left
            polyPath.lineTo(0f, verticalPadding + thumbnailMargin() * 2 + clampLength);

            polyPath.close();
        }
    }

    public class BreakingHandleOutlineProvider extends ViewOutlineProvider {

        @Override
        public void getOutline(View view, Outline outline) {
            // setConvexPath throws for a non-convex path; the catch logs it, so the view gets no
            // outline from this path instead of an exception.
            try {
                outline.setConvexPath(polyPath);
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }
}
