/*
 * Binds a target and a fixed index so that each callback forwards to it: create() returns the
 * adapter's item width at that index, and apply() has the decoration tint the passed view. Each
 * call casts the target, so it must match the callback used.
 */
package me.belnovo.m4.views.navigation_bar;

import android.view.View;

import me.belnovo.m4.utils.Utils;

public final class NavigationBarDelegate implements Utils.Creator, Utils.Action {
    public final Object target;
    public final int index;

    public NavigationBarDelegate(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object create() {
        NavigationBar.NavigationBarAdapter navigationBarAdapter = (NavigationBar.NavigationBarAdapter) this.target;
        return navigationBarAdapter.getItemWidth(this.index);
    }

    @Override
    public final void apply(final Object tintedView) {
        NavigationBar.NavigationBarDecoration decoration = (NavigationBar.NavigationBarDecoration) this.target;
        decoration.applyTintToView(this.index, (View) tintedView);
    }
}
