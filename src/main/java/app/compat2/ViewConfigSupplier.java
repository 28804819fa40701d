package app.compat2;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

/**
 * Supplies one fling-velocity threshold from a ViewConfiguration, boxed as an Integer: kind 0
 * gives the scaled maximum and any other kind the scaled minimum. The value is read again on each
 * get and is not cached.
 */
public final class ViewConfigSupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration configuration;

    public ViewConfigSupplier(ViewConfiguration viewConfiguration, int kind) {
        this.kind = kind;
        this.configuration = viewConfiguration;
    }

    @Override // androidx.core.util.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.configuration.getScaledMaximumFlingVelocity();
            default:
                return this.configuration.getScaledMinimumFlingVelocity();
        }
    }
}
