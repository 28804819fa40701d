/*
 * Describes a navigable page that shows one URL in a BasicAccessibilityWebViewFragment. The URL is
 * folded into the page key, and isMainPage sets both root status and header mode.
 */
package me.belnovo.m4.pages_common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.HeaderSegment;

public class WebViewPageSetup extends DisplaySetup {
    private final String url;
    private final String navigationId;
    private final String analyticsTitle;
    private final boolean isMainPage;

    public WebViewPageSetup(String url) {
        // Defaults to an empty navigation id and a null analytics title, which falls back to the
        // superclass title. The page is a sub-page, not a root.
        this(url, "", null, false);
    }

    public WebViewPageSetup(String url, String navigationId, String analyticsTitle, boolean isMainPage) {
        this.url = url;
        this.navigationId = navigationId;
        this.analyticsTitle = analyticsTitle;
        this.isMainPage = isMainPage;
    }

    @Override public String key() {
        // Appending the URL gives pages with different URLs distinct keys: a base key K with url u
        // becomes K/u.
        return super.key() + "/" + url;
    }

    @Override public String analyticsTitle() {
        return Utils.defaultIfNull(analyticsTitle, super.analyticsTitle());
    }

    @NonNull @Override
    public Fragment getFragment() {
        // Each call builds a new fragment that carries the URL in its arguments.
        return new WebViewPageFragment.BasicAccessibilityWebViewFragment(url);
    }

    @Override
    public boolean isRootPageSetup() {
        return isMainPage;
    }

    @NonNull @Override
    public MainActivity.NavigationBarMode navigationBarMode() {
        return MainActivity.NavigationBarMode.VISIBLE;
    }

    @Override public String navigationId() {
        return navigationId;
    }

    @NonNull @Override
    public HeaderSegment.HeaderMode headerMode() {
        return isMainPage ? HeaderSegment.HeaderMode.MAIN_PAGE : HeaderSegment.HeaderMode.SUB_PAGE;
    }
}
