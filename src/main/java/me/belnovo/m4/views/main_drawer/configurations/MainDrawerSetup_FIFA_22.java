/*
 * Builds FIFA_22 drawer rows with fixed labels written here rather than the menu item's name. Each
 * row's icon is picked by the tag after the last '#' of the identifier, and decorate does nothing.
 */
package me.belnovo.m4.views.main_drawer.configurations;

import me.belnovo.m4.R;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.views.main_drawer.MainDrawerItem;
import me.belnovo.m4.views.main_drawer.MainDrawerSetupFactory;

public class MainDrawerSetup_FIFA_22 extends MainDrawerSetupFactory.MainDrawerSetup {

    @Override
    public MainDrawerItem getItemFor(MenuItem item, String identifier) {
        // The tag is still stored as navigationId. "" and every unmatched tag give the back-to-M4
        // label and icon, so an item with no identifier still gets a row.
        switch (identifier) {
            case "NEWS":              return new MainDrawerItem("HÍREK", R.drawable.nbi_news_fifa_22, identifier);
            case "SCHEDULE":      return new MainDrawerItem("MENETREND", R.drawable.nbi_schedule_fifa_22, identifier);
            case "VIDEOS":          return new MainDrawerItem("VIDEÓK", R.drawable.nbi_videos_fifa_22, identifier);
            case "TABELLA":          return new MainDrawerItem("TABELLA", R.drawable.mdi_tabella_fifa_22, identifier);
            case "TEAMSNPLAYERS":return new MainDrawerItem("CSAPATOK & JÁTÉKOSOK", R.drawable.mdi_teams_fifa_22, identifier);
            case "GALLERIES":    return new MainDrawerItem("GALÉRIÁK", R.drawable.ptype_gallery_fifa_22, identifier);
            case "SAVED_CONTENTS":return new MainDrawerItem("MENTETT TARTALMAK", R.drawable.bookmark_filled_b22, identifier);
            case "":
            default:                                return new MainDrawerItem("VISSZA AZ M4SPORTRA", R.drawable.mdi_back_to_m4, identifier);
        }
    }

    @Override
    public void decorate(MainDrawerItem mainDrawerItem, String identifier) {

    }
}
