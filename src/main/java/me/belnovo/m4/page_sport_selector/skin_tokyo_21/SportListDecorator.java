/*
 * Draws a separator line, 1 dp wide and coloured from a theme attribute, across the top edge of
 * each visible row except the first adapter item.
 */
package me.belnovo.m4.page_sport_selector.skin_tokyo_21;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.utils.ViewUtils;

import me.belnovo.m4.R;

public class SportListDecorator extends RecyclerView.ItemDecoration {

    public Paint separatorPaint;

    public SportListDecorator(Context context){
        separatorPaint = new Paint();
        separatorPaint.setColor(ViewUtils.colorFromAttr(
                context, R.attr.sport_selector_item_decoration_tokyo_21));
        separatorPaint.setStyle(Paint.Style.STROKE);
        // The width is converted from dp so the line keeps the same physical thickness at any
        // screen density.
        separatorPaint.setStrokeWidth(ViewUtils.dpToPx(context, 1.0F));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // Skips position 0, so no line sits above the first item. It also skips NO_POSITION
            // (-1), which a child being removed can report.
            if (position > 0) {
                canvas.drawLine(view.getLeft(), view.getTop(), view.getRight(), view.getTop(), separatorPaint);
            }
        }
    }
}
