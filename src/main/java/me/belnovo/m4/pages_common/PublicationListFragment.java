/*
 * Shows a titled, pull-to-refresh list of publications of one type. Fixed arguments are stored in
 * the argument Bundle and read back in onCreate. onCreate picks a shared list interest from
 * DataContext, starts loading or refreshing it, and hands it to the adapter. onCreateView binds
 * the views, wires the RecyclerView, and observes the interest for the view's lifetime. The
 * observer then hides the loading indicators as results arrive.
 */
package me.belnovo.m4.pages_common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.ListLoaderKey;
import me.belnovo.m4.data.PublicationListLoader;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.views.M4LayoutManager;
import me.belnovo.m4.views.PageTitleOffsetDecorator;
import me.belnovo.m4.views.PageTitleSegment;
import me.belnovo.m4.views.adapters.PublicationListAdapter;
import me.belnovo.m4.views.adapters.PublicationVH;

public class PublicationListFragment extends Fragment implements ResettableFragment {

	public int titleId;
	public PublicationType publicationType;
	public String categoryId;
	public PublicationListLoader.PublicationListInterest interest;

	public PublicationListAdapter publicationListAdapter;

	public Unbinder unbinder;
	@BindView(R.id.rv_content) public RecyclerView recyclerView;
	@BindView(R.id.segment_page_title) public PageTitleSegment pageTitleSegment;
	@BindView(R.id.swipe_layout) public SwipeRefreshLayout swipeLayout;
	@BindView(R.id.progress_bar) public ProgressBar progressBar;

	/**
	 * The values go into the argument Bundle, not into fields, so a fragment that the framework
	 * recreates with the no-arg constructor gets them back in onCreate.
	 */
	public PublicationListFragment(int titleId, PublicationType publicationType, @Nullable String categoryId) {
		Bundle args = new Bundle();
		args.putInt("AK_TITLE_ID", titleId);
		args.putString("AK_PUBLICATION_TYPE", publicationType.name());
		if (categoryId != null) {
			args.putString("AK_CATEGORY_ID", categoryId);
		}
		this.setArguments(args);
	}

	/**
	 * This is for framework re-instantiation; arguments saved by the other constructor are
	 * restored before onCreate.
	 */
	public PublicationListFragment() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Precondition: the arguments must carry a valid type name. valueOf throws on an unknown
		// name, and a null type would fail at the switch below.
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			titleId = arguments.getInt("AK_TITLE_ID");

			String publicationTypeValue = arguments.getString("AK_PUBLICATION_TYPE");
			publicationType = PublicationType.valueOf(publicationTypeValue);

			categoryId = arguments.getString("AK_CATEGORY_ID");
		}

		String rootCategoryId = DataContext.get().rootCategoryId();

		publicationListAdapter = new PublicationListAdapter(
				listItemListener, requireContext(), this, PublicationVH.Flavour.MAIN);

		// The interest comes from a loader keyed by list instance and root category, so fragments
		// with equal keys share the same loaded list.
		switch(publicationType) {
			case ARTICLE: {
				interest = DataContext.get().articleListLoader.createOrGetInterest(
						new ListLoaderKey(ListLoaderKey.ListInstance.GENERIC_ARTICLES, rootCategoryId));
				break;
			}
			case VIDEO: {
				interest = DataContext.get().videoListLoader.createOrGetInterest(
						new ListLoaderKey(ListLoaderKey.ListInstance.GENERIC_VIDEOS, rootCategoryId));
				break;
			}
			case GALLERY: {
				interest = DataContext.get().galleryListLoader.createOrGetInterest(
						new ListLoaderKey(ListLoaderKey.ListInstance.GENERIC_GALLERIES, rootCategoryId));
				break;
			}
			case MIXED: {
				// For MIXED lists, a category that is a key of the sport category map uses the
				// by-sport list instance; any other category, null included, uses the plain mixed
				// instance.
				ListLoaderKey.ListInstance listInstance =
						DataContext.get().sportCategoryStore.sportCategoryMap
								.containsKey(categoryId)
								? ListLoaderKey.ListInstance.MIXED_TYPE_BY_SPORT
								: ListLoaderKey.ListInstance.MIXED_TYPE;
				interest = DataContext.get().mixedListLoader.createOrGetInterest(
						new ListLoaderKey(rootCategoryId, categoryId, listInstance));
				break;
			}
		}

		// A full page is already loaded or requested
		boolean preloadExists =
				Math.max(interest.publications.size(), interest.requestedMinimumItemCount)
						>= DataContext.currentSkin().genericListPageSize;
		if (!preloadExists) {
			interest.loadAtLeast(DataContext.currentSkin().genericListPageSize);
		} else {
			interest.refresh();
		}

		publicationListAdapter.setData(interest,
				DataContext.get().bookmarkRepository,
				DataContext.get().visitedPublicationHistory);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_list_with_title, container, false);

		// Fills the @BindView fields; the unbinder is kept so onDestroyView can clear them.
		this.unbinder = ButterKnife.bind(this, view);

		pageTitleSegment.setTitle(this.title());
		pageTitleSegment.setIconRes(this.iconRes());

		recyclerView.setAdapter(publicationListAdapter);
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(null);
		PageTitleOffsetDecorator offsetDecorator = new PageTitleOffsetDecorator(
				getViewLifecycleOwner(), recyclerView, pageTitleSegment);

		M4LayoutManager layoutManager = new M4LayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		swipeLayout.setOnRefreshListener(() -> {
			interest.refresh();
		});

		// This must come after binding, because the observer copies swipeLayout and progressBar
		// when it is constructed. Tying it to the view lifecycle stops callbacks once the view is
		// destroyed.
		interest.addObserver(getViewLifecycleOwner(), new InterestEventObserver());

		// The spinner is shown only when nothing is loaded yet; newElementsAtEnd hides it.
		if (interest.publications.size() == 0) {
			progressBar.setVisibility(View.VISIBLE);
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		this.unbinder.unbind();
		super.onDestroyView();
	}

	@Override
	public void resetFragment() {
		// Requires a live view, because recyclerView is null after onDestroyView.
		recyclerView.scrollToPosition(0);
	}

	public String title() {
		return requireContext().getString(titleId);
	}

	/**
	 * Subclasses override this to supply an icon; by default 0 is passed to setIconRes.
	 */
	public int iconRes() {
		return 0;
	}

	public class InterestEventObserver implements PublicationListLoader.ListInterestObserver {

		/**
		 * These views are captured once, at construction, so this observer keeps the views from
		 * the binding it was created after.
		 */
		public final SwipeRefreshLayout swipeLayout = PublicationListFragment.this.swipeLayout;
		public final ProgressBar progressBar = PublicationListFragment.this.progressBar;

		@Override
		public void newElementsAtStart(int newItemCount) {
		}

		@Override
		public void newElementsAtEnd(int newItemCount, boolean atEndOfList) {
			// Newly appended items end both a pull-to-refresh and the initial load indicator.
			swipeLayout.setRefreshing(false);
			progressBar.setVisibility(View.GONE);
		}

		@Override
		public void onNoMoreElements() {
			// Only the pull-to-refresh indicator is stopped here; the progress bar keeps its
			// current visibility.
			swipeLayout.setRefreshing(false);
		}

	}

	public final PublicationVH.Listener listItemListener = new PublicationVH.Listener() {
		@Override
		public void publicationSelected(PublicationModel publication) {
			// Opens the tapped publication by its own type and id, passing 0 as the third
			// argument.
			M4SCommands.openContent(publication.getType(), publication.getId(), 0);
		}
	};
}
