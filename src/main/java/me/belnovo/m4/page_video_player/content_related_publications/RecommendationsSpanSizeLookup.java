/*
 * Gives span sizes for the recommendations grid. With two rows and a short list, some of the first
 * three items span both rows, and the matching decoration pads those items so they fill only the
 * top half. Layout changes re-run the decorations after a short delay.
 */
package me.belnovo.m4.page_video_player.content_related_publications;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.utils.Utils;

public class RecommendationsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final GridLayoutManager layoutManager;
    private final RecyclerView.Adapter<?> adapter;
    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int spanSize = getSpanSize(parent.getChildAdapterPosition(view));
            if (spanSize == 2) {
                // The bottom inset is half the list height, so a two-row item is drawn one row
                // high.
                outRect.bottom = parent.getHeight() / 2;
            }
        }
    };

    public RecommendationsSpanSizeLookup(GridLayoutManager layoutManager, RecyclerView.Adapter<?> adapter) {
        super();
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (layoutManager.getSpanCount() == 2 && position < 3) {
            // With 4 items only position 2 spans both rows, because 2+3 > 4. With 2 items,
            // positions 0 and 1 both span both rows.
            if ((position + 3) > adapter.getItemCount()) {
                return 2;
            } else {
                return 1;
            }
        }
        return 1;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    private static void invalidateDecorationsIfIdle(View v) {
        final var rv = (RecyclerView) v;
        // RecyclerView rejects decoration invalidation during layout or scroll; when the list is
        // busy, nothing is retried.
        if (!rv.isInLayout() && (rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)) {
            rv.invalidateItemDecorations();
        }
    }

    public void onRVContentLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Posting with a 50 ms delay moves the call out of the current layout pass.
        Utils.postMainDelayed(50L, () -> invalidateDecorationsIfIdle(v));
    }
}
