/*
 * Shows a paginated publication list for one menu item under a page title segment, with
 * pull-to-refresh and a progress bar. onCreate reads an optional title id and the menu item id,
 * gets the shared list interest keyed by that menu item, starts a load or a refresh and gives the
 * interest to the adapter. onCreateView binds the views, sets the title and icon from the menu
 * item, wires the list and registers an observer that ends the indicators. Hosts reach the list
 * through resetContent and scrollableView, and subclasses can override title and iconRes.
 */
package me.belnovo.m4.pages_common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Objects;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.graphql.framework_bridge.PaginatedContentLoaderKey23;
import me.belnovo.m4.graphql.framework_bridge.PublicationListLoader23;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.views.M4LayoutManager;
import me.belnovo.m4.views.PageTitleOffsetDecorator;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.adapters.HorizontalListMargins;
import me.belnovo.m4.views.adapters.PublicationListAdapter23;
import me.belnovo.m4.views.adapters.PublicationVH;

@SuppressLint("NonConstantResourceId")
public class PublicationListFragment23 extends Fragment implements ResettableContentHost, ScrollableContentHost {

	/**
	 * 0 when no title id was passed, because getInt returns 0 for a missing key; title() then
	 * falls back to the menu item.
	 */
	protected int    titleId;
	protected String menuItemId;

	@BindView(R.id.rv_content)
	protected RecyclerView            recyclerView;
	@BindView(R.id.segment_page_title)
	protected PageTitleSegment        pageTitleSegment;
	@BindView(R.id.swipe_layout)
	protected SwipeRefreshLayout      swipeLayout;
	@BindView(R.id.progress_bar)
	protected ProgressBar             progressBar;

	Unbinder unbinder;

	private PublicationListLoader23<?>.PublicationListInterest interest;
	private PublicationListAdapter23 publicationListAdapter;

	private final PublicationVH.Listener listItemListener = new PublicationVH.Listener() {
		@Override
		public void publicationSelected(PublicationModel publication) {
			M4SCommands.openContent(publication.getType(), publication.getId(), 0);
		}
	};

	public PublicationListFragment23() {
	}

	public PublicationListFragment23(String menuItemId) {
		this(null, menuItemId);
	}

	/**
	 * The title id is stored only when non-null, so its absence later reads as 0.
	 */
	public PublicationListFragment23(Integer titleId, String menuItemId) {
		Bundle bundle = new Bundle();
		if(titleId != null) {
			bundle.putInt("AK_TITLE_ID", titleId);
		}
		bundle.putString("AK_MENU_ITEM_ID", menuItemId);
		setArguments(bundle);
	}

	private void refresh() {
		interest.refresh();
	}

	/**
	 * Order: a non-zero titleId gives its string resource; otherwise one fixed menu identifier
	 * gets a null title, and any other item uses its own name.
	 */
	@Nullable
	public String title(MenuItem menuItem) {
		if(titleId != 0) {
			return this.requireContext().getString(titleId);
		} else {
			if(Objects.equals(menuItem.getIdentifier(), "M4/BOXUTCA#BOXUTCA_NEWS")) {
				return null;
			} else {
				return menuItem.getName();
			}
		}
	}

	/**
	 * Returns 0, Android's no-resource id, meaning no icon; subclasses can return a drawable.
	 */
	@DrawableRes
	public int iconRes(MenuItem menuItem) {
		return 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean replaceAdapter = false;

		Bundle args = getArguments();
		if(args != null) {
			titleId      = args.getInt("AK_TITLE_ID");
			menuItemId   = args.getString("AK_MENU_ITEM_ID");
			// Only a saved state holding AK_PAGE_SIZE, meaning a recreation, sets this, and it is
			// read only when arguments exist.
			replaceAdapter = savedInstanceState != null && savedInstanceState.containsKey("AK_PAGE_SIZE");
		}

		publicationListAdapter = new PublicationListAdapter23(listItemListener, this.requireContext(), this, PublicationVH.Flavour.REGULAR_LIST);
		interest    = DataContext.get().genericPublicationListLoader23
			.createOrGetInterest(new PaginatedContentLoaderKey23(menuItemId));

		// Example with a skin page size of 20: fewer than 20 items held means asking for at least
		// 20; 20 or more means a refresh on first creation and no change after a recreation.
		int defaultPageSize = DataContext.currentSkin().genericListPageSize;
		// interest stays alive across navigation
		if(!interest.hasAtLeast(defaultPageSize)) {
			interest.loadAtLeast(defaultPageSize);
		} else {
			// and on rotation too
			if(!replaceAdapter) {
				interest.refresh();
			}
		}

		publicationListAdapter.setData(interest);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
				 ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_list_with_title, container, false);

		unbinder = ButterKnife.bind(this, view);

		// The menu item is looked up by id on every view creation and supplies the title, the icon
		// and, for one skin, the load-more label.
		MenuItem menuItem = MenuRepository.getMenuItem(menuItemId);

		pageTitleSegment.setTitle(title(menuItem));
		pageTitleSegment.setIconRes(iconRes(menuItem));

		// The label changes only under the PARIS_24 skin and only for a menu item whose name
		// equals "Hírek" exactly, case included.
		if(DataContext.currentSkin() == Skin.PARIS_24) {
			if(menuItem.getName().equals("Hírek")) {
				setLoadMoreButtonLabel(getString(R.string.more_news));
			}
		}

		recyclerView.setAdapter(publicationListAdapter);
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(null);
		recyclerView.addItemDecoration(new HorizontalListMargins(recyclerView, PublicationVH.Flavour.REGULAR_LIST));
		new PageTitleOffsetDecorator(getViewLifecycleOwner(), recyclerView, pageTitleSegment);

		M4LayoutManager layoutManager = new M4LayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		swipeLayout.setOnRefreshListener(() -> refresh());

		// The observer copies swipeLayout and progressBar when constructed, so it must be created
		// after ButterKnife.bind.
		interest.addObserver(getViewLifecycleOwner(), new InterestEventObserver());

		// Depends on the interest's size at this moment: a cached interest shows its items without
		// the spinner.
		if(interest.publications.size() == 0) {
			progressBar.setVisibility(View.VISIBLE);
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		// Unbinding nulls recyclerView, so resetContent and scrollableView must not be used until
		// the view is created again.
		unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only the presence of this key is read back, in onCreate, to tell a recreation from a
		// first creation.
		outState.putInt("AK_PAGE_SIZE", publicationListAdapter.getItemCount()-1);
	}

	@Override
	public void resetContent() {
		recyclerView.scrollToPosition(0);
	}

	@Override
	public View scrollableView() {
		return recyclerView;
	}

	/**
	 * Requires onCreate to have run, because the adapter is created there.
	 */
	public void setLoadMoreButtonLabel(String label) {
		publicationListAdapter.setLoadMoreButtonLabel(label);
	}

	public class InterestEventObserver implements PublicationListLoader23.ListInterestObserver {

		private final SwipeRefreshLayout   swipeLayout = PublicationListFragment23.this.swipeLayout;
		private final ProgressBar          progressBar = PublicationListFragment23.this.progressBar;

		@Override
		public void newElementsAtEnd(int amount, boolean overlapAtBeginning) {
			swipeLayout.setRefreshing(false);
			// Hides both indicators on any new batch; unlike CategoryListFragment there is no
			// flag, because onCreateView chooses the spinner from the interest's size alone.
			progressBar.setVisibility(View.GONE);
		}

		@Override
		public void onNoMoreElements() {
			// Ends only the swipe spinner; this layout has no empty-state view to toggle.
			swipeLayout.setRefreshing(false);
		}
	}
}
