/*
 * Dispatches observed values into a ScheduleUrlComposer_TOKYO_21, one handler per kind: 0 takes
 * the reminder List, 1 a LifecycleOwner for attachObservers, 2 an AppearanceSetting, and any other
 * kind a String base URL. Kind is fixed at construction, so each observed source needs its own
 * instance whose kind matches that source's value type, or the cast throws ClassCastException.
 */
package app.callbacks5;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.url_composer.ScheduleUrlComposer_TOKYO_21;

public final class TokyoScheduleObserver implements Observer {
    public final int kind;
    public final ScheduleUrlComposer_TOKYO_21 composer;

    public TokyoScheduleObserver(ScheduleUrlComposer_TOKYO_21 scheduleUrlComposer_TOKYO_21, int kind) {
        this.kind = kind;
        this.composer = scheduleUrlComposer_TOKYO_21;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                this.composer.onReminderListChanged((List) value);
                return;
            case 1:
                this.composer.attachObservers((LifecycleOwner) value);
                return;
            case 2:
                this.composer.onAppearanceChanged((AppearanceSetting) value);
                return;
            default:
                this.composer.onBaseUrlChanged((String) value);
                return;
        }
    }
}
