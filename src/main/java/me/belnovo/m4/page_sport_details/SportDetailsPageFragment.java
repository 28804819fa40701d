/*
 * Shows one Olympic sport as a pager with five tabs: ADATLAP, EREDMÉNYEK, ÉRMEK, MENETREND and
 * HÍREK. The sport id comes from the arguments bundle. Once the view exists, the fragment observes
 * that sport in the data store and, on each non-null value, hands it to the pager adapter, fills
 * the title area and moves to the remembered tab. The selected tab travels through the same
 * arguments: onSaveInstanceState writes it, onCreate copies it back into the arguments, and both
 * the navigation bar and the load callback read it there. Labels and pager positions are tied by
 * index, so items, onPageSelected and the adapter's getItem must stay in step.
 */
package me.belnovo.m4.page_sport_details;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.pages_common.BackNavigationInterface;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.NestedViewPager;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.navigation_bar.NavigationBarItem;
import me.belnovo.m4.views.navigation_bar.NavigationBarListener;
import me.belnovo.m4.views.navigation_bar.ScrollableNavigationBar;

@SuppressLint("NonConstantResourceId")
public class SportDetailsPageFragment extends Fragment implements NavigationBarListener, BackNavigationInterface {

  @BindView(R.id.segment_page_title)
  PageTitleSegment pageTitleSegment;

  @BindView(R.id.navigation_bar)
  ScrollableNavigationBar scrollableNavigationBar;

  @BindView(R.id.view_pager)
  NestedViewPager viewPager;

  SportDetailsPagePagerAdapter pagerAdapter;

  Unbinder unbinder;

  private String sportId;

  /**
   * The index in this list equals the pager position. swipe uses it to pick the item to highlight,
   * and the labels must match the strings in onPageSelected.
   */
  private final ArrayList<NavigationBarItem> items = new ArrayList<>(Arrays.asList(
      new NavigationBarItem("ADATLAP", 0),
      new NavigationBarItem("EREDMÉNYEK", 0),
      new NavigationBarItem("ÉRMEK", 0),
      new NavigationBarItem("MENETREND", 0),
      new NavigationBarItem("HÍREK", 0)
  ));

  /**
   * Empty constructor used when the framework recreates the fragment. onCreate calls
   * requireArguments, which throws if no arguments were set.
   */
  public SportDetailsPageFragment() {
  }

  /**
   * Keeps the id in the arguments rather than a field, so it survives recreation through the empty
   * constructor.
   */
  public SportDetailsPageFragment(String sportId) {
    Bundle bundle = new Bundle();
    bundle.putString("AK_SPORT_ID", sportId);
    setArguments(bundle);
  }

  /**
   * Runs for each value the store's LiveData emits and ignores null values. The title views are
   * looked up inside pageTitleSegment, and setSport turns the adapter from zero pages into five.
   */
  private void onOlympicSportLoaded(OlympicSport olympicSport) {
    if (olympicSport != null) {
      ImageView titleDecoration = pageTitleSegment.findViewById(R.id.title_decoration);
      ImageView ivDecorationRight = pageTitleSegment.findViewById(R.id.iv_decoration_right);
      ImageView ivIcon = pageTitleSegment.findViewById(R.id.iv_icon);

      pagerAdapter.setSport(olympicSport);
      if (pageTitleSegment != null) {
        pageTitleSegment.setTitle(olympicSport.getTitle());
      }

      // Tints the decoration drawable with the theme colour from schedule_header_background.
      // SRC_ATOP keeps the drawable's shape but replaces its colour.
      titleDecoration.getDrawable().setColorFilter(ViewUtils.colorFromAttr(getContext(), R.attr.schedule_header_background), PorterDuff.Mode.SRC_ATOP);
      if (ivIcon != null) {
        ivIcon.setVisibility(View.VISIBLE);
        // Pictogram URLs are rewritten from http to https before Glide loads them into the icon.
        Glide.with(getContext())
            .load(olympicSport.getPictogram().replace("http://", "https://"))
            .into(ivIcon);
      } else {
        ivIcon.setVisibility(View.GONE);
      }
      if (ivDecorationRight != null) {
        ivDecorationRight.setImageResource(R.drawable.corner_right_sport_details_paris_24);
      }

      // The tab is selected after setSport, because a ViewPager ignores setCurrentItem while its
      // adapter reports no pages.
      int selectedTab = requireArguments().getInt("AK_SELECTED_TAB", 0);
      viewPager.setCurrentItem(selectedTab);
    }
  }

  /**
   * Reads the same AK_SELECTED_TAB argument as onOlympicSportLoaded, so the bar and the pager
   * start on the same tab. The default of 0 is ADATLAP.
   */
  private void setupNavigationBar() {
    int selectedTab = requireArguments().getInt("AK_SELECTED_TAB", 0);
    scrollableNavigationBar.setTabs(items, selectedTab);
    scrollableNavigationBar.setListener(this);
  }

  /**
   * Moves the pager and highlights the matching bar item. position must be 0 to 4, or items.get
   * throws.
   */
  private void swipe(int position) {
    viewPager.setCurrentItem(position);

    scrollableNavigationBar.selectItem(
        items.get(position)
    );
  }

  /**
   * Back navigation delegates to the adapter, which is created in onCreate, so these calls need
   * onCreate to have run.
   */
  @Override
  public LiveData<Boolean> getBackNavigationLiveData() {
    return pagerAdapter.getBackNavigationLiveData();
  }

  @Override
  public boolean navigateBack() {
    return pagerAdapter.navigateBack();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    sportId = requireArguments().getString("AK_SPORT_ID");
    // A saved tab overrides the argument value, so after recreation both setupNavigationBar and
    // onOlympicSportLoaded reopen the tab last shown.
    if (savedInstanceState != null && savedInstanceState.containsKey("AK_SELECTED_TAB")) {
      requireArguments().putInt("AK_SELECTED_TAB", savedInstanceState.getInt("AK_SELECTED_TAB"));
    }
    // The child fragment manager ties the page fragments to this fragment. The adapter is made
    // before any view exists and outlives view recreation.
    pagerAdapter = new SportDetailsPagePagerAdapter(getChildFragmentManager());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout must contain segment_page_title, navigation_bar and view_pager, because
    // ButterKnife.bind in onViewCreated requires them.
    return inflater.inflate(R.layout.fragment_pager_with_tabs, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound view fields. unbinder is set in onViewCreated, so this assumes a view was
    // created.
    unbinder.unbind();
  }

  @Override
  public void onPageScrolled(String title) {

  }

  @Override
  public void onPageSelected(String title) {
    // Maps a tab label back to its position, and unknown labels fall back to the first tab.
    // Example: ÉRMEK leads to swipe(2).
    switch (title) {
      case "ADATLAP":
        swipe(0);
        break;

      case "EREDMÉNYEK":
        swipe(1);
        break;

      case "ÉRMEK":
        swipe(2);
        break;

      case "MENETREND":
        swipe(3);
        break;

      case "HÍREK":
        swipe(4);
        break;

      default:
        swipe(0);
        break;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // viewPager is null before binding or after unbind. In that case no tab is saved, and the
    // arguments keep their earlier value.
    if (viewPager != null) {
      outState.putInt("AK_SELECTED_TAB", viewPager.getCurrentItem());
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Binding must come first, because every following line uses the bound views.
    unbinder = ButterKnife.bind(this, view);
    viewPager.setAdapter(pagerAdapter);
    // Pager swipes update the bar through this listener, while taps on the bar reach
    // onPageSelected through the listener set in setupNavigationBar.
    viewPager.addOnPageChangeListener(scrollableNavigationBar);
    viewPager.setParentPagingEnabled(false);
    pagerAdapter.setViewPager(viewPager);

    // Observing with the view's lifecycle stops delivery once the view is destroyed, so callbacks
    // do not touch views that have been unbound.
    DataContext.get().olympicSportStore.createOrGetItemInterest(sportId)
        .observe(getViewLifecycleOwner(), this::onOlympicSportLoaded);
    setupNavigationBar();
  }
}
