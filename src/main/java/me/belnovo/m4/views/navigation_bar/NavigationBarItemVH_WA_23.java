/*
 * Works like the other layout-specific item holder but with its own layout: the parent gives
 * layout parameters only, and bind keeps just the style.
 */
package me.belnovo.m4.views.navigation_bar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import me.belnovo.m4.R;
import me.belnovo.m4.styles.NavigationBarStyle;

public class NavigationBarItemVH_WA_23 extends NavigationBarItemVH {

    public NavigationBarItemVH_WA_23(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_navigation_wa_23, parent, false));

    }

    @Override
    public void bind(int idx, NavigationBarItem current, NavigationBarStyle style) {
        this.navigationBarStyle = style;
    }
}
