/*
 * Draws a footer image stretched over the whole view. The image is a theme resource for portrait
 * or landscape, tinted with the footer color. loadFooter records the footer state, picks the
 * color, and requests the tinted bitmap. The callback passes that state back, and the bitmap is
 * accepted only if the state is still current, so a late reply cannot replace a newer footer.
 * onSizeChanged updates the drawing target and requests the bitmap again once one is already
 * showing.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import java.util.Objects;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ColorUtilsKt;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

public class PublicationFooter extends View {
    /**
     * This rectangle belongs to this footer instance. It stays at 1064x194
     * until a bitmap arrives.
     */
    private final Rect sourceRect = new Rect(0, 0, 1064, 194);
    private final Paint paint;
    private Bitmap footerBitmap;
    private Integer customFooterColor;
    private boolean isBreaking;
    /**
     * This is the color the bitmap is tinted with, and isLuminous measures its brightness.
     */
    private int footerColor;
    /**
     * Set by onSizeChanged and used as the area the bitmap is stretched to fill.
     */
    private RectF destRect;

    public PublicationFooter(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public PublicationFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public static void applyFooterBitmap(PublicationFooter footer, boolean isBreaking, Integer customFooterColor,
                                         Bitmap bitmap) {
        footer.setFooterBitmapIfCurrent(isBreaking, customFooterColor, bitmap);
    }

    // Ignores bitmaps requested for a footer state that is no longer current
    private void setFooterBitmapIfCurrent(boolean isBreaking, Integer customFooterColor, Bitmap bitmap) {
        // Example: loadFooter(false, red) and then loadFooter(true, null) before the first reply
        // arrives; the first reply carries false, which does not match true, so it is dropped.
        if (this.isBreaking != isBreaking) {
            return;
        }
        // Objects.equals treats two null custom colors as a match.
        if (Objects.equals(this.customFooterColor, customFooterColor)) {
            this.footerBitmap = bitmap;
            // The source rectangle takes the full bitmap size, so the whole image is scaled into
            // the view.
            sourceRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            invalidate();
        }
    }

    public boolean isLuminous() {
        // Returns true when relative luminance is above 0.5, for example for the yellow used in
        // breaking mode.
        return ColorUtils.calculateLuminance(footerColor) > 0.5;
    }

    public void loadFooter(boolean isBreaking, Integer customFooterColor) {
        this.isBreaking = isBreaking;
        this.customFooterColor = customFooterColor;

        if (isBreaking) {
            // Breaking mode always uses hc_yellow and ignores any custom color.
            footerColor = getContext().getResources().getColor(R.color.hc_yellow);
        } else {
            int default_ = ViewUtils.colorFromAttr(getContext(), R.attr.publication_footer_base_background_color);
            // Utils.defaultIfNull receives the custom color and the theme's default color.
            footerColor = Utils.defaultIfNull(customFooterColor, default_);
        }

        Integer nullableResourceIdFromAttr;
        ScreenOrientation screenOrientation = ScreenOrientation.get(getContext());
        // The orientation is read on every load, so a reload after a size change can pick the
        // other resource.
        if (screenOrientation.isPortrait()) {
            nullableResourceIdFromAttr = ViewUtils.nullableResIdFromAttr(getContext(), R.attr.publication_main_footer_portrait);
        } else {
            nullableResourceIdFromAttr = ViewUtils.nullableResIdFromAttr(getContext(), R.attr.publication_main_footer_landscape);
        }
        // If the theme has no footer resource for this orientation, no bitmap is requested and any
        // current bitmap stays.
        if (nullableResourceIdFromAttr != null) {
            try {
                // The lambda captures isBreaking and customFooterColor at request time, which the
                // currency check compares against.
                ColorUtilsKt.requestTintedBitmap(nullableResourceIdFromAttr, footerColor, bmp -> applyFooterBitmap(this, isBreaking, customFooterColor, bmp));
            } catch (Exception e) {
                // Any exception thrown while making the request is printed and the footer keeps
                // its current bitmap.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (footerBitmap != null) {
            canvas.drawBitmap(footerBitmap, sourceRect, destRect, paint);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        destRect = new RectF(0.0F, 0.0F, width, height);

        // A reload happens only after a bitmap has already been shown, so the first size change
        // does not request the footer twice.
        if (footerBitmap != null) {
            loadFooter(isBreaking, customFooterColor);
        }
    }
}
