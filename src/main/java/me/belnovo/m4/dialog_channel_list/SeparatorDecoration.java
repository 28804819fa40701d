/*
 * Draws a thin line above every channel row except the first. Each line is inset from both sides
 * and fades out near the top and bottom edges of the list.
 */
package me.belnovo.m4.dialog_channel_list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

class SeparatorDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final float separatorMargin;

    public SeparatorDecoration(Context context) {
        paint.setColor(Utils.defaultIfNull(ViewUtils.nullableColorFromAttr(context, R.attr.channel_dialog_separator), Color.WHITE));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ViewUtils.dpToPx(context, 1.5f));
        // The FIFA_22 and FIFA_22_SECTION skins use medium spacing as the side inset; every other
        // skin uses the large spacing.
        separatorMargin = ViewUtils.dimen(context, Skin.forContext(context) == Skin.FIFA_22 ||
            Skin.forContext(context) == Skin.FIFA_22_SECTION ? R.dimen.spacing_medium : R.dimen.spacing_large);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        for (View child : ViewUtils.children(parent)) {
            // Skips position 0, and also rows whose position is NO_POSITION (-1), such as rows
            // being removed.
            if (parent.getChildAdapterPosition(child) > 0) {
                // Draw a fading separator on top of each item (except the first)

                // Separator vertical position is the top of each item
                int top = child.getTop();

                // Separator alpha fades to zero at the list's top and bottom edges
                int edgeDistance = Math.min(top, parent.getHeight() - top);
                int alpha = MathUtils.clamp(edgeDistance * 64,
                    0, 255);
                paint.setAlpha(alpha);

                canvas.drawLine(child.getLeft() + separatorMargin, top, child.getRight() - separatorMargin, top, paint);
            }
        }
    } // onDraw
} // SeparatorDecoration
