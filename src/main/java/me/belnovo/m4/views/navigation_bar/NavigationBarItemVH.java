package me.belnovo.m4.views.navigation_bar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.styles.NavigationBarStyle;

/**
 * An abstract view holder for the {@link NavigationBar}.
 * Extend this to implement your desired layout.
 */
@SuppressWarnings("WeakerAccess")
public abstract class NavigationBarItemVH extends RecyclerView.ViewHolder {
	protected NavigationBarStyle navigationBarStyle;

	public NavigationBarItemVH(@NonNull View itemView) {
		super(itemView);
	}

	/**
	 * Called on every bind, including for recycled holders. The adapter sets the item width after
	 * this returns, and tinting is applied later by the bar's decoration.
	 */
	public abstract void bind(int position, NavigationBarItem item, NavigationBarStyle navigationBarStyle);
}
