/*
 * Describes how to show a country page: the fragment to create, the header and navigation bar
 * modes, the skin, and a key that includes the country.
 */
package me.belnovo.m4.page_country;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.HeaderSegment;

public class CountryDetailsPageSetup extends DisplaySetup {

    private final String countryId;
    private final boolean selectMedals;

    public CountryDetailsPageSetup(@NonNull String countryId, boolean selectMedals, @NonNull Skin skin) {
        this.countryId = countryId;
        this.selectMedals = selectMedals;
        this.associatedSkin = skin;
    }

    @Override
    public Fragment getFragment() {
        // Each call creates a new fragment carrying the id and the medals flag as arguments.
        return new CountryDetailsPageFragment(countryId, selectMedals);
    }

    @NonNull
    @Override
    public HeaderSegment.HeaderMode headerMode() {
        return HeaderSegment.HeaderMode.SUB_PAGE;
    }

    @Override
    public String key() {
        // The key is the parent key followed by "/" and the country id, so pages for different
        // countries get different keys.
        return super.key() + "/" + countryId;
    }

    @NonNull
    @Override
    public MainActivity.NavigationBarMode navigationBarMode() {
        return MainActivity.NavigationBarMode.VISIBLE;
    }

}
