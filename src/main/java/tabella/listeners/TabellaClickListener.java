/*
 * Routes clicks to one of four TabellaFragment instance methods on the bound fragment, passing the
 * clicked view; indices 0 to 2 select a page, and any other index calls loadMenuForCurrentTab.
 */
package tabella.listeners;

import android.view.View;

import me.belnovo.m4.page_tabella.TabellaFragment;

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
      case 0 -> this.fragment.selectSchedulePage(v);
      case 1 -> this.fragment.selectMedalsPage(v);
      case 2 -> this.fragment.selectEventsPage(v);
      default -> this.fragment.loadMenuForCurrentTab(v);
    }
  }
}
