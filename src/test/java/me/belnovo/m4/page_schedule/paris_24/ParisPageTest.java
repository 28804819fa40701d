package me.belnovo.m4.page_schedule.paris_24;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.content.ContentPageTest;
import me.belnovo.m4.data.DataContext;

/**
 * MainActivity in the Paris 2024 edition (as it restarts after the edition change) against the
 * stand-in server's Paris menus; pages are opened by taps on the bottom bar and the drawer.
 */
public abstract class ParisPageTest extends ContentPageTest {

    protected void startParis() {
        startParis(null);
    }

    /** Starts the app in the Paris edition on the given data (null: the sample data). */
    protected void startParis(JsonObject data) {
        DataContext.get().appearanceSetting.setSkin(Skin.PARIS_24);
        startApp(data);
    }

    protected void tapDrawer(String label) {
        RecyclerView menu = activity.findViewById(R.id.rv_main_drawer_menu);
        waitFor("the drawer menu", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        layoutAll(menu);
        tap(menu, label);
    }

    /** The WebView of the pager's current page (null: not created yet). */
    protected static WebView shownWebView(ViewPager pager) {
        Fragment owner = FragmentManager.findFragment(pager);
        Fragment page = owner.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.web_view);
    }

    /** The URL that the web page shown by the pager's current page loaded (null: none yet). */
    protected static String shownUrl(ViewPager pager) {
        WebView web = shownWebView(pager);
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /** A tap on a link of the pager's current web page: the app's WebViewClient gets the URL. */
    protected static void tapLink(ViewPager pager, String url) {
        WebView web = shownWebView(pager);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        idle();
    }
}
