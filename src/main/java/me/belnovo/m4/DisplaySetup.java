/*
 * Describes one screen of MainActivity: the layout modes it needs, the fragment placed in the
 * content container, and the analytics title and bookmarkable content id tied to it. Subclasses
 * answer the configuration methods; initialize copies their answers into public fields once, and
 * applyTo and rearrange push those fields to the activity, so edits to the fields, or resetLayout,
 * take effect on the next apply. applyTo also swaps the fragment in synchronously, passes
 * fragmentState as its arguments and moves the header's bookmark observer to the new content id.
 * MainPageSetup and SubPageSetup are the two concrete forms.
 */
package me.belnovo.m4;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.BookmarkRepository;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.KeyValueRepository;
import me.belnovo.m4.navigation.MainPageArray_Default;
import me.belnovo.m4.navigation.MainPageArray_EURO_21;
import me.belnovo.m4.navigation.MainPageArray_TOKYO_21;
import me.belnovo.m4.navigation.NavigationItem;
import me.belnovo.m4.pages_common.BackNavigationInterface;
import me.belnovo.m4.views.HeaderSegment;

public abstract class DisplaySetup {

    /**
     * Set by initialize; applyTo and rearrange check it so the configuration methods are read only
     * on first use unless resetLayout re-reads them.
     */
    public boolean initialized = false;
    /**
     * rearrange clears this flag once it has reapplied the layout.
     */
    public boolean layoutUpdateNeeded = false;

    public MainActivity.ScreenMode screenMode;
    public MainActivity.DrawerMode drawerMode;
    public HeaderSegment.HeaderMode headerMode;
    public MainActivity.NavigationBarMode navigationBarMode;
    public boolean keepScreenOn;
    public String analyticsTitle;

    /**
     * Link to an enclosing setup; groupParent() follows these links up to the outermost one.
     */
    public DisplaySetup groupParent = null;

    public Fragment fragment;
    /**
     * Merged into the fragment's arguments on every applyTo, so values put here reach both newly
     * built and reused fragments.
     */
    public Bundle fragmentState = new Bundle();

    /* #group ::: */

    public DisplaySetup groupParent() {
        // Recurses up the chain: if A's parent is B and B has none, A.groupParent() returns B, and
        // a setup without a parent returns itself; the chain must not loop.
        return (groupParent == null)
                ? this
                : groupParent.groupParent();
    }

    /* #initialization ::: */

    public static ArrayList<? extends NavigationItem> mainPageSetupArray(final Skin skin) {

        // Picks the main-page navigation list by skin; any skin other than these two gets the
        // default list.
        switch (skin) {
            case EURO_21: return new MainPageArray_EURO_21();
            case TOKYO_21: return new MainPageArray_TOKYO_21();
            default:
                return new MainPageArray_Default();


        }
    }

    public void initialize() {
        initialized = true;

        screenMode = screenMode();
        drawerMode = drawerMode();
        headerMode = headerMode();

        navigationBarMode = navigationBarMode();

        keepScreenOn = keepScreenOn();
        // Fills the title only when none was set, so a title passed to a subclass constructor wins
        // over analyticsTitle().
        if (analyticsTitle == null)
            analyticsTitle = analyticsTitle();

    }

    public void applyTo(final DisplaySetupHost host,
                        final boolean forceReplaceFragment) {

        if (!initialized)
            initialize();

        // The host must be a MainActivity; any other host fails here with ClassCastException.
        MainActivity activity = (MainActivity)host;

        activity.applyLayoutSetup(
                screenMode,
                drawerMode,
                headerMode,
                navigationBarMode,
                keepScreenOn);

        // Reuses the held fragment unless a new one is forced; the first apply always builds one
        // through getFragment.
        if (fragment == null || forceReplaceFragment)
            fragment = getFragment();

        Fragment fragment = this.fragment;

        // putAll merges, so keys already in the fragment's arguments but absent from fragmentState
        // are kept.
        if (fragment.getArguments() == null)
            fragment.setArguments(fragmentState);
        else
            fragment.getArguments().putAll(fragmentState);

        FragmentTransaction transaction =
                activity.getSupportFragmentManager().beginTransaction();

        transaction.replace( /* anchor */ R.id.content_container, fragment);

        // commitNow performs the replace before returning, so the fragment is already in place
        // when the back-navigation and header bindings below are set.
        transaction.commitNow();

        // fragments implementing BackNavigationInterface drive the header's back navigation
        if (fragment instanceof BackNavigationInterface)
            activity.headerSegment.setBackNavigationLiveData(((BackNavigationInterface)fragment).getBackNavigationLiveData());
        else
            ((MainActivity)activity).headerSegment.setBackNavigationLiveData(null);

        activity.analyticsTitle = analyticsTitle;
        activity.analyticsScheduler.schedule(0, 0);

        String mainContentId = mainContentId();
        activity.mainContentId = mainContentId;

        HeaderSegment headerSegment = activity.headerSegment;

        // With a content id the header is rebound to that content's bookmark entry; without one
        // its current bookmark observers are removed and the entry is cleared.
        if (mainContentId != null) {
            BookmarkRepository.BookmarkInstance bookmarkInstance = BookmarkRepository.BookmarkInstance.class
                    .cast(DataContext.get().bookmarkRepository.createOrGetInterest(mainContentId));
            headerSegment.contentId = mainContentId;
            KeyValueRepository.Interest previousInstance = headerSegment.bookmarkInstance;
            // Detaches from the old entry only when it differs, so one observer is never left
            // registered on two entries.
            if (previousInstance != null && previousInstance != bookmarkInstance) {
                previousInstance.awareObserverSet.removeObserver(activity, headerSegment.bookmarkObserver);
                previousInstance.valueLiveData.removeObserver(headerSegment.bookmarkObserver);
            }
            headerSegment.bookmarkInstance = bookmarkInstance;
            Observer bookmarkObserver = headerSegment.bookmarkObserver;
            // Removing first means applying the same entry again registers the observer once
            // rather than twice.
            bookmarkInstance.valueLiveData.removeObserver(bookmarkObserver);
            bookmarkInstance.awareObserverSet.addObserver(activity, bookmarkObserver);
            bookmarkInstance.valueLiveData.observe(activity, bookmarkObserver);
        } else {
            headerSegment.contentId = null;
            KeyValueRepository.Interest bookmarkInstance = headerSegment.bookmarkInstance;
            if (bookmarkInstance != null) {
                Observer bookmarkObserver = headerSegment.bookmarkObserver;
                bookmarkInstance.awareObserverSet.removeObserver(activity, bookmarkObserver);
                bookmarkInstance.valueLiveData.removeObserver(bookmarkObserver);
            }
            headerSegment.bookmarkInstance = null;
        }
    }

    /* #persistedIds ::: */

    public String navigationId() {
        // Empty by default; MainPageSetup returns the id it was built with.
        return "";
    }

    public String mainContentId() {
        // Null means the screen shows no bookmarkable content, which makes applyTo clear the
        // header's bookmark binding.
        return null;
    }

    /* #configuration ::: */

    public abstract Fragment getFragment();

    public abstract MainActivity.NavigationBarMode navigationBarMode();

    public MainActivity.ScreenMode screenMode() {
        return MainActivity.ScreenMode.DEFAULT;
    }
    public String analyticsTitle() {
        return null;
    }

    public abstract HeaderSegment.HeaderMode headerMode();

    public MainActivity.DrawerMode drawerMode() {
        return MainActivity.DrawerMode.PORTRAIT_OR_TABLET;
    }

    public boolean isRootPageSetup() {
        return false;
    }

    public boolean keepScreenOn() {
        return false;
    }

    public boolean canReuseFragment() {
        return true;
    }

    public boolean noHistory() { return false; }

    /* #interface ::: */

    public interface DisplaySetupHost {}

    public void rearrange(final DisplaySetupHost host) {

        // Reapplies only the layout modes and leaves the fragment, analytics and bookmark bindings
        // as they are.
        layoutUpdateNeeded = false;

        if (!initialized)
            initialize();

        MainActivity activity = (MainActivity)host;

        activity.applyLayoutSetup(
                screenMode,
                drawerMode,
                headerMode,
                navigationBarMode,
                keepScreenOn);

    }

    /**
     * Re-reads every configuration method except analyticsTitle and leaves initialized untouched;
     * returns this so a call can be chained into applyTo or rearrange.
     */
    public DisplaySetup resetLayout() {

        // resets the layout state from the configuration methods

        this.screenMode = screenMode();
        this.drawerMode = drawerMode();
        this.headerMode = headerMode();
        this.navigationBarMode = navigationBarMode();
        this.keepScreenOn = keepScreenOn();

        return this;
    }

    public static class MainPageSetup extends DisplaySetup {

        /**
         * Called with null on each getFragment, so each forced replacement can get a fresh
         * fragment.
         */
        public final Function<Void, Fragment> fragmentProvider;

        public final String navigationId;

        @Override
        public MainActivity.NavigationBarMode navigationBarMode() { return MainActivity.NavigationBarMode.VISIBLE; }

        @Override
        public HeaderSegment.HeaderMode headerMode() {
            return HeaderSegment.HeaderMode.MAIN_PAGE;
        }

        @Override
        public String navigationId() { return navigationId; }

        @Override
        public boolean isRootPageSetup() {
            return true;
        }

        @Override
        public Fragment getFragment() {
            return fragmentProvider.apply(null);
        }

        public MainPageSetup(Function<Void, Fragment> fragmentProvider, String analyticsTitle, String navigationId) {
            this.fragmentProvider = fragmentProvider;
            this.navigationId = navigationId;
            // Set before initialize runs, so this title is kept in place of analyticsTitle(),
            // which returns null here.
            this.analyticsTitle = analyticsTitle;
        }
    }

    /**
     * Same as MainPageSetup except for the sub-page header; it has no navigation id and is not a
     * root page.
     */
    public static class SubPageSetup extends DisplaySetup {

        public final Function<Void, Fragment> fragmentProvider;

        @Override
        public MainActivity.NavigationBarMode navigationBarMode() {
            return MainActivity.NavigationBarMode.VISIBLE;
        }

        @Override
        public HeaderSegment.HeaderMode headerMode() {
            return HeaderSegment.HeaderMode.SUB_PAGE;
        }

        @Override
        public Fragment getFragment() {
            return fragmentProvider.apply(null);
        }


        public SubPageSetup(Function<Void, Fragment> fragmentProvider, final String analyticsTitle) {
            this.fragmentProvider = fragmentProvider;
            this.analyticsTitle = analyticsTitle;
        }
    }

}
