/*
 * Feeds a RecyclerView with search results followed by one trailing load-more row.
 * attachSearchInstance must run before rows are bound: it stores the search instance and
 * subscribes to its result list. Each change goes through applySearchResults, which either resets
 * the list or announces only appended items. Binding the trailing row subscribes its holder to the
 * instance's progress and completion streams, and a click on that row asks the instance for 20
 * more results. Result rows are PublicationVH holders; selection is relayed to the outer listener
 * and share clicks start a ShareOperation.
 */
package me.belnovo.m4.page_search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.SearchOperation;
import me.belnovo.m4.data.ShareOperation;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.adapters.PublicationVH;

@SuppressLint("NonConstantResourceId")
public class SearchResultsAdapter extends RecyclerView.Adapter {
	/**
	 * Non-static so it can read the adapter's loadMoreButtonLabel and searchInstance. Its look
	 * comes from the two flags below, and completion overrides progress.
	 */
	public class LoadMoreButtonVH extends RecyclerView.ViewHolder {

		@BindView(R.id.btn_load_more)
		View loadMoreButton;
		@Nullable
		@BindView(R.id.btn_btm_border)
		View buttonBottomBorder;
		@BindView(R.id.progress_bar_container)
		View progressBar;
		@Nullable
		@BindView(R.id.tv_label)
		TextView tvLabel;

		private boolean isComplete;
		private boolean isInProgress;

		public LoadMoreButtonVH(@NonNull View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);

			// The label is overridden only when the layout has a tv_label and the skin set a
			// label; otherwise the layout's own text stays.
			if (tvLabel != null) {
				if (loadMoreButtonLabel != null) {
					tvLabel.setText(loadMoreButtonLabel);
				}
			}

			itemView.setTag("LMB");

			// Starts in the loading look, button hidden and spinner shown, until the first
			// progress or completion value arrives.
			loadMoreButton.setVisibility(View.INVISIBLE);
			if (buttonBottomBorder != null) {
				buttonBottomBorder.setVisibility(View.INVISIBLE);
			}
			progressBar.setVisibility(View.VISIBLE);
			// The click switches to the loading look at once instead of waiting for the progress
			// observer, then requests 20 more results, so searchInstance must already be attached.
			loadMoreButton.setOnClickListener(view -> {
				loadMoreButton.setVisibility(View.INVISIBLE);
				if (buttonBottomBorder != null) {
					buttonBottomBorder.setVisibility(View.INVISIBLE);
				}
				progressBar.setVisibility(View.VISIBLE);
				searchInstance.searchMore(20);
			});
		}

		public void onProgressChanged(Boolean inProgress) {
			// Boolean.TRUE.equals turns null into false.
			isInProgress = Boolean.TRUE.equals(inProgress);
			updateVisibility();
		}

		public void onCompleted(Boolean completed) {
			isComplete = Boolean.TRUE.equals(completed);
			updateVisibility();
		}

		/**
		 * When complete, all three views become GONE and the row collapses. Otherwise, for example
		 * with isInProgress true, the button and border are INVISIBLE and the spinner VISIBLE;
		 * idle shows the reverse. INVISIBLE keeps the row's height while it toggles.
		 */
		public void updateVisibility() {
			if (!isComplete) {
				loadMoreButton.setVisibility(isInProgress ? View.INVISIBLE : View.VISIBLE);
				if (buttonBottomBorder != null) {
					buttonBottomBorder.setVisibility(isInProgress ? View.INVISIBLE : View.VISIBLE);
				}
				progressBar.setVisibility(isInProgress ? View.VISIBLE : View.INVISIBLE);
			} else {
				loadMoreButton.setVisibility(View.GONE);
				if (buttonBottomBorder != null) {
					buttonBottomBorder.setVisibility(View.GONE);
				}
				progressBar.setVisibility(View.GONE);
			}
		}
	}

	private SearchOperation.SearchInstance searchInstance;

	private final Context context;
	private PublicationVH.Listener listener;
	private String loadMoreButtonLabel;
	private final LifecycleOwner lifecycleOwner;
	/**
	 * Holds the size of the last list accepted by applySearchResults.
	 */
	private int resultCount = 0;
	private List<PublicationModel> searchResults;
	private Observer<? super List<PublicationModel>> searchResultsObserver = this::onSearchResultsChanged;

	public SearchResultsAdapter(LifecycleOwner lifecycleOwner, Context context, PublicationVH.Listener listener) {
		this.lifecycleOwner = lifecycleOwner;
		this.context = context;
		this.listener = listener;

		// Only the TOKYO_21 skin gets a custom label; for any other skin loadMoreButtonLabel stays
		// null.
		if (Skin.forContext(context) == Skin.TOKYO_21) {
			loadMoreButtonLabel = "Még több találat";
		}
	}

	private void applySearchResults(List<PublicationModel> newResults) {
		// A null on either side counts as a reset: the new list, possibly null, replaces the old
		// one and the whole adapter refreshes.
		if (searchResults == null || newResults == null) {
			searchResults = newResults;
			resultCount = searchResults != null ? searchResults.size() : 0;
			notifyDataSetChanged();
		} else {
			// Otherwise only growth is shown. With 20 items announced and a 35-item list,
			// deltaSize is 15 and positions 20..34 are inserted. A list of the same size or
			// shorter leaves the old list and count in place.
			int deltaSize = newResults.size() - resultCount;
			if (deltaSize > 0) {
				resultCount += deltaSize;
				searchResults = newResults;
				notifyItemRangeInserted(searchResults.size() - deltaSize, deltaSize);
			}
		}
	}

	public void attachSearchInstance(SearchOperation.SearchInstance searchInstance) {
		this.searchInstance = searchInstance;
		searchInstance.observeResults(lifecycleOwner, searchResultsObserver);
	}

	@Override
	public int getItemCount() {
		// +1  stands for the "Load More" button
		return searchResults == null ? 1 : 1 + searchResults.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The last position always holds the load-more row (type 101). With 3 results, positions
		// 0-2 are type 0 and position 3 is 101; with no results, position 0 is 101.
		return position == getItemCount() - 1 ? 101 : 0;
	}

	public int getResultCount() {
		return resultCount;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		switch (getItemViewType(position)) {
			case 0:
				// The position indexes searchResults directly, because results fill positions
				// 0..size-1 ahead of the trailing row.
				PublicationVH.class.cast(holder).attachPublication(searchResults.get(position), lifecycleOwner);
				PublicationVH.class.cast(holder).bindInterests(lifecycleOwner);
				PublicationVH.class.cast(holder).setListener(viewHolderListener);
				break;

			case 101:
				SearchResultsAdapter.LoadMoreButtonVH buttonVH = SearchResultsAdapter.LoadMoreButtonVH.class.cast(holder);
				// Each bind of the trailing row registers two new LoadMoreObserver instances,
				// progress with 0 and completion with 1.
				searchInstance.observeProcess(
					lifecycleOwner,
					new LoadMoreObserver(buttonVH, 0),
					new LoadMoreObserver(buttonVH, 1));
				break;

			default:
				break;
		}

	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view;
		if (viewType == 101) {
			// The layout is read from a theme attribute, so each skin can supply its own load-more
			// row.
			int layoutId = ViewUtils.resIdFromAttr(context, R.attr.load_more_button_layout);
			view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
			return new LoadMoreButtonVH(view);
		} else {
			view = LayoutInflater.from(parent.getContext()).inflate(ViewUtils.resIdFromAttr(context, R.attr.publication_layout_small), parent, false);
			return PublicationVH.create(view, PublicationVH.Flavour.SEARCH);
		}
	}

	@Override
	public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
		// Only publication rows are detached here; the load-more holder keeps its observers.
		if (holder instanceof PublicationVH) {
			PublicationVH.class.cast(holder).attachPublication(null, null);
			PublicationVH.class.cast(holder).releaseInterests(lifecycleOwner);
		}
	}

	private void onSearchResultsChanged(List<PublicationModel> results) {
		applySearchResults(results);
	}

	PublicationVH.Listener viewHolderListener = new PublicationVH.Listener() {
		@Override
		public void publicationSelected(PublicationModel publication) {
			// Selection is forwarded only when an outer listener was given, while sharing is
			// handled here with the adapter's context.
			if (listener != null) listener.publicationSelected(publication);
		}

		@Override
		public void shareClicked(PublicationModel publication) {
			new ShareOperation(context, publication);
		}
	};
}
