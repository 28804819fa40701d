/*
 * Menu entry that either opens a DisplaySetup or runs a Runnable, with the two create() factories
 * choosing the subclass. The displaySetup() and runnable() accessors return the wrapped value for
 * the matching subclass and null for the other. execute() either runs the command, or resets the
 * setup's layout to its own modes and then hands the setup to M4SCommands.navigate. The constants
 * are navigation ids compared against setups' navigationId().
 */
package me.belnovo.m4.navigation;

import me.belnovo.m4.M4SCommands;

public abstract class NavigationItem {
    public static final String NID_PROGRAM_GUIDE = "EPG";
    public static final String NID_BOOKMARKS = "SAVED_CONTENTS";
    public static final String NID_NONE = "";
    public static final String NID_GALLERIES = "GALLERIES";
    public static final String NID_VIDEOS = "VIDEOS";
    public static final String NID_TEAMS_PAGE = "TEAMSNPLAYERS";
    public static final String NID_TEAM_PAGE = "NID_TEAM_PAGE";
    public static final String NID_SCHEDULE_PAGE = "SCHEDULE";
    public static final String NID_RESULTS_PAGE = "RESULTS";
    public static final String NID_MEDALS_PAGE = "NID_MEDALS_PAGE";
    public static final String NID_EB_2024 = "EB_2024";
    public static final String NID_PODCASTS = "PODCASTS";
    public static final String NID_SEARCH_RESULTS = "NID_SEARCH_RESULTS";
    public static final String NID_SPORT_SELECTOR = "SPORTS";
    public static final String NID_FIFA_22 = "NID_FIFA_22";
    public static final String NID_FINA_23 = "NID_FINA_23";
    public static final String NID_NEWS = "NEWS";
    public static final String NID_VIDEOS_WA_23 = "NID_VIDEOS_WA_23";
    public static final String NID_NEWS_WA_23 = "NID_NEWS_WA_23";
    public static final String NID_START_PAGE = "COVER";
    public static final String NID_LIVE_PLAYER = "LIVE";
    public static final String NID_HUNGARIAN_TEAM = "HUNGARIANTEAM";
    public static final String NID_PARTICIPANTS = "PARTICIPANTS";
    public static final String NID_WA_23 = "NID_WA_23";
    public static final String NID_PARALYMPIC_GAMES = "PARALYMPICS";
    public static final String NID_M4 = "M4";
    public static final String NID_RANKING_PAGE = "TABELLA";
    public static final String NID_BOXUTCA = "BOXUTCA";
    public static final String NID_CL = "BL";


    public static final String NID_PARIS_24 = "OLIMPIA";
    public static final String NID_BOOKMARKS_EURO_24 = "SAVEDCONTENTS";


    /**
     * Same string as NID_BOXUTCA, so comparing a value against either constant gives the same
     * result.
     */
    public static final String DMID_BOX_UTCA = "BOXUTCA";
    /**
     * Built from NID_BOXUTCA and a sub-id joined by a slash, giving values such as
     * "BOXUTCA/BOXUTCA_SCHEDULE".
     */
    public static final String NID_F1_SCHEDULE = NID_BOXUTCA + "/" + "BOXUTCA_SCHEDULE";
    public static final String NID_F1_NEWS = NID_BOXUTCA + "/" + "BOXUTCA_NEWS";
    public static final String NID_F1_DRIVERS = NID_BOXUTCA + "/" + "BOXUTCA_DRIVERS";
    public static final String NID_F1_TEAMS = NID_BOXUTCA + "/" + "BOXUTCA_TEAMS";
    public static final String NID_F1_STANDINGS = NID_BOXUTCA + "/" + "BOXUTCA_STANDINGS";
    public static final String NID_WINTER_OLYMPICS = "OLIMPIA26";


    public static NavigationItem create(DisplaySetup displaySetup) {
        return new DisplaySetupItem(displaySetup);
    }

    /**
     * The id comes last here but first in the CommandItem constructor.
     */
    public static NavigationItem create(Runnable runnable, String id) {
        return new CommandItem(id, runnable);
    }

    /**
     * Null for a CommandItem; runnable() is the mirror case.
     */
    public DisplaySetup displaySetup() {
        return this instanceof DisplaySetupItem
                ? ((DisplaySetupItem) this).displaySetup
                : null;
    }

    public Runnable runnable() {
        return this instanceof CommandItem
                ? ((CommandItem) this).runnable
                : null;
    }

    /**
     * An item of neither subclass does nothing.
     */
    public void execute() {
        if (this instanceof CommandItem) {
            ((CommandItem) this).runnable.run();
        } else if (this instanceof DisplaySetupItem) {
            final DisplaySetupItem setupItem = (DisplaySetupItem)this;

            // Resetting first drops any modes another setup copied in through updateLayout(), so a
            // menu entry always opens with the setup's own layout.
            setupItem.displaySetup.resetLayout();

            M4SCommands.navigate(setupItem.displaySetup);
        }
    }

    public abstract String navigationId();

    public static class DisplaySetupItem extends NavigationItem {
        /**
         * The same instance is reset and navigated to on every execute().
         */
        public final DisplaySetup displaySetup;

        public DisplaySetupItem(DisplaySetup displaySetup) {
            this.displaySetup = displaySetup;
        }

        @Override
        public String navigationId() {
            // Takes the id from the wrapped setup, so a SubPageSetup built without an id yields
            // NID_NONE.
            return displaySetup.navigationId();
        }
    }

    public static class CommandItem extends NavigationItem {
        public final String navigationId;
        public final Runnable runnable;

        public CommandItem(String navigationId, Runnable runnable) {
            this.navigationId = navigationId;
            this.runnable = runnable;
        }

        @Override
        public String navigationId() {
            return navigationId;
        }
    }
}
