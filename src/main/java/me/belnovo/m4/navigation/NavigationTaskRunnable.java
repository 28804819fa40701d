/*
 * Runnable that, on each run, calls the one static navigation action its id selects. Ids 0 to 5
 * call DefaultNavigationItemProvider's edition changes and index dialogs. Any other id calls
 * NavigationDependencies.switchToParisEdition().
 */
package me.belnovo.m4.navigation;

public final class NavigationTaskRunnable implements Runnable {
    public final int id;


    @Override
    public final void run() {

        switch (id) {
            case 0:
                DefaultNavigationItemProvider.changeDefaultEdition();
                break;
            case 1:
                DefaultNavigationItemProvider.changeEuro24Edition();
                break;
            case 2:
                DefaultNavigationItemProvider.showChannelDialog();
                break;
            case 3:
                DefaultNavigationItemProvider.showScheduleIndexDialog();
                break;
            case 4:
                DefaultNavigationItemProvider.showDriversIndexDialog();
                break;
            case 5:
                DefaultNavigationItemProvider.showTeamsIndexDialog();
                break;
            // Catches id 6 and any unexpected id alike, so a wrong id still triggers this switch.
            default:
                NavigationDependencies.switchToParisEdition();

        }

        return;
    }
    public NavigationTaskRunnable(int i) {
        this.id = i;
    }
}
