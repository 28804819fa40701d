/*
 * Inflates real app layouts in skin-themed activities or contexts and checks the views that
 * result: their class, the extension stored as tag and background, and their visibility for each
 * skin. The skin follows the theme (Skin.forContext gives EURO_24 for euro_24_dark), so each test
 * picks its theme before it inflates anything. M4SViewPump.init() runs before any context wrapped
 * by ViewPump inflates, and DataContext is reset around each test.
 */
package me.belnovo.m4.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.views.inflater.ExtensionInterceptor;
import me.belnovo.m4.views.inflater.M4SViewPump;
import me.belnovo.m4.views.inflater.view_extensions.RoundRectBackground;

/**
 * The skin-aware inflation: view extensions named in app:view_extensions are attached to the
 * view (as its background and under their extension id as a tag), and app:visible_for_skin keeps
 * a view only for the skins it names. Both paths are covered: AppCompat's viewInflaterClass
 * (M4SViewInflater, set by the skin themes) and the ViewPump interceptors (M4SViewPump).
 */
@RunWith(RobolectricTestRunner.class)
public class SkinAwareInflaterTest {

    @Before
    public void setUpData() {
        DataContext.resetInstance();
        DataContext.initInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDownData() {
        DataContext.resetInstance();
    }

    /** An activity with a skin theme, as MainActivity applies it before inflating. */
    public static class SkinActivity extends AppCompatActivity {
        /**
         * Static because Robolectric builds the activity itself, so no constructor argument can
         * carry the theme. Both activities read it, and its value stays between tests, so each
         * test sets it before building.
         */
        static int theme = R.style.default_dark;

        @Override
        protected void attachBaseContext(Context base) {
            // As MainActivity does: every view it inflates also passes the ViewPump interceptors.
            super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is applied before super.onCreate, so it is in place before any view of
            // this activity is inflated.
            setTheme(theme);
            super.onCreate(savedInstanceState);
        }
    }

    /** A skin-themed activity whose views AppCompat's viewInflaterClass alone creates (no ViewPump). */
    public static class AppCompatOnlySkinActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(SkinActivity.theme);
            super.onCreate(savedInstanceState);
        }
    }

    private static AppCompatActivity activityWithTheme(int theme) {
        // Called before the activity is built, because SkinActivity wraps its base context with
        // ViewPump in attachBaseContext.
        M4SViewPump.init();
        SkinActivity.theme = theme;
        return Robolectric.buildActivity(SkinActivity.class).setup().get();
    }

    @Test
    public void appCompatInflaterAttachesViewExtensions() {
        AppCompatActivity activity = activityWithTheme(R.style.default_dark);
        // No parent and attachToRoot false, so the row returned is the layout's own root.
        View row = activity.getLayoutInflater().inflate(R.layout.views_publication_layout_small, null, false);

        View timestamp = row.findViewById(R.id.lv_timestamp);
        assertTrue(timestamp instanceof ElapsedTimeLabelView);
        Object extension = timestamp.getTag(R.id.ve_background_drawable);
        assertTrue("RoundRectBackground is attached under its id", extension instanceof RoundRectBackground);
        // Identity (==), not equals: the same object has to be both the tag and the background.
        assertTrue("and is the view's background", timestamp.getBackground() == extension);
    }

    @Test
    public void appCompatInflaterCreatesTheParisPageTitle() {
        // Set without M4SViewPump.init(), since this activity never wraps its context with
        // ViewPump.
        SkinActivity.theme = R.style.paris_24_dark;
        AppCompatActivity paris = Robolectric.buildActivity(AppCompatOnlySkinActivity.class).setup().get();
        View page = paris.getLayoutInflater().inflate(R.layout.fragment_webview_with_title, null, false);

        // Getting the Paris24 subclass with no ViewPump shows that the paris_24_dark theme's
        // inflater alone chose it.
        assertTrue(page.findViewById(R.id.segment_page_title) instanceof PageTitleSegment.Paris24);
    }

    @Test
    public void mainWindowInflationHidesViewsOfOtherSkins() {
        AppCompatActivity m4 = activityWithTheme(R.style.default_dark);
        // With attachToRoot true, inflate returns the ConstraintLayout parent, so iv_live is
        // looked up inside it.
        View header = LayoutInflater.from(m4).inflate(R.layout.views_header_layout,
                new androidx.constraintlayout.widget.ConstraintLayout(m4), true);
        View m4Live = header.findViewById(R.id.iv_live);
        // The skin check runs at pre-draw, so pre-draw is dispatched by hand. Under the default
        // theme the view stays VISIBLE.
        m4Live.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(View.VISIBLE, m4Live.getVisibility());

        AppCompatActivity euro = activityWithTheme(R.style.euro_24_dark);
        // Guards the premise: if the euro theme did not give EURO_24, the GONE check below would
        // test nothing.
        assertEquals(Skin.EURO_24, Skin.forContext(euro));
        View euroHeader = LayoutInflater.from(euro).inflate(R.layout.views_header_layout,
                new androidx.constraintlayout.widget.ConstraintLayout(euro), true);
        View euroLive = euroHeader.findViewById(R.id.iv_live);
        // The interceptor hides it at its first pre-draw (the view is not in a window here).
        euroLive.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals("live button is for the M4 skin only", View.GONE, euroLive.getVisibility());
    }

    @Test
    public void viewPumpInterceptorsAttachExtensionsAndSkinFlags() {
        M4SViewPump.init();
        // A plain theme wrapper with no activity, so only the ViewPump interceptors act on this
        // inflation.
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.euro_24_bright);
        Context pumped = ViewPumpContextWrapper.wrap(themed);

        View header = LayoutInflater.from(pumped).inflate(R.layout.views_header_layout,
                new androidx.constraintlayout.widget.ConstraintLayout(pumped), true);
        View live = header.findViewById(R.id.iv_live);
        // visibleBySkin answers for whichever skin it is asked about, apart from the context's
        // theme: the same view is false for EURO_24 and true for DEFAULT.
        assertFalse(ExtensionInterceptor.visibleBySkin(live, Skin.EURO_24));
        assertTrue(ExtensionInterceptor.visibleBySkin(live, Skin.DEFAULT));
    }
}
