/*
 * Shows the sport selector. On view creation it binds the selector view, starts an asynchronous
 * menu load through CoroutineBridge, and registers a selection callback. A loaded menu is turned
 * into SportCategory objects, which the shared sport category store maps to selector items before
 * they are handed to the view. Selecting an item either runs a dedicated navigation item or opens
 * a category sub-page.
 */
package me.belnovo.m4.page_sport_selector.skin_default;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.api.ApiDependencies;
import me.belnovo.m4.box_utca_common.BoxUtcaNavigationItem;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.SportCategoryStore23;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.navigation.SubPageSetup;
import me.belnovo.m4.page_sport_category.SportCategoryPageFragment;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

@SuppressLint("NonConstantResourceId")
public class SportSelectorFragment extends Fragment {

  Unbinder unbinder;

  @BindView(R.id.view_sport_selector)
  SportSelectorView sportSelectorView;

  /**
   * Read once when the fragment instance is built; populateView uses it to turn categories into
   * selector items.
   */
  private SportCategoryStore23 sportCategoryStore = DataContext.get().sportCategoryStore;

  @Override
  public View onCreateView(final LayoutInflater inflater,
                           final ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_sport_selector, container, false);

    unbinder = ButterKnife.bind(this, view);

    // Passes the suspending loader, the handler that receives the loaded Menu, and the error
    // handler that maps a failure to a Menu (here null).
    CoroutineBridge.<Menu>suspend(SportSelectorFragment::loadSportCategoriesMenu, this::populateSelectorView, SportSelectorFragment::fallbackMenu);

    sportSelectorView.setCallback(this::onSportSelected);

    return view;
  }

  /**
   * Bridges to the suspending repository call. The Continuation is passed straight through, and
   * the returned Object follows the Kotlin suspend-function convention of either a result or a
   * suspension marker.
   */
  private static Object loadSportCategoriesMenu(Continuation<? super Menu> handler) {
    return MenuRepository.INSTANCE.getOrLoadMenu(ApiDependencies.INSTANCE.getSportCategoriesMenuId(), handler);
  }

  @Override
  public void onDestroyView() {
    // Nulls the bound sportSelectorView before the view goes away; a second unbind throws
    // IllegalStateException.
    unbinder.unbind();
    super.onDestroyView();
  }

  private static Menu fallbackMenu(Throwable error) {
    return null;
  }

  public void populateSelectorView(Menu menu) {
    // Runs when the menu load succeeds, which can be after onDestroyView has unbound
    // sportSelectorView and set it to null.
    Utils.with(sportSelectorView, view -> populateView(menu, view));
  }

  private void populateView(Menu menu, SportSelectorView view) {

    // Each menu item becomes a SportCategory; the store then turns that list into
    // SportSelectorItem23 objects, which pair a category with an icon resource.
    List<SportCategory> categories = Utils.map(menu.getItems(), SportCategory::new);
    List<SportSelectorItem23> selectorItems = sportCategoryStore.getSportSelectorList(categories);

    view.populate(selectorItems);
  }

  public void onSportSelected(SportCategory sportCategory) {

    // Formula 1 opens its own section instead of a category page
    if ("FORMA1".equals(sportCategory.getSportCategoryId())) {
      new BoxUtcaNavigationItem().execute();
      return;
    }

    // Other sports open a sub-page built from a fragment factory and a label made of a fixed
    // prefix plus the sport name; false is passed as the second navigate argument.
    M4SCommands.navigate(
        new SubPageSetup(
            v -> createSportCategoryPage(sportCategory, v),
            "Sportág: " + sportCategory.getSportName()),
        false);
  }

  /**
   * The Void parameter is unused and only lets the method fit the factory lambda; the page is
   * keyed by the category's menu item identifier.
   */
  private static Fragment createSportCategoryPage(SportCategory sportCategory, Void v) {
    return new SportCategoryPageFragment(sportCategory.getMenuItem().getIdentifier());
  }
}
