/*
 * Builds EURO_24 drawer rows: each keeps the menu item's own name as its label and gets an icon
 * picked by its tag, the part of the identifier after the last '#'. decorate leaves the item
 * unchanged.
 */
package me.belnovo.m4.views.main_drawer.configurations;

import me.belnovo.m4.R;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.views.main_drawer.MainDrawerItem;
import me.belnovo.m4.views.main_drawer.MainDrawerSetupFactory;

public class MainDrawerSetup_EURO_24 extends MainDrawerSetupFactory.MainDrawerSetup {

    @Override
    public MainDrawerItem getItemFor(MenuItem item, String identifier) {
        // Tags match exactly and case-sensitively. "M4" and any other tag, including the empty tag
        // from a null identifier, get the back-to-M4 icon. For example, "x#VIDEOS" gives the tag
        // "VIDEOS" and the video icon.
        switch (identifier) {
            case "NEWS":              return new MainDrawerItem(item.getName(), R.drawable.mdi_newspaper_euro_24, identifier);
            case "VIDEOS":          return new MainDrawerItem(item.getName(), R.drawable.mdi_video_euro_24, identifier);
            case "GALLERIES":    return new MainDrawerItem(item.getName(), R.drawable.mdi_gallery_euro_24, identifier);
            case "TABELLA":          return new MainDrawerItem(item.getName(), R.drawable.mdi_tabella_fifa_22, identifier);
            case "SCHEDULE":      return new MainDrawerItem(item.getName(), R.drawable.mdi_schedule_euro_24, identifier);
            case "TEAMSNPLAYERS":return new MainDrawerItem(item.getName(), R.drawable.mdi_teams_fifa_22, identifier);
            case "SAVEDCONTENTS":return new MainDrawerItem(item.getName(), R.drawable.mdi_pnb_bookmarks, identifier);
            case "M4":
            default:                                return new MainDrawerItem(item.getName(), R.drawable.mdi_back_to_m4, identifier);
        }
    }

    @Override
    public void decorate(MainDrawerItem mainDrawerItem, String identifier) {

    }
}
