/*
 * Adapts one MainActivity to three listener interfaces, with an int mode choosing which activity
 * method each callback reaches. A query failure, a selected tab and a posted value each arrive as
 * the interface's argument and are cast to the type the chosen method takes before being passed
 * on. The same mode is read by both onFailure and post, so one instance fixes its branch in each,
 * while onTabSelected ignores the mode.
 */
package callbacks;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.graphql.framework_old.GraphQLQuery;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.FloatingView;
import me.belnovo.m4.views.ScrollableTabView;
import me.belnovo.m4.views.navigation_bar.SecondaryNavigationBarItem;

public final class MainActivityCallback implements Utils.ValueCallback, GraphQLQuery.QueryFailureListener, ScrollableTabView.Listener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    /**
     * Mode 1 goes to showOpenContentErrorForChannel. Every other mode, 0 included, goes to
     * showOpenContentErrorForId.
     */
    @Override
    public void onFailure(GraphQLQuery.GraphQLQueryError graphQLQueryError) {
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 1:
                mainActivity.showOpenContentErrorForChannel(graphQLQueryError);
                return;
            default:
                mainActivity.showOpenContentErrorForId(graphQLQueryError);
                return;
        }
    }

    /**
     * Every mode sends the tab here; the tab must be a SecondaryNavigationBarItem or the cast
     * throws ClassCastException.
     */
    @Override
    public void onTabSelected(Object tab) {
        this.activity.onSecondaryItemSelected((SecondaryNavigationBarItem) tab);
    }

    /**
     * Modes 3 and 4 expect a FloatingView, and every other mode expects a PublicationModel. For
     * example, an instance made with mode 1 sends failures to the channel error and posted values
     * to invokeSelectSkinFromNavigation.
     */
    @Override
    public void post(Object value) {
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0:
                mainActivity.invokeSelectSkinFromArgs((PublicationModel) value);
                return;
            case 3:
                mainActivity.alignFloatingViewOnCreate((FloatingView) value);
                return;
            case 4:
                mainActivity.alignFloatingViewToPipAnchor((FloatingView) value);
                return;
            default:
                mainActivity.invokeSelectSkinFromNavigation((PublicationModel) value);
                return;
        }
    }
}
