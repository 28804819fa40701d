/*
 * Shows one country's page as a view pager of tabs under a page title, with a scrollable
 * navigation bar kept in step with the pager. The constructor stores the country id and an
 * optional starting tab in the arguments. onCreate builds the tab labels and the pager adapter
 * from that id, and onViewCreated binds the views, wires the pager to the bar, sets the title and
 * selects the starting tab. "HUN" gets three tabs (participants, schedule, medals) and every other
 * country gets two (participants, medals). The current tab is written back into the arguments so
 * that a recreated view reopens on it.
 */
package me.belnovo.m4.page_country;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Arrays;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.model_23.OlympicCountry;
import me.belnovo.m4.pages_common.BackNavigationInterface;
import me.belnovo.m4.views.NestedViewPager;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.navigation_bar.NavigationBarItem;
import me.belnovo.m4.views.navigation_bar.NavigationBarListener;
import me.belnovo.m4.views.navigation_bar.ScrollableNavigationBar;

/**
 * Egy-egy ország adatlapja versenyzőkkel, menetrenddel és érmekkel.
 */
@SuppressLint("NonConstantResourceId")
public class CountryDetailsPageFragment extends Fragment implements NavigationBarListener, BackNavigationInterface {

	@BindView(R.id.segment_page_title)
	PageTitleSegment pageTitleSegment;

	@BindView(R.id.navigation_bar)
	ScrollableNavigationBar scrollableNavigationBar;

	@BindView(R.id.view_pager)
	NestedViewPager viewPager;

	Unbinder unbinder;
	CountryDetailsPagePagerAdapter pagerAdapter;

	private String countryId;
	private ArrayList<NavigationBarItem> items;

	public CountryDetailsPageFragment() {
	}

	/**
	 * When selectMedals is set, the starting tab is the medals tab: index 2 for "HUN", whose
	 * medals come third, and 1 otherwise. Without it no tab key is stored, and setupNavigationBar
	 * falls back to 0.
	 */
	public CountryDetailsPageFragment(String countryId, boolean selectMedals) {
		Bundle arguments = new Bundle();
		arguments.putString(Keys.AK_COUNTRY_ID, countryId);

		if (selectMedals) {
			arguments.putInt(Keys.AK_SELECTED_TAB, countryId.contentEquals("HUN") ? 2 : 1);
		}

		setArguments(arguments);
	}

	@Override
	public LiveData<Boolean> getBackNavigationLiveData() {
		return pagerAdapter.getBackNavigationLiveData();
	}

	@Override
	public boolean navigateBack() {
		return pagerAdapter.navigateBack();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countryId = requireArguments().getString(Keys.AK_COUNTRY_ID);

		// The case strings in onPageSelected match these labels, so renaming a label here needs
		// the matching case changed there.
		if (countryId.contentEquals("HUN")) {
			items = new ArrayList<>(Arrays.asList(
					new NavigationBarItem("MAGYAR VERSENYZŐK", 0),
					new NavigationBarItem("MENETREND", 0),
					new NavigationBarItem("ÉRMEK", 0)
			));
		} else {
			items = new ArrayList<>(Arrays.asList(
					new NavigationBarItem("VERSENYZŐK", 0),
					new NavigationBarItem("ÉRMEK", 0)
			));
		}

		pagerAdapter = new CountryDetailsPagePagerAdapter(getChildFragmentManager());
		// Setting the id gives the adapter its page count; before this it reports no pages.
		pagerAdapter.setCountryId(countryId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_pager_with_tabs, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// This must run before unbind, which nulls viewPager. It keeps the shown tab in the
		// arguments so setupNavigationBar reopens that tab when the view is recreated.
		requireArguments().putInt(Keys.AK_SELECTED_TAB, viewPager.getCurrentItem());
		unbinder.unbind();
	}

	@Override
	public void onPageScrolled(String tabId) {

	}

	@Override
	public void onPageSelected(String tabId) {
		switch (tabId) {
			case "VERSENYZŐK":
				swipe(0);
				break;
			case "MAGYAR VERSENYZŐK":
				swipe(0);
				break;
			case "MENETREND":
				swipe(1);
				break;
			case "ÉRMEK":
				// Medals sit at index 2 for "HUN" and at 1 otherwise; an unrecognised id falls
				// back to the first tab.
				swipe(countryId.contentEquals("HUN") ? 2 : 1);
				break;
			default:
				swipe(0);
				break;
		}

	}
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(Keys.AK_SELECTED_TAB, viewPager.getCurrentItem());
		// The tab is also copied into the arguments, because setupNavigationBar reads only the
		// arguments and never savedInstanceState.
		requireArguments().putInt(Keys.AK_SELECTED_TAB, viewPager.getCurrentItem());
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		unbinder = ButterKnife.bind(CountryDetailsPageFragment.this, view);

		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(scrollableNavigationBar);
		viewPager.setParentPagingEnabled(false);
		pagerAdapter.setViewPager(viewPager);

		// A missing title view also takes the else branch, and its callback checks for null again.
		if (pageTitleSegment != null && countryId.contentEquals("HUN")) {
			pageTitleSegment.setTitle(getString(R.string.hungarianTeam));
		} else {
			// The observation is tied to the view lifecycle, and the title is set each time the
			// country is emitted.
			DataContext.get().olympicCountryStore.createOrGetItemInterest(countryId).observe(getViewLifecycleOwner(), this::onOlympicCountryLoaded);
		}

		setupNavigationBar();
	}

	private void onOlympicCountryLoaded(OlympicCountry country) {
		if (country != null && pageTitleSegment != null) {
			pageTitleSegment.setTitle(country.getName());
		}
	}

	private void setupNavigationBar() {
		// Reads the preselected or last shown tab from the arguments and defaults to the first page.
		final int selectedTab = requireArguments().getInt(Keys.AK_SELECTED_TAB, 0);

		scrollableNavigationBar.setTabs(items, selectedTab);
		scrollableNavigationBar.setListener(this);
		viewPager.setCurrentItem(selectedTab);
	}

	private void swipe(int index) {
		viewPager.setCurrentItem(index);
		// index must be below items.size(), which is 3 for "HUN" and 2 otherwise.
		scrollableNavigationBar.selectItem(items.get(index));
	}

	/**
	 * Argument keys shared by the constructor, the lifecycle methods and setupNavigationBar.
	 */
	public @interface Keys {
		String AK_COUNTRY_ID = "AK_COUNTRY_ID";
		String AK_SELECTED_TAB = "AK_SELECTED_TAB";
	}

}
