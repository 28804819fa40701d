package functions;

import android.content.Context;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.media3.common.Bundleable;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.sqlite.db.SupportSQLiteStatement;

import butterknife.Unbinder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.MainActivity;
import me.belnovo.m4.SplashActivity;
import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.navigation.NavigationDependencies;
import me.belnovo.m4.navigation.NavigationItem;
import me.belnovo.m4.page_program_guide.ProgramGuideItemVH;
import me.belnovo.m4.page_program_guide.ProgramGuideListAdapter;
import me.belnovo.m4.page_program_guide.ProgramItemVM;
import me.belnovo.m4.page_schedule.ScheduleHeaderView;
import me.belnovo.m4.page_sport_selector.skin_default.SportSelectorFragment;
import me.belnovo.m4.utils.CommandObserver;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.navigation_bar.NavigationBar;
import me.belnovo.m4.views.navigation_bar.NavigationBarItem;
import me.belnovo.m4.views.navigation_bar.SecondaryNavigationBarItem;
import me.belnovo.m4.views.navigation_bar.configurations.NavigationBarSetup_Default;

/**
 * Implements many single-method interfaces in one class. Mode selects the target only in methods
 * that switch on it. action, evaluate, method and test ignore it.
 */
public final class MultiActionAdapter implements Function, CommandObserver.Operation, CoroutineBridge.CoroutineError, Utils.Action, CoroutineBridge.CoroutineResult, Utils.Predicate, Bundleable.Creator, Console.LogContent, CacheKeyFactory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, CoroutineBridge.CoroutineCall, Id3Decoder.FramePredicate {
    // Selects which of the bundled callbacks each method dispatches to.
    public final int mode;

    public MultiActionAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void action(Object object) {
        ProgramGuideItemVH.onChannelResult((Channel) object);
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
    }

    /**
     * Modes 1, 2 and 3 each pick a command. Every other mode, 0 included, toggles the
     * accessibility panel. The argument must be an M4SCommands.Commands.
     */
    @Override
    public void execute(Object object) {
        int mode = this.mode;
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
     * Int results are boxed because Function returns Object. Any unlisted mode, 1 for example,
     * builds a SportCategory and so needs a MenuItem argument.
     */
    @Override
    public Object apply(Object obj) {
        switch (mode) {
            case 0:
                return Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
            case 5:
                return Integer.valueOf(((DisplaySetup) obj).navigationId());
            case 6:
                return MainActivity.convertNavigationBarItem((NavigationBarItem) obj);
            case 7:
                return Integer.valueOf(NavigationDependencies.navigationIdOf((MenuItem) obj));
            case 8:
                return MainActivity.transformNavigationBarItem((NavigationBarItem) obj);
            case 10:
                return SecondaryNavigationBarItem.of((MenuItem) obj);
            case 20:
                return ScheduleHeaderView.mapVoid((Void) obj);
            case 21:
                return NavigationBar.mapItem((NavigationBarItem) obj);
            case 22:
                return NavigationBarSetup_Default.createForContext((Context) obj);
            default:
                return new SportCategory((MenuItem) obj);
        }
    }

    /**
     * Only mode 11 treats the argument as a NavigationItem. All other modes cast it to Unbinder
     * and unbind it.
     */
    @Override
    public void perform(Object object) {
        int mode = this.mode;
        switch (mode) {
            case 11:
                ((NavigationItem) object).execute();
                return;
            default:
                ((Unbinder) object).unbind();
                return;
        }
    }

    /**
     * Mode 16 restores a Cue from the bundle, and any other mode restores a CueGroup.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int mode = this.mode;
        switch (mode) {
            case 16:
                return Cue.a(bundle);
            default:
                return CueGroup.a(bundle);
        }
    }

    /**
     * Mode 24 takes its constructor from DefaultExtractorsFactory.b and any other mode from c. The
     * declared exceptions pass straight through to the caller.
     */
    @Override
    public Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int mode = this.mode;
        switch (mode) {
            case 24:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    /**
     * Errors go to MainActivity for mode 9, SplashActivity for 12, ProgramGuideItemVH for 14, and
     * SportSelectorFragment for every other mode.
     */
    @Override
    public Object handler(Throwable th) {
        int mode = this.mode;
        switch (mode) {
            case 9:
                return MainActivity.onCoroutineError(th);
            case 12:
                return SplashActivity.onCoroutineError(th);
            case 14:
                return ProgramGuideItemVH.onCoroutineError(th);
            default:
                return SportSelectorFragment.onCoroutineError(th);
        }
    }

    @Override
    public Object method(Continuation continuation) {
        return SportSelectorFragment.runCoroutine(continuation);
    }

    @Override
    public boolean test(Object object) {
        // Throws ClassCastException if the object is not a ProgramItemVM.
        ProgramItemVM vm = (ProgramItemVM) object;
        return ProgramGuideListAdapter.testProgramItem(vm);
    }
}
