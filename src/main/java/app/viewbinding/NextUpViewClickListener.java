/*
 * Serves two clickable parts of a NextUpView with one listener class. Id 0 calls the static method
 * a with the view and the clicked View, and any other id calls b.
 */
package app.viewbinding;

import android.view.View;

import com.jwplayer.ui.views.NextUpView;

public final class NextUpViewClickListener implements View.OnClickListener {
    public final NextUpView nextUpView;
    public final int viewId;

    public NextUpViewClickListener(final NextUpView nextUpView, final int viewId) {
        this.viewId = viewId;
        this.nextUpView = nextUpView;
    }

    @Override
    public void onClick(final View view) {
        switch (this.viewId) {
            case 0: {
                NextUpView.a(this.nextUpView, view);
            }
            break;
            default: {
                NextUpView.b(this.nextUpView, view);
            }
            break;
        }
    }
}
