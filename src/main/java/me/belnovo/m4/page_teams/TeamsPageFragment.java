/*
 * A navigable static content page whose address comes from the EURO_21_TEAMS_PAGE_URL store key.
 */
package me.belnovo.m4.page_teams;

import me.belnovo.m4.data.M4SKeyValueStore;
import me.belnovo.m4.pages_common.NavigableStaticContentFragment;

public class TeamsPageFragment extends NavigableStaticContentFragment {

    public TeamsPageFragment() {
        super(M4SKeyValueStore.M4SKey.EURO_21_TEAMS_PAGE_URL);
    }
}
