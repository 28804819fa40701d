/*
 * A view holder for one fixed item layout. Binding only stores the style, so everything shown
 * comes from the layout itself, with tints still applied by the bar's decoration.
 */
package me.belnovo.m4.views.navigation_bar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import me.belnovo.m4.R;
import me.belnovo.m4.styles.NavigationBarStyle;

public class NavigationBarItemVH_FIFA_22 extends NavigationBarItemVH {
	public NavigationBarItemVH_FIFA_22(@NonNull ViewGroup parent) {
		super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_navigation_fifa_22, parent, false));
	}

	@Override
	public void bind(int position, NavigationBarItem item, NavigationBarStyle navigationBarStyle) {
		this.navigationBarStyle = navigationBarStyle;
	}
}
