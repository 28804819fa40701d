/*
 * Immutable drawer row data: label text, icon drawable resource and the navigation tag that
 * MainDrawerItemVH switches on.
 */
package me.belnovo.m4.views.main_drawer;

import androidx.annotation.DrawableRes;

public class MainDrawerItem
{
	final String label;
	final @DrawableRes int iconRes;
	final String navigationId;
	
	public MainDrawerItem(String label, @DrawableRes int iconRes, String navigationId)
	{
		this.label = label;
		this.iconRes = iconRes;
		this.navigationId = navigationId;
	}
}
