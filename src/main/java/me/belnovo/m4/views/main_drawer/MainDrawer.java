/*
 * Side drawer that inflates a layout chosen by the theme and fills its RecyclerView with a menu
 * loaded from MenuRepository. The constructor inflates the layout and builds a MenuAdapter. The
 * adapter observes the menu LiveData. On each emission it registers the items in
 * NavigationDependencies' shared item map, turns them into navigation commands, and, through
 * MainDrawerSetupFactory, turns them into rows for the current skin. Tapping a row closes the
 * drawer and runs the command at the same position. recreate rebuilds the view tree with a fresh
 * adapter, and onLayout can hide the decoration group on landscape tablets.
 */
package me.belnovo.m4.views.main_drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.belnovo.m4.R;
import me.belnovo.m4.api.ApiDependencies;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.model_23.MenuItemType;
import me.belnovo.m4.navigation.NavigationDependencies;
import me.belnovo.m4.navigation.NavigationItem;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.ScreenSize;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.CustomDrawerLayout;

public class MainDrawer extends CustomDrawerLayout
{
	private int paddingTop = 0;
	private int paddingBottom = 0;
	
	public MainDrawer(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public MainDrawer(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		inflateAndSetUp(context);
	}
	
	/**
	 * Only records the visibility in the given ConstraintSet; applying the set to a layout is left
	 * to the caller.
	 */
	public static void applyDecorationVisibility(boolean shouldHide, @IdRes int decorationId, ConstraintSet set)
	{
		set.setVisibility(decorationId, shouldHide ? View.GONE : View.VISIBLE);
	}
	
	private void inflateAndSetUp(Context context)
	{
		// A null result means the theme gives no drawer layout: nothing is inflated and the drawer
		// is set to GONE.
		Integer layoutRes = ViewUtils.nullableResIdFromAttr(context, R.attr.main_drawer_layout);
		if (layoutRes != null)
		{
			LayoutInflater.from(context).inflate(layoutRes, this, true);
			
			View contentContainer = findViewById(R.id.padded_content_container);
			contentContainer.setPadding(0, paddingTop, 0, paddingBottom);
			
			setupDrawerMenu();
			setVisibility(View.VISIBLE);
		}
		else
		{
			setVisibility(View.GONE);
		}
	}
	
	private void setupDrawerMenu()
	{
		final RecyclerView rvMenu = findViewById(R.id.rv_main_drawer_menu);
		rvMenu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		rvMenu.setAdapter(new MenuAdapter(getContext()));
	}
	
	@SuppressLint("RtlHardcoded")
	@Override
	public int getDrawerSide()
	{
		return Gravity.LEFT;
	}

	@Override
	public int getDrawerWidth()
	{
		// Returns 0 when there are no children, for example when the theme gave no layout.
		return getChildCount() > 0 ? getChildAt(0).getWidth() : 0;
	}

	public void recreate() {
		// Looked up before removeAllViews, because after re-inflation findViewById would return
		// the new list instead of the one holding the old adapter.
		RecyclerView oldMenu = findViewById(R.id.rv_main_drawer_menu);
		removeAllViews();
		inflateAndSetUp(getContext());
		// The old adapter stops observing only after the new one observes, so the menu never goes
		// unobserved (that would load it again).
		if (oldMenu != null && oldMenu.getAdapter() instanceof MenuAdapter) {
			((MenuAdapter) oldMenu.getAdapter()).stopObserving();
		}
	}
	
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		
		// Recomputed only when size or position changed. The group is hidden only if the theme
		// flag is set and the screen is both a tablet and landscape, so a landscape phone still
		// shows it.
		if (changed)
		{
			boolean shouldHide = ViewUtils.booleanFromAttr(getContext(), R.attr.main_drawer_landscape_hide_decoration)
					&& ScreenSize.get(getContext()).isTablet()
					&& ScreenOrientation.get(getContext()).isLandscape();
			
			ViewUtils.withConstraintSet(findViewById(R.id.group_decoration), (id, set) -> applyDecorationVisibility(shouldHide, id, set));
		}
	}
	
	public class MenuAdapter extends RecyclerView.Adapter<MainDrawerItemVH>
	{
		private final Context context;
		private final Integer layoutRes;
		/**
		 * Starts empty, so getItemCount is 0 until the first non-null menu arrives; each emission
		 * replaces the whole array.
		 */
		private MainDrawerItem[] menuItemList = new MainDrawerItem[0];
		/**
		 * Holds one command per menu item. onBindViewHolder indexes this list and menuItemList
		 * with the same position, so both must stay aligned index for index.
		 */
		ArrayList<NavigationItem> commands = new ArrayList<>();
		private LiveData<Menu> menuData;
		private Observer<Menu> menuObserver;
		
		private void stopObserving()
		{
			if (menuData != null) {
				menuData.removeObserver(menuObserver);
			}
		}
		
		private MenuAdapter(Context context)
		{
			this.context = context;
			layoutRes = ViewUtils.nullableResIdFromAttr(context, R.attr.main_drawer_item_layout);
			
			// Unless has_main_drawer is true in the theme, nothing is loaded: menuData stays null,
			// stopObserving does nothing and the list stays empty.
			if (ViewUtils.nullableBooleanFromAttr(context, R.attr.has_main_drawer) == Boolean.TRUE) {
				String hamburgerMenuForSkin = ApiDependencies.INSTANCE.getHamburgerMenuIds().get(DataContext.currentSkin());
				menuData = MenuRepository.INSTANCE.get(hamburgerMenuForSkin);
				menuObserver = (Menu menu) -> {
					if (menu != null) {
						// Entries keyed by identifier are added without clearing the map, so keys
						// from earlier menus remain.
						NavigationDependencies.INSTANCE.getMenuItemMap().putAll(Utils.toMap(menu.getItems(), MenuItem::getIdentifier));
						// The first item, if the menu has any active one, is replaced by a copy
						// typed M4 with every other field kept.
						if (!menu.getItems().isEmpty()) {
							MenuItem firstMenuItem = menu.getItems().get(0);
							MenuItem modifiedFirstMenuItem = new MenuItem(firstMenuItem.getColor(), firstMenuItem.getIdentifier(), firstMenuItem.getName(), MenuItemType.M4, firstMenuItem.getMetaData(), firstMenuItem.getItems(),
									firstMenuItem.getPreviewImage(), firstMenuItem.getShowTitle(), firstMenuItem.getActive(), firstMenuItem.getSelected());
							// Replaces the item in place in the list held by the emitted Menu, so
							// both the commands and the rows below see the M4-typed first item.
							menu.getItems().set(0, modifiedFirstMenuItem);
						}

						commands = Utils.map(menu.getItems(), NavigationDependencies.INSTANCE::provideNavigationItem);
						menuItemList = MainDrawerSetupFactory.getItemsFor(Skin.forContext(context), menu.getItems());
						notifyDataSetChanged();
					}
				};
				// The cast requires the context to be a LifecycleOwner such as an activity,
				// otherwise it throws ClassCastException. LiveData drops the observer when that
				// owner is destroyed.
				menuData.observe((LifecycleOwner) context, menuObserver);
			}
		}

		@Override
		public void onBindViewHolder(MainDrawerItemVH holder, int position)
		{
			holder.bind(menuItemList[position]);
			// The position is captured at bind time. The drawer closes on LEFT, the side
			// getDrawerSide reports, before the command runs.
			holder.itemView.setOnClickListener(v -> {
				closeDrawer(Gravity.LEFT);
				commands.get(position).execute();
			});
		}

		@Override
		public MainDrawerItemVH onCreateViewHolder(ViewGroup parent, int viewType)
		{
			// attachToRoot is false because RecyclerView adds the row itself.
			View itemView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
			return new MainDrawerItemVH(itemView);
		}
		
		@Override
		public int getItemCount()
		{
			return menuItemList.length;
		}
	}
}
