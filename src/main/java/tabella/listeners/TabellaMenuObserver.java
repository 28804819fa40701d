/*
 * Observer that hands each changed value, cast to Menu, to the static
 * TabellaFragment.openTableFromMenu; it keeps no fragment reference or other state.
 */
package tabella.listeners;

import androidx.lifecycle.Observer;

import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.page_tabella.TabellaFragment;

public final class TabellaMenuObserver implements Observer {

  @Override
  public final void onChanged(Object arg) {
    TabellaFragment.openTableFromMenu((Menu) arg);
  }
}
