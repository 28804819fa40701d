/*
 * Pushes the list's first item down by the sticky header's reported height. The constructor
 * registers a height listener, attaches the header to the list, adds itself as a decoration and a
 * lifecycle observer, then schedules a scroll recalculation. Each height report stores the value
 * and invalidates decorations so offsets are recomputed. Every resume schedules the recalculation
 * again.
 */
package me.belnovo.m4.views;

import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.utils.ListItemDecoration;
import me.belnovo.m4.utils.Utils;

public class PageTitleOffsetDecorator extends ListItemDecoration implements LifecycleObserver {
  private final RecyclerView recyclerView;
  private final StickyHeader stickyHeader;

  /**
   * Set only by the header's height listener.
   */
  private Integer height;

  public PageTitleOffsetDecorator(LifecycleOwner lifecycleOwner, RecyclerView recyclerView, StickyHeader stickyHeader) {
    super();

    this.recyclerView = recyclerView;
    this.stickyHeader = stickyHeader;

    stickyHeader.addHeightListener((height) -> {
      onPageTitleHeightChanged(height);
    });
    stickyHeader.attachRecyclerView(recyclerView);
    recyclerView.addItemDecoration(this);

    lifecycleOwner.getLifecycle().addObserver(this);

    updateHeaderOffset();
  }

  private void calculateStickyScroll() {
    stickyHeader.calculateScroll(recyclerView);
  }

  private void onPageTitleHeightChanged(Integer height) {
    this.height = height;

    recyclerView.invalidateItemDecorations();
  }

  private void updateHeaderOffset() {
    // The scroll calculation is posted to the main thread instead of running inside the
    // constructor or resume callback.
    Utils.postMain(() -> {
      calculateStickyScroll();
    });
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onLifecycleResumed() {
    updateHeaderOffset();
  }

  @Override
  public void provideItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.provideItemOffsets(outRect, view, parent, state);
    // Only adapter position 0 gets the top gap; every other item keeps the base class offsets.
    if(parent.getChildAdapterPosition(view) == 0) {
      outRect.top = height;
    }
  }
}
