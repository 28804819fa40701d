/*
 * Adapts a PublicationListLoader23 interest to a RecyclerView. The publications are followed by a
 * load-more row that is shown until the interest reports there are no more elements. Observer
 * callbacks from the interest become inserted, changed or removed notifications. A tap on the
 * load-more row switches it to a progress view and requests the next page. setLoadMoreButtonLabel
 * sets the text that newly created load-more rows show.
 */
package me.belnovo.m4.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.ShareOperation;
import me.belnovo.m4.graphql.framework_bridge.PublicationListLoader23;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.RecyclerViewScroller;

@SuppressLint("NonConstantResourceId")
public class PublicationListAdapter23 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements PublicationListLoader23.ListInterestObserver {

    private Context context;
    private LifecycleOwner lifecycleOwner;
    /**
     * Applied in the load-more holder's constructor, so only rows created after it is set show it.
     */
    private String loadMoreButtonLabel;
    private final PublicationVH.Flavour flavour;
    private PublicationListLoader23.PublicationListInterest interest;
    private PublicationVH.Listener listener;
    private RecyclerViewScroller recyclerViewScroller;
    /**
     * Starts true and becomes false only in onNoMoreElements, which removes the extra last row.
     */
    private boolean loadMoreButtonEnabled = true;
    @SuppressWarnings("FieldCanBeLocal")
    private WeakReference<RecyclerView> recyclerViewReference;
    /**
     * Attached with the RecyclerView and removed on detach, so margins are never applied twice.
     */
    private MarginDecoration marginDecoration;

    public PublicationListAdapter23(
            PublicationVH.Listener listener,
            Context context,
            LifecycleOwner lifecycleOwner,
            PublicationVH.Flavour flavour) {
        this.listener = listener;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.flavour = flavour;
        // Ids equal positions, and the load-more row has RecyclerView.NO_ID.
        setHasStableIds(true);

        marginDecoration = new MarginDecoration(PublicationListMargins.getFor(context, flavour));

        recyclerViewScroller = new RecyclerViewScroller();
    }

    @LayoutRes
    private int getLayoutResId() {
        // Theme attributes pick the layout. SEARCH and BOOKMARK share the small one, and RELATED
        // switches to the main one only on the BEIJING_22 skin.
        switch (flavour) {
            case TINY:
                return ViewUtils.resIdFromAttr(context, R.attr.publication_layout_tiny);
            case SEARCH:
            case BOOKMARK:
                return ViewUtils.resIdFromAttr(context, R.attr.publication_layout_small);
            case RELATED:
                if (Skin.forContext(context) != Skin.BEIJING_22) {
                    return ViewUtils.resIdFromAttr(context, R.attr.publication_layout_small);
                }
                return ViewUtils.resIdFromAttr(context, R.attr.publication_layout_main);
            case RECOMMENDATION:
                return ViewUtils.resIdFromAttr(context, R.attr.publication_layout_recommendation);
            default:
                return ViewUtils.resIdFromAttr(context, R.attr.publication_layout_main);
        }
    }

    @Override
    public int getItemCount() {
        // An absent or empty list gives no rows at all, load-more row included. For example, 5
        // publications plus the enabled button give 6.
        return (interest != null && interest.publications.size() > 0) ?
                interest.publications.size() + (loadMoreButtonEnabled ? 1 : 0) :
                0;
    }

    @Override
    public long getItemId(int position) {
        int itemViewType = getItemViewType(position);
        // 101 is the load more button view type
        return itemViewType == 101 ? RecyclerView.NO_ID : position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 101 marks the final row only while the button is enabled; all other rows are type
        // 0.
        return (loadMoreButtonEnabled && position == getItemCount() - 1) ?
                101 :
                0;
    }

    @Override
    public void newElementsAtEnd(int count, boolean fullRefresh) {
        // Worked example, growing from 4 to 7 with the button: position 4, where the button was,
        // is changed, positions 5 to 7 are inserted, and the button ends at 7.
        if (fullRefresh) {
            notifyDataSetChanged();
        } else {
            if (count > 0) {
                if (loadMoreButtonEnabled) {
                    notifyItemChanged(interest.publications.size() - count);
                    notifyItemRangeInserted(interest.publications.size() - count + 1, count);
                } else {
                    notifyItemRangeInserted(interest.publications.size() - count, count);
                }
            } else {
                // With no new items, every publication row is rebound and the button row is left
                // alone.
                notifyItemRangeChanged(0, interest.publications.size());
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerViewReference = new WeakReference<>(recyclerView);
        // The scroller needs the RecyclerView to act on, so it is attached alongside the margin
        // decoration.
        recyclerViewScroller.attach(recyclerView);

        recyclerView.addItemDecoration(marginDecoration);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PublicationVH) {
            PublicationVH vh = (PublicationVH) holder;
            // Set on each bind so every holder routes clicks through viewHolderListener.
            vh.setListener(viewHolderListener);
            // The interest is held as the raw inner type, so its list reads as Object.
            vh.attachPublication(
                    (PublicationModel) interest.publications.get(position), lifecycleOwner);
            vh.bindInterests(lifecycleOwner);
        }

        // Each bind returns the load-more row to its button state, undoing any earlier
        // showLoading.
        if (holder instanceof LoadMoreButtonVH) {
            ((LoadMoreButtonVH) holder).reset();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Type 101 inflates the theme's load_more_button_layout; any other type builds a
        // publication holder.
        if (type != 101) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(getLayoutResId(), parent, false);
            return PublicationVH.create(view, flavour);
        } else {
            int layout = ViewUtils.resIdFromAttr(context, R.attr.load_more_button_layout);
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(layout, parent, false);
            return new LoadMoreButtonVH(view);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The field now holds an empty reference instead of the old view.
        recyclerViewReference = new WeakReference<>(null);
        recyclerViewScroller.detachRecyclerView();

        recyclerView.removeItemDecoration(marginDecoration);
    }

    @Override
    public void onNoMoreElements() {
        if (loadMoreButtonEnabled) {
            // Computed while the row still counts; with an empty list this is -1 and no removal is
            // notified.
            int position = getItemCount() - 1;
            loadMoreButtonEnabled = false;
            if (position >= 0) {
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The holder is detached from its publication and stops observing, before the base class
        // recycles it.
        if (holder instanceof PublicationVH) {
            PublicationVH publicationVH = (PublicationVH) holder;
            publicationVH.attachPublication(null, null);
            publicationVH.releaseInterests(lifecycleOwner);
        }

        super.onViewRecycled(holder);
    }

    /**
     * Registration is tied to lifecycleOwner; nothing is notified until the interest calls back.
     */
    public void setData(PublicationListLoader23.PublicationListInterest interest) {
        this.interest = interest;
        interest.addObserver(lifecycleOwner, this);
    }

    //region Context getters

    public static Context getContext(PublicationListAdapter23 adapter) {
        return adapter.context;
    }

    public static PublicationListLoader23.PublicationListInterest getInterest(PublicationListAdapter23 adapter) {
        return adapter.interest;
    }

    public static PublicationVH.Listener getListener(PublicationListAdapter23 adapter) {
        return adapter.listener;
    }

    public static String getLoadMoreButtonLabel(PublicationListAdapter23 adapter) {
        return adapter.loadMoreButtonLabel;
    }

    //endregion

    public void setLoadMoreButtonLabel(String loadMoreButtonLabel) {
        // Does not refresh load-more rows that already exist.
        this.loadMoreButtonLabel = loadMoreButtonLabel;
    }

    //region View holders
    PublicationVH.Listener viewHolderListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel publicationModel) {
            // Forwards a selection only when an outer listener was supplied.
            if (null != listener) {
                listener.publicationSelected(publicationModel);
            }
        }

        @Override
        public void shareClicked(PublicationModel publicationModel) {
            // Uses the adapter's context for the share.
            new ShareOperation(getContext(PublicationListAdapter23.this), publicationModel);
        }
    };

    /**
     * Non-static, so it reads the adapter's interest and label.
     */
    @SuppressWarnings("WeakerAccess")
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

        //region Constructor

        public LoadMoreButtonVH(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Sets the label only when the layout has a label view and a label has been set.
            if (tvLabel != null && loadMoreButtonLabel != null) {
                tvLabel.setText(loadMoreButtonLabel);
            }
            loadMoreButton.setOnClickListener(this::showLoading);
        }

        //endregion

        //region User interface

        void showLoading(View v) {
            // Hides the button without freeing its space, shows the progress view, and asks for a
            // page sized by the current skin's genericListPageSize.
            loadMoreButton.setVisibility(View.INVISIBLE);
            if (buttonBottomBorder != null) buttonBottomBorder.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            interest.loadMore(DataContext.currentSkin().genericListPageSize);
        }

        public void reset() {
            // Restores the visible button and border and hides the progress view.
            loadMoreButton.setVisibility(View.VISIBLE);
            if (buttonBottomBorder != null) buttonBottomBorder.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        //endregion
    }

    //endregion
}
