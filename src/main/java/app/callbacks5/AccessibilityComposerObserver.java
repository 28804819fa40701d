/*
 * Routes LiveData changes into one BasicAccessibilityUrlComposer, with kind choosing the handler:
 * 0 passes a LifecycleOwner to attachObservers, and any other kind passes an AppearanceSetting to
 * onAppearanceChanged. The value is cast without checks, so a mismatched kind throws
 * ClassCastException in onChanged.
 */
package app.callbacks5;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.url_composer.BasicAccessibilityUrlComposer;

public final class AccessibilityComposerObserver implements Observer {
    public final int kind;
    public final BasicAccessibilityUrlComposer composer;

    public AccessibilityComposerObserver(BasicAccessibilityUrlComposer basicAccessibilityUrlComposer, int kind) {
        this.kind = kind;
        this.composer = basicAccessibilityUrlComposer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                this.composer.attachObservers((LifecycleOwner) value);
                return;
            default:
                this.composer.onAppearanceChanged((AppearanceSetting) value);
                return;
        }
    }
}
