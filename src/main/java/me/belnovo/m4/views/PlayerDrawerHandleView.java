/*
 * Shows an image used as a drawer handle that reads a side, a label and a foreground color from
 * XML attributes. The foreground color tints the image right away. The side, label and color are
 * also kept for setupBackground, which the caller must run to install a background drawable that
 * matches the current skin.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatImageView;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.views.drawables.PlayerPageDrawerHandleBackground;

public class PlayerDrawerHandleView extends AppCompatImageView {
    private int side;
    private String label;
    private int foregroundColor;

    public PlayerDrawerHandleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerDrawerHandleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attribute indices: 0 is the foreground color, 1 is the label, and 2 is the side.
        // The array must be recycled after reading.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PlayerDrawerHandleView);
        // Defaults: the left side, a null label, and white when the attribute is missing.
        side = array.getInt(R.styleable.PlayerDrawerHandleView_handle_side, Gravity.LEFT);
        label = array.getString(R.styleable.PlayerDrawerHandleView_handle_label);
        foregroundColor = array.getColor(R.styleable.PlayerDrawerHandleView_handle_foreground, Color.WHITE);
        array.recycle();

        // Tints the image itself with the same color that setupBackground later gives the
        // background.
        setColorFilter(foregroundColor);
    }

    /**
     * The background is built from the skin that Skin.forContext returns for ctx, so calling this
     * again with another context can change the background's look. The label and color are passed
     * after creation, and a null label is passed as it is.
     */
    public void setupBackground(Context ctx) {
        Skin skin = Skin.forContext(ctx);
        var background = PlayerPageDrawerHandleBackground.createFor(skin, ctx, side);
        background.setLabel(label);
        background.setForegroundColor(foregroundColor);
        setBackgroundDrawable(background);
    }
}
