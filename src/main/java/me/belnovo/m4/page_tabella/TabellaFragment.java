/*
 * Hosts a tab widget of schedule, medals and events pages, plus a button under the first two tabs
 * that opens a fuller page taken from a menu. The static factory packs the skin, a pager-height
 * flag and the event ids into the arguments. onCreateView themes the inflater from those
 * arguments, and onViewCreated binds the views, attaches the subclass's pager adapter and wires
 * the tab labels. Every tab change goes through onPageSelected, which restyles the labels, moves
 * the pager and sets up the button. The button fetches a menu from the repository, waits for its
 * first non-null value and navigates to the matching item's internal URL.
 */
package me.belnovo.m4.page_tabella;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.api.ApiDependencies;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.model_23.MenuItemMetaData;
import me.belnovo.m4.model_23.MenuItemType;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.page_tabella.paris_24.TabellaFragment_PARIS_24;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.NestedViewPager;
import me.belnovo.m4.views.ThemedFragment;

@SuppressLint("NonConstantResourceId")
public abstract class TabellaFragment extends ThemedFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tabella_navigation_bar) protected LinearLayout tabellaNavigationBar;
    @BindView(R.id.tv_schedule) protected TextView tvSchedule;
    @BindView(R.id.tv_medals) protected TextView tvMedals;
    @BindView(R.id.tv_events) protected TextView tvEvents;
    @BindView(R.id.tabella_pager) protected NestedViewPager tabellaPager;
    @BindView(R.id.btn_open_full_schedule) protected View openMoreButton;
    @BindView(R.id.tv_label) protected TextView openMoreButtonTitle;

    /**
     * Set in onViewCreated and released in onDestroyView; unbinding the same binding twice throws.
     */
    Unbinder unbinder;

    /**
     * Builds the PARIS_24 subclass with Skin.PARIS_24 in its arguments; fullHeight is stored under
     * "wrapPagerHeight" and later handed to the pager.
     */
    public static Fragment createFor(Skin skin, boolean fullHeight, List<String> eventIds) {
        return appendArguments(new TabellaFragment_PARIS_24(), Skin.PARIS_24, fullHeight, eventIds);
    }

    private static Fragment appendArguments(Fragment fragment, Skin skin, boolean fullHeight, List<String> eventIds) {
        Bundle args = new Bundle();
        args.putString("skin", skin.name());
        args.putBoolean("wrapPagerHeight", fullHeight);
        // Copied into an ArrayList because Bundle stores string lists only as ArrayList, so
        // eventIds must not be null; both the events tab visibility and the adapter's page count
        // read this list.
        args.putStringArrayList("AK_EVENT_IDS", new ArrayList<>(eventIds));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Skin appliedSkin() {
        // Returns null when no "skin" argument was stored; Skin.valueOf throws
        // IllegalArgumentException if the stored name is not a Skin constant.
        return requireArguments().getString("skin") != null ? Skin.valueOf(requireArguments().getString("skin")) : null;
    }

    public static boolean isTabellaBottomMenuItem(MenuItem menuItem) {
        return menuItem.getIdentifier().contentEquals("M4/PARIS24_BOTTOM_MENU#TABELLA");
    }

    public abstract PagerAdapter createTabellaPagerAdapter();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final AppearanceSetting appearanceSetting = DataContext.get().appearanceSetting;
        final Skin skin = appliedSkin();
        final int styleResId = appearanceSetting.cloneWithSkin(skin).getStyleResId(inflater.getContext());
        final ContextThemeWrapper themedContext = new ContextThemeWrapper(inflater.getContext(), styleResId);
        // Applied with force set to true, so the font-size style's attributes override the same
        // attributes from the skin style.
        themedContext.getTheme().applyStyle(appearanceSetting.getFontSize().styleId, true);

        return inflater.cloneInContext(themedContext).inflate(R.layout.fragment_tabella, container, false);
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super nulls the bound view fields while the view is being torn down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        // The adapter is created here rather than earlier because its pages live in the child
        // fragment manager and read the fragment's arguments.
        tabellaPager.setAdapter(createTabellaPagerAdapter(), getChildFragmentManager(), requireArguments().getBoolean("wrapPagerHeight"));
        tabellaPager.addOnPageChangeListener(this);
        tabellaPager.setChildPagingEnabled(false);
        tabellaPager.setParentPagingEnabled(false);
        tvSchedule.setOnClickListener(this::selectSchedulePage);
        tvMedals.setOnClickListener(this::selectMedalsPage);
        tvEvents.setOnClickListener(this::selectEventsPage);
        openMoreButton.setOnClickListener(this::loadMenuForCurrentTab);

        setupNavigationBar();
    }

    /**
     * Indices 0, 1 and 2 match the adapter positions for schedule, medals and events.
     */
    public void selectSchedulePage(View view) {
        onPageSelected(0);
    }

    public void selectMedalsPage(View view) {
        onPageSelected(1);
    }

    public void selectEventsPage(View view) {
        onPageSelected(2);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected label gets a background drawable; a resource id of 0 clears the
        // background on the others.
        tvSchedule.setBackgroundResource(position == 0 ? R.drawable.schedule_widget_tab1_background : 0);
        tvSchedule.setTextColor(ViewUtils.colorFromAttr(getContext(), position == 0 ? R.attr.theme_border_color : R.attr.theme_main_color));
        // When the events label is GONE, medals is the rightmost tab and takes the end-tab
        // drawable. For example, with no event ids and position 1, tvMedals gets
        // schedule_widget_tab3_background instead of tab2.
        tvMedals.setBackgroundResource(position != 1 ? 0 : tvEvents.getVisibility() == View.VISIBLE ? R.drawable.schedule_widget_tab2_background : R.drawable.schedule_widget_tab3_background);
        tvMedals.setTextColor(ViewUtils.colorFromAttr(getContext(), position == 1 ? R.attr.theme_border_color : R.attr.theme_main_color));
        tvEvents.setBackgroundResource(position != 2 ? 0 : R.drawable.schedule_widget_tab3_background);
        tvEvents.setTextColor(ViewUtils.colorFromAttr(getContext(), position == 2 ? R.attr.theme_border_color : R.attr.theme_main_color));
        // ViewPager notifies its listeners when the page actually changes, so a label click can
        // run onPageSelected a second time with the same position; the second run leaves the same
        // state.
        tabellaPager.setCurrentItem(position);

        // The button is hidden on the events tab, so a click on it only ever sees position 0 or 1.
        openMoreButton.setVisibility(position < 2 ? View.VISIBLE : View.GONE);
        if (position == 0) {
            openMoreButtonTitle.setText("TOVÁBB A TELJES ESEMÉNYNAPTÁRRA");
        } else if (position == 1) {
            openMoreButtonTitle.setText("TOVÁBB AZ ÖSSZES EREDMÉNYHEZ");
        }
    }

    public static boolean isScheduleItem(MenuItem menuItem) {
        return menuItem.getType() == MenuItemType.SCHEDULE;
    }

    private void openScheduleFromMenu(Menu menu) {
        if (menu == null)
            return;

        // The first item of type SCHEDULE wins; if that item's metadata is not an internal URL,
        // nothing happens.
        Optional<MenuItem> scheduleItem = menu.getItems().stream().filter(TabellaFragment::isScheduleItem).findFirst();
        if (scheduleItem.isPresent()) {
            MenuItemMetaData metaData = scheduleItem.get().getMetaData();
            if (metaData instanceof MenuItemMetaData.InternalUrlMetaData) {
                M4SCommands.navigate(DisplaySetup.schedulePage(((MenuItemMetaData.InternalUrlMetaData) metaData).getUrl(), "SCHEDULE", "MENETREND", appliedSkin()), true);
            }
        }
    }

    public static void openTableFromMenu(Menu menu) {
        if (menu == null)
            return;

        // Matches on the fixed bottom-menu identifier, and the item's own name becomes the page
        // title.
        Optional<MenuItem> tabellaItem = menu.getItems().stream().filter(TabellaFragment::isTabellaBottomMenuItem).findFirst();
        if (tabellaItem.isPresent()) {
            MenuItemMetaData metaData = tabellaItem.get().getMetaData();
            if (metaData instanceof MenuItemMetaData.InternalUrlMetaData) {
                M4SCommands.navigate(DisplaySetup.webViewPage(((MenuItemMetaData.InternalUrlMetaData) metaData).getUrl(), "TABELLA", tabellaItem.get().getName()), true);
            }
        }
    }

    public void loadMenuForCurrentTab(View v) {
        // Reads the pager's current item, so position 0 uses the hamburger menu and any other
        // position uses the bottom menu.
        if (tabellaPager.getCurrentItem() == 0) {
            final String identifier = ApiDependencies.INSTANCE.getHamburgerMenuIds().get(DataContext.currentSkin());
            observeMenuOnce(MenuRepository.INSTANCE.get(identifier), this::openScheduleFromMenu);
        } else {
            final String identifier = ApiDependencies.INSTANCE.getBottomMenuIds().get(DataContext.currentSkin());
            observeMenuOnce(MenuRepository.INSTANCE.get(identifier), TabellaFragment::openTableFromMenu);
        }
    }

    private void observeMenuOnce(final LiveData<Menu> liveData, final Consumer<Menu> action) {
        // Removes earlier observers this fragment left on the same LiveData, so repeated taps
        // before the menu arrives navigate only once.
        liveData.removeObservers(this);
        liveData.observe(this, new Observer<Menu>() {
            @Override
            public void onChanged(Menu menu) {
                // Null values are skipped and the observer stays registered until a non-null menu
                // arrives.
                if (menu == null)
                    return;
                // Removed before the action runs, so a later menu update cannot navigate again.
                liveData.removeObserver(this);
                action.accept(menu);
            }
        });
    }

    private void setupNavigationBar() {
        final ArrayList<String> eventIds = requireArguments().getStringArrayList("AK_EVENT_IDS");
        // An empty list hides the events tab, matching the subclass adapter's count of 2 pages.
        final boolean skipEventsTab = eventIds.isEmpty();

        tvEvents.setVisibility(skipEventsTab ? View.GONE : View.VISIBLE);
        // Runs after the visibility is set, so later medals styling sees the correct events
        // visibility and the first tab starts selected.
        onPageSelected(0);
    }
}
