/*
 * Routes each change of an observed LiveData value to one of eight static methods on l_2, chosen
 * by the id fixed at construction. The view model and the new value are passed along. The value
 * stays a plain Object with no cast, so this class puts no type on it.
 */
package app.statebinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.viewmodel.l_2;

public final class ComponentStateObserver implements Observer<Object> {

    public final l_2 viewModel;
    public final int observerId;

    public ComponentStateObserver(final l_2 viewModel, final int observerId) {
        this.observerId = observerId;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(final Object unused) {
        // Ids 0 through 6 call k, g, i, j, f, b and d in that order. Any other id, such as 7 or
        // -1, calls h.
        switch (this.observerId) {
            case 0: {
                l_2.k(this.viewModel, unused);
            }
            break;
            case 1: {
                l_2.g(this.viewModel, unused);
            }
            break;
            case 2: {
                l_2.i(this.viewModel, unused);
            }
            break;
            case 3: {
                l_2.j(this.viewModel, unused);
            }
            break;
            case 4: {
                l_2.f(this.viewModel, unused);
            }
            break;
            case 5: {
                l_2.b(this.viewModel, unused);
            }
            break;
            case 6: {
                l_2.d(this.viewModel, unused);
            }
            break;
            default: {
                l_2.h(this.viewModel, unused);
            }
            break;
        }
    }
}
