/*
 * Packs many small lambdas into one class. The constructor stores only a mode, and execute, apply
 * and perform each switch on it independently. Each method has its own recognised modes and its
 * own default, so an instance suits only the method its mode was chosen for. Mode 5, for example,
 * gives a navigation id from apply but reaches toggleAccessibilityPanel in execute and unbind in
 * perform.
 */
package functions;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import butterknife.Unbinder;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.navigation.NavigationDependencies;
import me.belnovo.m4.navigation.NavigationItem;
import me.belnovo.m4.utils.CommandObserver;
import me.belnovo.m4.views.navigation_bar.SecondaryNavigationBarItem;
import me.belnovo.m4.views.navigation_bar.configurations.NavigationBarSetup_Default;

/**
 * Implements single-method interfaces in one class; mode selects the target in each method. perform
 * is an action given as a method reference, as Utils.Action's apply would clash with Function's.
 */
public final class MultiActionAdapter implements Function, CommandObserver.Operation {
    // Selects which of the bundled callbacks each method dispatches to.
    public final int mode;

    public MultiActionAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 1 to 3 drive navigation commands; mode 0 and all other modes toggle the accessibility
     * panel.
     */
    @Override
    public void execute(Object object) {
        M4SCommands.Commands commands = (M4SCommands.Commands) object;
        switch (mode) {
            case 1:
                commands.navigateBack();
                return;
            case 2:
                commands.openMainDrawer();
                return;
            case 3:
                commands.displayChannelDialog();
                return;
            default:
                commands.toggleAccessibilityPanel();
                return;
        }
    }

    /**
     * Each case casts the argument to a different type: SQLite statement, DisplaySetup, MenuItem
     * or Context. The mode must therefore match what the caller supplies.
     */
    @Override
    public Object apply(Object value) {
        switch (mode) {
            case 0:
                // executeUpdateDelete returns a primitive row count, which is boxed because
                // Function returns Object; for example, a statement changing 3 rows yields Integer
                // 3.
                return Integer.valueOf(((SupportSQLiteStatement) value).executeUpdateDelete());
            case 5:
                return ((DisplaySetup) value).navigationId();
            case 7:
                return NavigationDependencies.navigationIdOf((MenuItem) value);
            case 10:
                return SecondaryNavigationBarItem.of((MenuItem) value);
            case 22:
                return NavigationBarSetup_Default.getFinaBlue((Context) value);
            default:
                return new SportCategory((MenuItem) value);
        }
    }

    /**
     * Mode 11 executes a NavigationItem, and any other mode unbinds an Unbinder.
     */
    public void perform(Object object) {
        switch (mode) {
            case 11:
                ((NavigationItem) object).execute();
                return;
            default:
                ((Unbinder) object).unbind();
                return;
        }
    }
}
