/*
 * Binds the default item layout by filling an optional title and optional icon from a
 * NavigationBarItem. Colours are left alone here because the bar's decoration retints these views
 * on every draw.
 */
package me.belnovo.m4.views.navigation_bar;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import me.belnovo.m4.R;
import me.belnovo.m4.styles.NavigationBarStyle;
import me.belnovo.m4.utils.Utils;

/**
 * The default view holder for the navigation bar
 */
class NavigationBarItemVH_Default extends NavigationBarItemVH {
	private final TextView tvTitle;
	private final ImageView ivIcon;

	public NavigationBarItemVH_Default(@NonNull View itemView) {
		super(itemView);

		tvTitle = itemView.findViewById(R.id.text_title);
		ivIcon = itemView.findViewById(R.id.iv_icon);
	}

	@Override
	public void bind(int position, NavigationBarItem item, NavigationBarStyle navigationBarStyle) {
		this.navigationBarStyle = navigationBarStyle;

		if (tvTitle != null) {
			// The style's textSize is applied as raw pixels, not scaled units.
			tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, navigationBarStyle.textSize);
			if (!Utils.empty(item.label)) {
				tvTitle.setText(item.label);
				tvTitle.setVisibility(View.VISIBLE);
			} else
				tvTitle.setVisibility(View.GONE);
		}
		if (ivIcon != null) {
			ivIcon.setImageResource(item.iconId);
			// With no label the title is hidden and the icon grows 1.5 times to fill the space.
			// For example, iconScale 1.0 becomes 1.5.
			float iconScale = item.iconScale * (Utils.empty(item.label) ? 1.5f : 1f);
			ivIcon.setScaleX(iconScale);
			ivIcon.setScaleY(iconScale);
		}
	}
}
