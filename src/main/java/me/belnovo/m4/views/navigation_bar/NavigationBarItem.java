/*
 * Plain data describing one bar item: its id, label, icon, relative weight and optional overrides
 * for layout, per-view colours and cursor overlay colour. NavigationBar reads it when sizing,
 * binding and tinting.
 */
package me.belnovo.m4.views.navigation_bar;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;

import java.util.HashMap;

/**
 * A definition of how a {@link NavigationBar} item looks
 */
public class NavigationBarItem {
	public final String navigationId;
	public String label;
	public final int iconId;
	/**
	 * null keeps the bar's default item layout; otherwise this layout id becomes the item's view
	 * type.
	 */
	public Integer overrideItemLayout = null;
	/**
	 * Keyed by child view id. A rule returning null falls back to the style's tint for that state.
	 */
	public HashMap<Integer, ColorRule> overrideColorMap = new HashMap<>();

	public Function<Context, Integer> overrideCaretColor = null;

	/**
	 * Relative share of the bar width; an item with 200 is twice as wide as one with 100.
	 */
	public int itemWeight = 100;
	public float iconScale = 1.0f;

	public NavigationBarItem(String label, int iconId) {
		// The id defaults to the empty string, so such items cannot be located by
		// setPositionByNavigationId with a real id.
		this("", label, iconId);
	}

	public NavigationBarItem(@NonNull String navigationId, @NonNull String label, int iconId) {
		this.navigationId = navigationId;
		this.label = label;
		this.iconId = iconId;
	}

	public interface ColorRule {
		Integer getColorFor(Context context, boolean tintSelected);
	}
}
