/*
 * Builds a NavigationBar by hand inside a bare AppCompat activity themed default_dark, gives it a
 * skin style and items, fixes its size at 1080 by 160, then draws it or inspects its item rows.
 * Each test follows the same order: barIn, setItems, layout, idle, layout again, so the second
 * pass lays out whatever the main looper ran after the first, and the child rows can then be read.
 * DataContext is reset and re-initialised around every test. The Euro 2024 test sets the skin
 * there before it builds its activity.
 */
package me.belnovo.m4.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;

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
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.navigation.NavigationDependencies;
import me.belnovo.m4.styles.NavigationBarStyle;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.navigation_bar.NavigationBar;
import me.belnovo.m4.views.navigation_bar.NavigationBarItem;

/**
 * The top navigation bar draws its skin's decorations (borders, selection caret, fading edge) over
 * its items, and tints an item that the skin's setup gives a colour rule by that rule; tapping the
 * bars is tested through MainActivity (MainActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationBarTest {

    /**
     * A minimal host whose only job is to give the bar's views the default_dark theme attributes.
     */
    public static class BarActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate, as an Activity needs, so that attributes the bar and the
            // test resolve (such as top_navigation_euro24_tint) come from default_dark.
            setTheme(R.style.default_dark);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void setUp() {
        // Reset before init, so a DataContext left by another test class cannot carry over into
        // this one.
        DataContext.resetInstance();
        DataContext.initInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        DataContext.resetInstance();
    }

    private static void idle() {
        // Runs every task queued on Robolectric's paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NavigationBar barIn(AppCompatActivity activity, NavigationBarStyle.NavigationBarInstance instance) {
        // The bar takes its row layout from the item_layout attribute, so an attribute set built
        // in code replaces the XML the bar would normally be inflated from.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.item_layout, "@layout/item_navigation_bar")
                .build();
        NavigationBar bar = new NavigationBar(activity, attrs);
        // The style is always asked for Skin.DEFAULT here, whatever skin DataContext holds.
        bar.setNavigationBarStyle(NavigationBarStyle.getStyle(activity, Skin.DEFAULT, instance));
        FrameLayout root = new FrameLayout(activity);
        // The same 1080 by 160 that layout() measures and places the bar at.
        root.addView(bar, new FrameLayout.LayoutParams(1080, 160));
        activity.setContentView(root);
        return bar;
    }

    /**
     * Forces a measure and layout with EXACTLY specs at the bar's fixed size, without waiting for
     * a frame.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 160);
    }

    @Test
    public void topBarDrawsWithItsSkinStyle() {
        AppCompatActivity activity = Robolectric.buildActivity(BarActivity.class).setup().get();
        NavigationBar bar = barIn(activity, NavigationBarStyle.NavigationBarInstance.MAIN_TOP);
        bar.setItems(new NavigationBarItem("COVER", "Home", R.drawable.nbi_home),
                new NavigationBarItem("EPG", "TV", R.drawable.pnb_program_guide));
        layout(bar);
        idle();
        layout(bar);
        // Selects by navigation id, not by index, so the second item becomes the selected one
        // before drawing.
        bar.setPositionByNavigationId("EPG");
        // Drawing runs the bar's decorations (borders, selection caret, fading edge).
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(1080, 160, android.graphics.Bitmap.Config.ARGB_8888);
        bar.draw(new android.graphics.Canvas(bitmap));
        // Beyond the child count, this test fails only if draw() throws while it paints the
        // decorations.
        assertEquals(2, bar.getChildCount());
    }

    @Test
    public void anItemWithAColourRuleIsTintedByIt() {
        AppCompatActivity activity = Robolectric.buildActivity(BarActivity.class).setup().get();
        NavigationBar bar = barIn(activity, NavigationBarStyle.NavigationBarInstance.MAIN_TOP);
        // The items as MainActivity makes them of the server's top menu.
        bar.setItems(NavigationDependencies.INSTANCE.provideNavigationBarItem(menuItem("M4/TOP_MENU#COVER")),
                NavigationDependencies.INSTANCE.provideNavigationBarItem(menuItem("M4/TOP_MENU#EB_2024")));
        layout(bar);
        idle();
        layout(bar);
        bar.setPositionByNavigationId("COVER");
        bar.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 160, android.graphics.Bitmap.Config.ARGB_8888)));
        // The unselected EURO 2024 icon takes the skin's EURO 2024 tint instead of the bar's.
        ImageView euroIcon = bar.getChildAt(1).findViewById(R.id.iv_icon);
        // The expected colour is resolved from the same theme attribute, so the test does not
        // depend on its actual value.
        int euroTint = ViewUtils.colorFromAttr(activity, R.attr.top_navigation_euro24_tint);
        // Compared by value, since PorterDuffColorFilter's equals looks at colour and mode.
        // SRC_ATOP is the mode the bar has to use.
        assertEquals(new PorterDuffColorFilter(euroTint, PorterDuff.Mode.SRC_ATOP), euroIcon.getColorFilter());
    }

    @Test
    public void aLabelledItemScrolledIntoViewShowsItsTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(BarActivity.class).setup().get();
        NavigationBar bar = barIn(activity, NavigationBarStyle.NavigationBarInstance.MAIN_TOP);
        // A long top menu makes the bar wider than the screen, so it scrolls.
        NavigationBarStyle style = NavigationBarStyle.getStyle(activity, Skin.DEFAULT, NavigationBarStyle.NavigationBarInstance.MAIN_TOP);
        // The style object is changed and applied again, replacing the one barIn already set.
        style.barWidthMultiplier = 3f;
        bar.setNavigationBarStyle(style);
        // The first item has no title (an icon-only menu item), the others have one.
        NavigationBarItem[] items = new NavigationBarItem[9];
        // The empty title marks the icon-only entry. The check below skips it by requiring an
        // adapter position above 0.
        items[0] = new NavigationBarItem("COVER", "", R.drawable.nbi_home);
        for (int i = 1; i < items.length; i++) {
            items[i] = new NavigationBarItem("ITEM" + i, "Item " + i, R.drawable.pnb_program_guide);
        }
        bar.setItems(items);
        layout(bar);
        idle();
        layout(bar);
        // Swiped along, so the rows that leave the screen are reused for the ones coming in.
        for (int step = 0; step < 40; step++) {
            bar.scrollBy(54, 0);
        }
        for (int i = 0; i < bar.getChildCount(); i++) {
            View item = bar.getChildAt(i);
            // Position 0 is the untitled item. A row that has no adapter position gives -1 and is
            // skipped as well.
            if (bar.getChildAdapterPosition(item) > 0) {
                assertEquals(View.VISIBLE, item.findViewById(R.id.text_title).getVisibility());
            }
        }
    }

    @Test
    public void theEuro24BottomBarShowsItsLabelsInLowerCase() {
        // Set in DataContext before the activity and the item are made. barIn still asks for the
        // Skin.DEFAULT style.
        DataContext.get().appearanceSetting.setSkin(Skin.EURO_24);
        AppCompatActivity activity = Robolectric.buildActivity(BarActivity.class).setup().get();
        NavigationBar bar = barIn(activity, NavigationBarStyle.NavigationBarInstance.MAIN_BOTTOM);
        // The item as MainActivity makes it of the EURO 2024 edition's bottom menu.
        bar.setItems(NavigationDependencies.INSTANCE.provideNavigationBarItem(menuItem("M4/EB2024_BOTTOM_MENU#COVER", "Címlap")));
        layout(bar);
        idle();
        layout(bar);
        TextView title = bar.getChildAt(0).findViewById(R.id.text_title);
        // The expected text is the name "Címlap" lower-cased, with the accented í kept.
        assertEquals("címlap", title.getText().toString());
    }

    /**
     * Builds a menu item that has an identifier but an empty name.
     */
    private static MenuItem menuItem(String identifier) {
        return menuItem(identifier, "");
    }

    private static MenuItem menuItem(String identifier, String name) {
        // Only the identifier and the name vary. The other arguments are the same nulls, empty
        // list and booleans for every item made here.
        return new MenuItem(null, identifier, name, null, null, Collections.emptyList(), null, true, true, false);
    }
}
