/*
 * Builds PARIS_24 drawer rows that keep the menu item's name and take an icon chosen by the tag
 * after the last '#' in the identifier; decorate does nothing.
 */
package me.belnovo.m4.views.main_drawer.configurations;

import me.belnovo.m4.R;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.views.main_drawer.MainDrawerItem;
import me.belnovo.m4.views.main_drawer.MainDrawerSetupFactory;

public class MainDrawerSetup_PARIS_24 extends MainDrawerSetupFactory.MainDrawerSetup {

    @Override
    public MainDrawerItem getItemFor(MenuItem item, String identifier) {
        // The tag becomes navigationId, which MainDrawerItemVH.decorateItem reads under this skin:
        // "RESULTS" rows get the breaking colours and "HUNGARIANTEAM" rows an untinted icon. "M4"
        // and unknown tags fall back to the back-to-M4 icon.
        switch (identifier) {
            case "NEWS":              return new MainDrawerItem(item.getName(), R.drawable.mdi_newspaper_euro_24, identifier);
            case "HUNGARIANTEAM":          return new MainDrawerItem(item.getName(), R.drawable.mdi_hungarian_team_paris_24, identifier);
            case "GALLERIES":    return new MainDrawerItem(item.getName(), R.drawable.mdi_gallery_paris_24, identifier);
            case "PARTICIPANTS": return new MainDrawerItem(item.getName(), R.drawable.mdi_participants_paris_24, identifier);
            case "PARALYMPICS":return new MainDrawerItem(item.getName(), R.drawable.mdi_paralympics_paris_24, identifier);
            case "SAVED_CONTENTS": return new MainDrawerItem(item.getName(), R.drawable.mdi_pnb_bookmarks, identifier);
            case "RESULTS": return new MainDrawerItem(item.getName(), R.drawable.mdi_results_paris_24, identifier);
            case "M4":
            default:                                return new MainDrawerItem(item.getName(), R.drawable.mdi_back_to_m4, identifier);
        }
    }

    @Override
    public void decorate(MainDrawerItem mainDrawerItem, String identifier) {

    }
}
