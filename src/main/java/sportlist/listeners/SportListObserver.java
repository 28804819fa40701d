/*
 * Forwards observed values to instance methods of one SportListAdapter: index 0 hands it a
 * LifecycleOwner, and any other index hands addSportList an ArrayList.
 */
package sportlist.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import me.belnovo.m4.page_sport_selector.skin_paris_24.SportListAdapter;

/// Observer for SportListAdapter
public final class SportListObserver implements Observer {
    public final int index;
    public final SportListAdapter adapter;

    public SportListObserver(SportListAdapter adapter, int index) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object arg) {
        // The value is cast by index, so an observer built with index 0 must only receive
        // LifecycleOwner values, and any other observer only ArrayList values.
        switch (index) {
            case 0 -> this.adapter.onLifecycleOwnerChanged((LifecycleOwner) arg);
            default -> this.adapter.addSportList((ArrayList) arg);
        }
    }
}
