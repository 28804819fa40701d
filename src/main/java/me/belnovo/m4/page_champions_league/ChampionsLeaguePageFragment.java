/*
 * Lists publications of any type under the Champions League title, passing the shared list page a
 * fixed identifier string.
 */
package me.belnovo.m4.page_champions_league;

import me.belnovo.m4.R;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.pages_common.PublicationListFragment;

public class ChampionsLeaguePageFragment extends PublicationListFragment {
    public ChampionsLeaguePageFragment() {
        super(R.string.page_champions_league_title, PublicationType.ANY, "27df00cc-415e-448d-8222-90ccf6bc25e7");
    }
}
