/*
 * One row of a settings list. attach sets the label, the selected state, the typeface and, when
 * the layout has a swatch view, a circular colour swatch. A click sends the bound row's key to the
 * dialog through the listener. The listener must be a SettingCaptionsDialogListener, because the
 * click handler casts it.
 */
package me.belnovo.m4.dialog_setting_captions;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.CircleBorderDrawable;
import me.belnovo.m4.utils.Utils;

public class SettingCaptionsItemVH extends RecyclerView.ViewHolder {

    SettingCaptionsDialog.KeyValues value;

    TextView tvTitle;
    ImageView ivColor;
    private Typeface defaultTypeface;

    public SettingCaptionsItemVH(@NonNull View itemView, Listener listener) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        // Captured before any attach call changes it, so rows that are reused for a font-less item
        // get their original typeface back.
        defaultTypeface = tvTitle.getTypeface();
        ivColor = itemView.findViewById(R.id.iv_color);

        // Reads value when the click happens, not when the holder is built. A recycled row
        // therefore reports the item it is bound to at that moment.
        itemView.setOnClickListener(v -> {
            ((SettingCaptionsDialogListener) listener).dialog.itemClickListener(value.key);
        });
    }

    @SuppressLint("SetTextI18n")
    public void attach(SettingCaptionsDialog.KeyValues value, boolean isSelected) {
        this.value = value;

        tvTitle.setText(value.value);
        // The selected state only marks the view. The layout's state-dependent drawables or
        // colours decide how it looks.
        tvTitle.setSelected(isSelected);

        // Rows with no font use the typeface the TextView had from its layout.
        if(value.font != null) {
            Typeface typeface = Utils.getSystemFontMap().get(value.font);
            tvTitle.setTypeface(typeface);
        } else {
            tvTitle.setTypeface(defaultTypeface);
        }

        // ivColor is null for the text-row layout, which has no iv_color view, so those rows skip
        // the swatch.
        if (ivColor != null) {
            int color = value.color;
            // Give white and black circles a contrasting border
            int borderColor;
            // Every other colour gets a transparent border, so only white and black swatches show
            // an outline.
            if(value.color == Color.WHITE) {
                borderColor = Color.BLACK;
            }
            else {
                if(value.color == Color.BLACK) {
                    borderColor = Color.WHITE;
                }
                else {
                    borderColor = Color.TRANSPARENT;
                }

            }

            ivColor.setImageDrawable( new CircleBorderDrawable(color, borderColor));

        }
    }


    public interface Listener {
    }
}
