/*
 * Routes clicks on several MenuView elements through one listener class. The id fixed at
 * construction selects which static method receives the menu and the clicked View.
 */
package app.viewbinding;

import android.view.View;

import com.jwplayer.ui.views.MenuView;

public final class MenuViewClickListener implements View.OnClickListener {
    public final MenuView menuView;
    public final int viewId;

    public MenuViewClickListener(final MenuView menu, final int viewId) {
        this.viewId = viewId;
        this.menuView = menu;
    }

    @Override
    public void onClick(final View view) {
        // Ids 0 through 4 call d, c, b, l and f in that order. Any other id, such as 5 or -1,
        // calls m. The View is passed on without a cast.
        switch (this.viewId) {
            case 0: {
                MenuView.d(this.menuView, view);
            }
            break;
            case 1: {
                MenuView.c(this.menuView, view);
            }
            break;
            case 2: {
                MenuView.b(this.menuView, view);
            }
            break;
            case 3: {
                MenuView.l(this.menuView, view);
            }
            break;
            case 4: {
                MenuView.f(this.menuView, view);
            }
            break;
            default: {
                MenuView.m(this.menuView, view);
            }
            break;
        }
    }
}
