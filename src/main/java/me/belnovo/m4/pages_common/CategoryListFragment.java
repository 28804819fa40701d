/*
 * Shows one category's publications in a vertical list, with pull-to-refresh, a progress bar and
 * an empty-state layout. onCreate reads the category id, gets the shared list interest for it from
 * the data context, starts a load or a refresh and hands the interest to the adapter. onCreateView
 * then binds the views and registers an observer that ends the loading indicators. The showRefresh
 * flag carries the load decision from onCreate to onCreateView.
 */
package me.belnovo.m4.pages_common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.graphql.framework_bridge.CategoryContentLoaderKey23;
import me.belnovo.m4.graphql.framework_bridge.PublicationListLoader23;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.views.M4LayoutManager;
import me.belnovo.m4.views.adapters.HorizontalListMargins;
import me.belnovo.m4.views.adapters.PublicationListAdapter23;
import me.belnovo.m4.views.adapters.PublicationVH;

@SuppressLint("NonConstantResourceId")
public class CategoryListFragment extends Fragment implements ResettableContentHost {

	protected String categoryId;

	@BindView(R.id.rv_content)
	protected RecyclerView recyclerView;
	@BindView(R.id.swipe_layout)
	protected SwipeRefreshLayout swipeLayout;
	@BindView(R.id.progress_bar)
	protected ProgressBar progressBar;
	@BindView(R.id.cl_no_content)
	protected ConstraintLayout emptyLayout;

	Unbinder unbinder;

	private PublicationListLoader23<?>.PublicationListInterest interest;
	private PublicationListAdapter23 publicationListAdapter;

	/**
	 * Set when onCreate starts a load or refresh, so onCreateView shows the progress bar; the
	 * observer clears it when elements arrive.
	 */
	private boolean showRefresh = false;

	private final PublicationVH.Listener listItemListener = new PublicationVH.Listener() {
		@Override
		public void publicationSelected(PublicationModel publication) {
			M4SCommands.openContent(publication.getType(), publication.getId(), 0);
		}
	};

	public CategoryListFragment() {
	}

	public CategoryListFragment(String categoryId) {
		this(null, categoryId);
	}

	/**
	 * The category id goes into the arguments bundle, which the framework restores when it
	 * recreates the fragment through the no-argument constructor.
	 */
	public CategoryListFragment(Integer titleId, String categoryId) {
		Bundle bundle = new Bundle();
		bundle.putString("AK_CATEGORY_ID", categoryId);
		setArguments(bundle);
	}

	private void refresh() {
		interest.refresh();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean replaceAdapter = false;

		// replaceAdapter is true only when the arguments or the saved state carry AK_PAGE_SIZE. In that case an
		// interest that already holds a full page is not refreshed.
		Bundle args = getArguments();
		if(args != null) {
			categoryId   = args.getString("AK_CATEGORY_ID");
			replaceAdapter = args.containsKey("AK_PAGE_SIZE");
		}
		// A recreated fragment carries AK_PAGE_SIZE, written by onSaveInstanceState, so this holds
		// even when the arguments lack the key.
		if(savedInstanceState != null && savedInstanceState.containsKey("AK_PAGE_SIZE")) {
			replaceAdapter = true;
		}

		// The adapter is created whether or not there is a category id.
		publicationListAdapter = new PublicationListAdapter23(listItemListener, this.requireContext(), this, PublicationVH.Flavour.REGULAR_LIST);
		if(categoryId != null) {
			interest = DataContext.get().genericPublicationListLoader23
				.createOrGetInterest(new CategoryContentLoaderKey23(categoryId));

			// Example with a skin page size of 20: an interest holding 12 items is asked for at
			// least 20 and the spinner is shown; one holding 25 is refreshed, and after a
			// recreation it is left untouched.
			int defaultPageSize = DataContext.currentSkin().genericListPageSize;
			// interest stays alive accross navigation
			if(!interest.hasAtLeast(defaultPageSize)) {
				showRefresh = true;
				interest.loadAtLeast(defaultPageSize);
			} else {
				// and on rotation too
				if(!replaceAdapter) {
					showRefresh = true;
					interest.refresh();
				}
			}

			publicationListAdapter.setData(interest);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
				 ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_category_list, container, false);

		unbinder = ButterKnife.bind(this, view);
		recyclerView.setAdapter(publicationListAdapter);
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(null);
		recyclerView.addItemDecoration(new HorizontalListMargins(recyclerView, PublicationVH.Flavour.REGULAR_LIST));

		M4LayoutManager layoutManager = new M4LayoutManager(inflater.getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		swipeLayout.setOnRefreshListener(() -> refresh());

		// The observer copies swipeLayout and progressBar when it is constructed, so it must be
		// created after ButterKnife.bind, or it would hold nulls.
		interest.addObserver(getViewLifecycleOwner(), new InterestEventObserver());

		if(showRefresh) {
			progressBar.setVisibility(View.VISIBLE);
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		// Unbinding nulls the bound view fields, so resetContent must not run before the next
		// onCreateView.
		unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the adapter count minus one; onCreate checks only that the key is present, not
		// its value.
		outState.putInt("AK_PAGE_SIZE", publicationListAdapter.getItemCount()-1);
	}

	@Override
	public void resetContent() {
		recyclerView.scrollToPosition(0);
	}

	public class InterestEventObserver implements PublicationListLoader23.ListInterestObserver {

		private final SwipeRefreshLayout   swipeLayout = CategoryListFragment.this.swipeLayout;
		private final ProgressBar          progressBar = CategoryListFragment.this.progressBar;

		@Override
		public void newElementsAtEnd(int amount, boolean overlapAtBeginning) {
			// Any batch of new elements ends both indicators and clears showRefresh, so a later
			// recreation of the view does not show the progress bar again.
			swipeLayout.setRefreshing(false);
			progressBar.setVisibility(View.GONE);
			CategoryListFragment.this.showRefresh = false;
		}

		@Override
		public void onNoMoreElements() {
			swipeLayout.setRefreshing(false);
			// The empty layout shows only when the interest holds no publications once it reports
			// that no more elements exist.
			emptyLayout.setVisibility(interest.publications.isEmpty() ? View.VISIBLE : View.GONE);
		}
	}
}
