package tabella.listeners;

import android.view.View;

import me.belnovo.m4.page_tabella.TabellaFragment;

/**
 * The index is fixed at construction and picks one of four fragment click handlers for the clicked
 * view.
 */
public final class TabellaClickListener implements View.OnClickListener {
  public final int index;
  public final TabellaFragment fragment;

  public TabellaClickListener(TabellaFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (index) {
      case 0 -> TabellaFragment.onFirstViewClick(this.fragment, v);
      case 1 -> TabellaFragment.onSecondViewClick(this.fragment, v);
      case 2 -> TabellaFragment.onThirdViewClick(this.fragment, v);
      // Indexes outside 0 to 2 all land here.
      default -> TabellaFragment.onFourthViewClick(this.fragment, v);
    }
  }
}
