package me.belnovo.m4.page_sport_selector.skin_paris_24;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.inflater.M4SViewPump;

/** The Olympic sport grid lists the sports by title; a tap opens that sport's details page. */
@RunWith(RobolectricTestRunner.class)
public class SportSelectorTest {

    /** As MainActivity: the Paris skin theme, and views inflated through the ViewPump interceptors. */
    public static class ParisActivity extends AppCompatActivity {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.paris_24_dark);
            super.onCreate(savedInstanceState);
        }
    }

    private static void waitFor(String what, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("no " + what + " within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @After
    public void resetSkin() {
        DataContext.resetInstance();
    }

    @Test
    public void tappingASportOpensItsDetails() {
        StandInGraphQLServer.forApp(null);
        DataContext.get().appearanceSetting.setSkin(Skin.PARIS_24);
        M4SViewPump.init();
        AppCompatActivity activity = Robolectric.buildActivity(ParisActivity.class).setup().get();
        // Stands in for MainActivity's command handler: records the pages navigated to.
        List<DisplaySetup> opened = new ArrayList<>();
        M4SCommands.getInstance().addObserver(activity, (M4SCommands.Commands) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{M4SCommands.Commands.class}, (proxy, method, args) -> {
                    if (method.getName().equals("navigate")) opened.add((DisplaySetup) args[0]);
                    return null;
                }));
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SportSelectorFragment_Paris_24()).commitNow();

        RecyclerView list = activity.findViewById(R.id.rv_sport_list);
        waitFor("sports", () -> list.getChildCount() == 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, opened.get(0).getFragment()).commitNow();
        waitFor("sport details", () -> "Úszás".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
    }
}
