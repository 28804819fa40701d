/*
 * Implements Unbinder with no state; unbind only calls the static Unbinder.a.
 */
package ui.unbinders;

import butterknife.Unbinder;

public final class EmptyUnbinder implements Unbinder {
    @Override
    public final void unbind() {
        Unbinder.a();
    }
}
