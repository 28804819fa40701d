package me.belnovo.m4.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.views.LabelFragment;

/**
 * The back stack of pages: back goes to the page shown before, and the first page stays.
 */
@RunWith(RobolectricTestRunner.class)
public class PageStackTest {

    private final PageStack pageStack = PageStack.get();

    @After
    public void clear() {
        pageStack.clearDisplaySetupStack();
        DataContext.resetInstance();
    }

    @Test
    public void backPopsThePageStack() {
        DisplaySetup cover = new MainPageSetup(unused -> new LabelFragment("Címlap"), "Címlap", "COVER");
        DisplaySetup news = new SubPageSetup(unused -> new LabelFragment("Hírek"), "Hírek", "NEWS");
        DisplaySetup article = new SubPageSetup(unused -> new LabelFragment("Cikk"), "Cikk", "ARTICLE");

        // MainActivity observes the stack while it is resumed; this owner stands in for it.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner host = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(host);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        List<DisplaySetup> shown = new ArrayList<>();
        // An earlier test's cleared stack leaves null as the last value; only pages count here.
        pageStack.observeDisplaySetup(host, setup -> {
            if (setup != null) shown.add(setup);
        });

        pageStack.resetDisplaySetup(cover);
        pageStack.pushDisplaySetup(news);
        pageStack.pushDisplaySetup(article);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(article, pageStack.getCurrentDisplaySetup());

        assertTrue(pageStack.popDisplaySetup());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(news, pageStack.getCurrentDisplaySetup());

        assertTrue(pageStack.popDisplaySetup());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(cover, pageStack.getCurrentDisplaySetup());

        assertFalse("the first page is never popped: back then leaves the app", pageStack.popDisplaySetup());
        assertSame(cover, pageStack.getCurrentDisplaySetup());
        assertEquals(Arrays.asList(cover, news, article, news, cover), shown);
    }
}
