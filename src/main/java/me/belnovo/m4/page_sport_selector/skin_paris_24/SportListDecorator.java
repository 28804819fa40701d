/*
 * Draws a 1 dp line, in the theme's decoration colour, along the top edge of each visible row
 * after the adapter's first item.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;

public class SportListDecorator extends RecyclerView.ItemDecoration {

  private Paint separatorPaint = new Paint();

  public SportListDecorator(Context context) {
    separatorPaint.setColor(ViewUtils.colorFromAttr(context, R.attr.sport_selector_item_decoration_tokyo_21));
    // The stroke style and width make drawLine produce a line one dp thick.
    separatorPaint.setStyle(Paint.Style.STROKE);
    separatorPaint.setStrokeWidth(ViewUtils.dpToPx(context, 1f));
  }

  private void drawSeparator(Canvas canvas, View child) {
    canvas.drawLine(child.getLeft(), child.getTop(), child.getRight(), child.getTop(), separatorPaint);
  }

  @Override
  public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    // Runs before the children are drawn, so the lines lie under the row views.
    super.onDraw(canvas, parent, state);

    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);

      // Position 0 gets no line, and children with no adapter position (-1) are skipped as well.
      if (parent.getChildAdapterPosition(child) > 0) {
        drawSeparator(canvas, child);
      }
    }
  }
}
