package me.belnovo.m4.views.main_drawer;

import java.util.List;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.main_drawer.configurations.MainDrawerSetup_Default;
import me.belnovo.m4.views.main_drawer.configurations.MainDrawerSetup_EURO_24;
import me.belnovo.m4.views.main_drawer.configurations.MainDrawerSetup_FIFA_22;
import me.belnovo.m4.views.main_drawer.configurations.MainDrawerSetup_PARIS_24;

@SuppressWarnings("squid:S1192")
public abstract class MainDrawerSetupFactory
{
	/**
	 * Turns one tag into a drawer row for a skin. decorate receives whatever getItemFor returned.
	 */
	public static abstract class MainDrawerSetup {
		public abstract MainDrawerItem getItemFor(MenuItem item, String identifier);
		public abstract void decorate(MainDrawerItem mainDrawerItem, String identifier);
	}
	
	/**
	 * As navigationIdOf reads identifiers, a null one gives an empty tag and one without '#' is a
	 * tag as a whole, so the setup gives each item its slot (the drawer counts every slot).
	 */
	public static void decorateItemAt(MainDrawerItem[] result, MainDrawerSetup mainDrawerSetup, int position, MenuItem menuItem)
	{
		String identifier = Utils.defaultIfNull(menuItem.getIdentifier(), "");
		
		// Take the substring after the last occurrence of '#', or the whole identifier without one.
		int tagStart = identifier.lastIndexOf('#');
		// Example: "a#b#NEWS" gives "NEWS". An identifier ending in '#' gives an empty tag.
		String tag = identifier.substring(tagStart + 1);
		result[position] = mainDrawerSetup.getItemFor(menuItem, tag);
		mainDrawerSetup.decorate(result[position], tag);
	}
	
	/**
	 * One slot per menu item, in menu order, so positions match the command list built from the
	 * same items. Skins without a listed setup use MainDrawerSetup_Default.
	 */
	public static MainDrawerItem[] getItemsFor(Skin skin, List<MenuItem> menuItems)
	{
		MainDrawerItem[] result = new MainDrawerItem[menuItems.size()];
		
		MainDrawerSetup mainDrawerSetup;
		switch (skin) {
			case PARIS_24:
				mainDrawerSetup = new MainDrawerSetup_PARIS_24();
				break;
			case EURO_24:
				mainDrawerSetup = new MainDrawerSetup_EURO_24();
				break;
			case FIFA_22:
				mainDrawerSetup = new MainDrawerSetup_FIFA_22();
				break;
			default:
				mainDrawerSetup = new MainDrawerSetup_Default();
				break;
		}
		
		Utils.forEachIndexed(menuItems, (i, menuItem) -> decorateItemAt(result, mainDrawerSetup, i, menuItem));
		return result;
	}
}
