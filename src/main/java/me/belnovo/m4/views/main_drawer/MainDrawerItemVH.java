/*
 * Holds a drawer row's icon and label views and fills them from a MainDrawerItem. Under the
 * PARIS_24 skin it also colours the row from theme attributes, based on the item's navigation tag.
 */
package me.belnovo.m4.views.main_drawer;

import android.graphics.ColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.ViewUtils;

class MainDrawerItemVH extends RecyclerView.ViewHolder
{
	ImageView ivIcon;
	TextView tvLabel;
	
	public MainDrawerItemVH(View itemView)
	{
		super(itemView);
		ivIcon = itemView.findViewById(R.id.iv_icon);
		tvLabel = itemView.findViewById(R.id.tv_label);
	}

	private void decorateItem(MainDrawerItem item) {
		int foreground = ViewUtils.colorFromAttr(itemView.getContext(), R.attr.theme_foreground);
		int breakingForeground = ViewUtils.colorFromAttr(itemView.getContext(), R.attr.breaking_drawer_foreground);
		int breakingBackground = ViewUtils.colorFromAttr(itemView.getContext(), R.attr.breaking_drawer_background);
		// Every branch sets tint, text colour and background, so a recycled row never keeps the
		// colours of the row it showed before. navigationId must be non-null, since a switch on a
		// null String throws.
		switch (item.navigationId) {
			case "RESULTS":
				ivIcon.setColorFilter(breakingForeground);
				tvLabel.setTextColor(breakingForeground);
				itemView.setBackgroundColor(breakingBackground);
				break;
			case "HUNGARIANTEAM":
				// The icon tint is cleared; text and background use the default colours.
				ivIcon.setColorFilter((ColorFilter) null);
				tvLabel.setTextColor(foreground);
				itemView.setBackgroundColor(itemView.getContext().getColor(R.color.transparent));
				break;
			default:
				ivIcon.setColorFilter(foreground);
				tvLabel.setTextColor(foreground);
				itemView.setBackgroundColor(itemView.getContext().getColor(R.color.transparent));
		}
	}
	
	public void bind(MainDrawerItem item)
	{
		tvLabel.setText(item.label);
		ivIcon.setImageResource(item.iconRes);
		// Other skins get no colouring here, so their rows keep the layout's own colours.
		if (DataContext.currentSkin() == Skin.PARIS_24) decorateItem(item);
	}
}
