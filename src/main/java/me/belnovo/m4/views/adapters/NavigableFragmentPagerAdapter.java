/*
 * Forwards the back navigation state of whichever pager page is selected through a single
 * LiveData, and passes back presses on to that page. setViewPager installs a page change listener.
 * On each selection the listener removes the previous page's LiveData from the mediator. It then
 * adds the new page's LiveData if that page implements BackNavigationInterface, or pushes false if
 * it does not. The selected page is held only weakly, so navigateBack returns false when no
 * navigable page is selected or when that page has been collected.
 */
package me.belnovo.m4.views.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

import me.belnovo.m4.pages_common.BackNavigationInterface;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Utils;

abstract public class NavigableFragmentPagerAdapter extends FragmentPagerAdapter implements BackNavigationInterface {

    /**
     * Points at the selected page only while that page implements BackNavigationInterface, and is
     * set to null after a non-navigable page is selected.
     */
    WeakReference<BackNavigationInterface> currentNavigableFragmentWR;
    /**
     * Holds at most one source at a time: the selected page's back navigation LiveData.
     */
    MediatorLiveData<Boolean> navigationMediatorLiveData = new MediatorLiveData<>();

    // Forwards the back navigation state of the current page
    private final Observer<? super Boolean> navigationLiveDataSourceObserver = navigationMediatorLiveData::setValue;


    public NavigableFragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }


    @Override
    public LiveData<Boolean> getBackNavigationLiveData() {
        return navigationMediatorLiveData;
    }

    @Override
    public boolean navigateBack() {
        // With no navigable page selected, there is nothing to delegate to, so the back press is
        // reported as not handled.
        if (null != currentNavigableFragmentWR) {
            return Utils.defaultIfNull(Utils.using(currentNavigableFragmentWR.get(),
                    BackNavigationInterface::navigateBack), false);
        }
        return false;
    }

    /**
     * Until this is called, the mediator has no source and never emits, and navigateBack always
     * returns false.
     */
    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new PageChangeListener(viewPager));
    }


    public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        private ViewPager viewPager;
        private boolean initialized = false;

        private PageChangeListener(ViewPager viewPager) {
            super();
            this.viewPager = viewPager;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Runs the selection logic once on the first scroll callback, so the page shown at
            // start is registered even when no onPageSelected call arrives for it.
            if (!initialized) {
                initialized = true;
                onPageSelected(position);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // On a FragmentPagerAdapter this returns the fragment already held for the position,
            // or creates it, so the page's LiveData can be read straight away.
            Object item = instantiateItem(viewPager, position);
            Console.log(() -> "Fragment page selected");
            // Remove current navigable fragment back navigation listener
            if (null != currentNavigableFragmentWR) {
                // The old source is removed first so the page being left stops pushing values into
                // the mediator.
                Utils.with(currentNavigableFragmentWR.get(), page ->
                        navigationMediatorLiveData.removeSource(page.getBackNavigationLiveData()));
            }


            if (item instanceof BackNavigationInterface) {
                currentNavigableFragmentWR = new WeakReference<>((BackNavigationInterface) item);
                //当前的viewPager中添加可返回的Fragment
                navigationMediatorLiveData.addSource(currentNavigableFragmentWR.get().getBackNavigationLiveData(), navigationLiveDataSourceObserver);
            } else {
                //当前的viewPager中添加不可返回的Fragment
                currentNavigableFragmentWR = null;
                // Observers are told back navigation is unavailable, because a non-navigable page
                // has no LiveData of its own to report.
                navigationMediatorLiveData.setValue(false);
            }
        }
    }

}
