/*
 * Binds a PublicationModel to one RecyclerView row. The static create factory picks a concrete
 * holder from the list flavour and the current Skin, and ButterKnife binds the row's views.
 * attachPublication then fills the title, sport icon, thumbnail, type icon, timestamp, video
 * length and event countdown, and many of these steps null-check the view they touch. Live state
 * arrives through observers: bindInterests subscribes to the bookmark, visited-history and
 * breaking-news sources, and releaseInterests removes them. bindInterests must run after
 * attachPublication because it builds its keys from the bound publication. Nested subclasses
 * restyle small rows, main rows and carousel rows, and a Listener receives selection and share
 * clicks.
 */
package me.belnovo.m4.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.BookmarkRepository;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.KeyValueRepository;
import me.belnovo.m4.data_23.BreakingNewsStore;
import me.belnovo.m4.databinding.ItemPublicationCarrouselBinding;
import me.belnovo.m4.model_23.BreakingNews;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.EmbeddedVideo;
import me.belnovo.m4.models.Emphasis;
import me.belnovo.m4.models.EventModel;
import me.belnovo.m4.models.Guid;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.VideoModel;
import me.belnovo.m4.models.VisitedPublicationModel;
import me.belnovo.m4.page_section_list.EmbeddedPlayerWebView;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.GlideUtils;
import me.belnovo.m4.utils.Scheduler;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.CountdownView;
import me.belnovo.m4.views.ElapsedTimeLabelView;
import me.belnovo.m4.views.PublicationFooter;
import me.belnovo.m4.views.ShadowAttributes;
import me.belnovo.m4.views.drawables.PublicationDetailSeparator;

import org.threeten.bp.LocalDateTime;

/**
 * Suppresses the lint warning about switching on R.id values, which onClick does.
 */
@SuppressLint("NonConstantResourceId")
public class PublicationVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Root constraint layout of the row; the EURO_24 carousel rewires the visited label's
     * constraints inside it.
     */
    @BindView(R.id.publication_item_container) protected ConstraintLayout publicationItemContainer;
    /**
     * Background group that Small_Default paints yellow for breaking rows and resets to the theme
     * drawable otherwise.
     */
    @BindView(R.id.item_background) protected ViewGroup vgItemBackground;

    @BindView(R.id.iv_thumbnail) protected ImageView ivThumbnail;
    @BindView(R.id.iv_sport) protected ImageView ivSport;
    @BindView(R.id.iv_events) protected ImageView ivEvents;
    @BindView(R.id.iv_share) protected ImageView ivShare;
    @BindView(R.id.iv_bookmark) protected ImageView ivBookmark;
    @BindView(R.id.iv_publication_type_icon) protected ImageView ivPublicationTypeIcon;
    @BindView(R.id.iv_publication_type_icon_no_thumbnail) protected ImageView ivPublicationTypeIconNoThumbnail;
    @BindView(R.id.tv_visited_label) protected TextView tvVisitedLabel;
    @BindView(R.id.tv_visited_label_breaking) protected TextView tvVisitedLabelBreaking;
    @BindView(R.id.tv_breaking_news_label) protected TextView tvBreakingNewsLabel;
    @BindView(R.id.tv_news_label) protected TextView tvNewsFeedLabel;
    @BindView(R.id.tv_video_length) protected TextView tvVideoLength;
    @BindView(R.id.tv_title) protected TextView tvTitle;
    @BindView(R.id.tv_embedded_title) protected TextView embeddedTitle;
    @BindView(R.id.tv_embedded_lead) protected TextView embeddedLead;
    @BindView(R.id.tv_sport) protected TextView tvSport;
    @BindView(R.id.tv_live_label) protected TextView tvLiveLabel;
    @BindView(R.id.cdv_event) protected CountdownView cdvEvent;
    @BindView(R.id.top_separator) protected View topSeparator;
    @BindView(R.id.detail_separator_view) protected View detailSeparatorView;
    @BindView(R.id.view_title_background) protected View titleBackgroundView;
    @BindView(R.id.detail_separator) protected PublicationDetailSeparator detailSeparator;
    @BindView(R.id.group_details) protected ViewGroup vgDetails;
    @BindView(R.id.group_footer) protected ViewGroup vgFooter;
    @BindView(R.id.lv_timestamp) protected ElapsedTimeLabelView lvTimestamp;
    @BindView(R.id.publication_footer) protected PublicationFooter publicationFooter;

    /**
     * Embedded player views used only by Main_Default, which shows them for EmbeddedVideo
     * publications and hides them for any other.
     */
    @BindView(R.id.embedded_video_player_layout) protected ConstraintLayout embeddedVideoPlayerLayout;
    @BindView(R.id.embedded_video_player_container) protected RelativeLayout embeddedVideoPlayerContainer;

    /**
     * The two title containers let Carrousel_Default move the title and its background either over
     * the thumbnail or below it.
     */
    @BindView(R.id.tv_title_background) protected ImageView tvTitleBackground;
    @BindView(R.id.title_container_over_thumbnail) protected ConstraintLayout titleContainerOverThumbnail;
    @BindView(R.id.title_container_below_thumbnail) protected ConstraintLayout titleContainerBelowThumbnail;

    /**
     * Last visited flag taken from applyVisited; it stays false while indicateVisitedState is
     * false, because applyVisited then ignores updates.
     */
    private boolean isVisited = false;
    /**
     * Gate for applyVisited, distinct from the method of the same name; it is false by default and
     * is set false again in the constructor.
     */
    protected boolean indicateVisitedState = false;
    /**
     * Fixed at construction by create; when false, attachPublication and applyBreakingNewsState
     * skip all breaking-news styling.
     */
    protected boolean visualizeBreakingNews;
    protected Context context;
    /**
     * The publication currently shown; it is null until the first non-null attach, and its id is
     * compared on each attach to detect a real change.
     */
    protected PublicationModel publication;

    /**
     * Title shadow captured right after binding, so a row that lost its shadow while breaking can
     * get it back when reused for a normal publication.
     */
    private final ShadowAttributes originalTitleShadow;
    /**
     * Assigned by create only after the constructor returns, so it is null inside constructors and
     * for holders built without create; selectTitle and appearAsBreakingNews read it.
     */
    protected Flavour flavour;
    /**
     * Bookmark interest for the bound publication; set by bindBookmark, read by onClick for
     * toggling, and cleared by releaseInterests.
     */
    private BookmarkRepository.BookmarkInstance bookmarkInstance;
    /**
     * Visited-history interest keyed by the publication's guid; set by bindVisitedState and
     * cleared by releaseInterests.
     */
    private KeyValueRepository<String, VisitedPublicationModel>.Interest historyInterest;
    /**
     * Held as one instance because each evaluation of a method reference yields a new object, and
     * removeOnLayoutChangeListener needs the exact listener that was added.
     */
    private final View.OnLayoutChangeListener thumbnailLayoutListener = this::onThumbnailSizeChanged;

    /**
     * List contexts a row can appear in; create maps each one, together with the Skin, to a
     * concrete holder class.
     */
    public enum Flavour { SECTION_LIST, REGULAR_LIST, SEARCH, BOOKMARK, RELATED, TINY, RECOMMENDATION, CARROUSEL }

    /**
     * Chooses the holder by flavour first and by skin second; the boolean passed to most
     * constructors is visualizeBreakingNews. For example SEARCH under FIFA_22 yields Small_FIFA_22
     * with breaking news shown, while RELATED under BEIJING_22 yields the Main_BEIJING_22 holder.
     * TINY and RECOMMENDATION ignore the skin and use the base class without breaking-news
     * styling.
     */
    public static PublicationVH create(View v, Flavour flavour)
    {

        PublicationVH publicationVH;

        // A skin not named in a branch's inner switch falls to that branch's Default holder;
        // CARROUSEL has dedicated holders only for PARIS_24 and EURO_24.
        Skin skin = Skin.forContext(v.getContext());

        switch (flavour) {
            case SECTION_LIST:
                switch (skin) {
                    case PARIS_24: publicationVH = new PublicationVH_PARIS_24.Main_PARIS_24(v); break;
                    case EURO_24: publicationVH = new PublicationVH_EURO_24.Main_EURO_24(v); break;
                    case BEIJING_22: publicationVH = new PublicationVH_BEIJING_22.Main_BEIJING_22(v); break;
                    case TOKYO_21: publicationVH = new PublicationVH_TOKYO_21.Main_TOKYO_21(v, true); break;
                    case FIFA_22: publicationVH = new PublicationVH_FIFA_22.Main_FIFA_22(v, true); break;
                    default: publicationVH = new Main_Default(v, true); break;
                }
                break;
            case SEARCH:
                switch (skin) {
                    case PARIS_24: publicationVH = new PublicationVH_PARIS_24.Small_PARIS_24(v, true); break;
                    case EURO_24: publicationVH = new PublicationVH_EURO_24.Small_EURO_24(v, true); break;
                    case BEIJING_22: publicationVH = new PublicationVH_BEIJING_22.Small_BEIJING_22(v, true); break;
                    case TOKYO_21: publicationVH = new PublicationVH_TOKYO_21(v, true); break;
                    case FIFA_22: publicationVH = new PublicationVH_FIFA_22.Small_FIFA_22(v, true); break;
                    default: publicationVH = new Small_Default(v, true); break;
                }
                break;
            case BOOKMARK:
                switch (skin) {
                    case PARIS_24: publicationVH = new PublicationVH_PARIS_24.Small_PARIS_24(v, true); break;
                    case EURO_24: publicationVH = new PublicationVH_EURO_24.Small_EURO_24(v, true); break;
                    case BEIJING_22: publicationVH = new PublicationVH_BEIJING_22.Small_BEIJING_22(v, false); break;
                    case TOKYO_21: publicationVH = new PublicationVH_TOKYO_21(v, false); break;
                    case FIFA_22: publicationVH = new PublicationVH_FIFA_22.Small_FIFA_22(v, true); break;
                    default: publicationVH = new Small_Default(v, true); break;
                }
                break;
            case RELATED:
                switch (skin) {
                    case PARIS_24: publicationVH = new PublicationVH_PARIS_24.Small_PARIS_24(v, false); break;
                    case EURO_24: publicationVH = new PublicationVH_EURO_24.Small_EURO_24(v, false); break;
                    case BEIJING_22: publicationVH = new PublicationVH_BEIJING_22.Main_BEIJING_22(v); break;
                    case TOKYO_21: publicationVH = new PublicationVH_TOKYO_21(v, false); break;
                    case FIFA_22: publicationVH = new PublicationVH_FIFA_22.Small_FIFA_22(v, true); break;
                    default: publicationVH = new Small_Default(v, false); break;
                }
                break;
            case TINY:
            case RECOMMENDATION:
                publicationVH = new PublicationVH(v, false);
                break;
            case CARROUSEL:
                switch (skin) {
                    case PARIS_24:
                        publicationVH = new Carrousel_Paris24(v, true);
                        break;
                    case EURO_24:
                        publicationVH = new Carrousel_Euro24(v, true);
                        break;
                    default:
                        publicationVH = new Carrousel_Default(v, true);
                }
                break;
            case REGULAR_LIST:
            default:
                switch (skin) {
                    case PARIS_24: publicationVH = new PublicationVH_PARIS_24.Main_PARIS_24(v); break;
                    case EURO_24: publicationVH = new PublicationVH_EURO_24.Main_EURO_24(v); break;
                    case BEIJING_22: publicationVH = new PublicationVH_BEIJING_22.Main_BEIJING_22(v); break;
                    case TOKYO_21: publicationVH = new PublicationVH_TOKYO_21.Main_TOKYO_21(v, true); break;
                    case FIFA_22: publicationVH = new PublicationVH_FIFA_22.Main_FIFA_22(v, false); break;
                    default: publicationVH = new Main_Default(v, false); break;
                }
                break;
        }

        // Set after construction, so code run from any constructor sees a null flavour.
        publicationVH.flavour = flavour;
        return publicationVH;
    }

    /**
     * Binds the annotated views before anything reads them. indicateVisitedState starts false, so
     * visited updates are ignored until something sets it.
     */
    public PublicationVH(View v, boolean visualizeBreakingNews)
    {
        super(v);
        context = v.getContext();
        this.visualizeBreakingNews = visualizeBreakingNews;
        indicateVisitedState = false;
        // Must precede ShadowAttributes.from, which reads tvTitle.
        ButterKnife.bind(this, v);
        originalTitleShadow = ShadowAttributes.from(tvTitle);
    }

    /**
     * Rebinds the row to a publication. A null argument cancels the live-label timer and clears
     * the thumbnail request, but it keeps the previous publication and its interests. A non-null
     * argument refreshes every indicator. Interests are not bound here, so callers follow this
     * with bindInterests.
     */
    public void attachPublication(PublicationModel publication, @NonNull LifecycleOwner owner)
    {
        // Only a switch between two different ids drops the old observers and the old thumbnail
        // request. Rebinding the same id keeps both, so the image is not fetched again.
        if (this.publication != null && publication != null && !this.publication.id.equals(publication.id)) {
            releaseInterests(owner);
            if (ivThumbnail != null) Glide.with(ivThumbnail.getContext().getApplicationContext()).clear(ivThumbnail);
        }

        if (publication != null) {
            // True on the first attach or on a new id, and it decides whether loadThumbnail starts
            // a request. Example: rebinding id A over id A gives false, so no new load happens
            // unless the thumbnail's size later changes.
            boolean changed = this.publication == null || !this.publication.id.equals(publication.id);
            // Stored before the indicator calls because prepareTitle, loadThumbnail and the others
            // read the field rather than the argument.
            this.publication = publication;
            tvTitle.setText(prepareTitle());
            indicateSportType(publication, owner);
            if (visualizeBreakingNews) indicateIfBreakingNews(publication);
            indicateNewsFeed(publication);
            
            if (ivThumbnail != null) {
                // Loads now only if the view already has a size; a 0x0 thumbnail is loaded later
                // by the layout listener added below, once the first layout gives it width and
                // height.
                loadThumbnail(changed, false);
                // Removing before adding keeps at most one registration, however many times the
                // row is rebound.
                ivThumbnail.removeOnLayoutChangeListener(thumbnailLayoutListener);
                ivThumbnail.addOnLayoutChangeListener(thumbnailLayoutListener);
            }
            if (lvTimestamp != null)
                lvTimestamp.setTimeStamp(this.publication.getPubDate());
            // The type icon follows embedded media for articles: an ArticleModel with no embed
            // type shows as ARTICLE, and any other shows its embed type. A bookmark of type
            // ARTICLE is unwrapped with extract for the same check, while other bookmark types
            // keep getType.
            PublicationType displayType = publication.getType();
            if (publication instanceof ArticleModel) {
                ArticleModel article = (ArticleModel) publication;
                if (article.getEmbedMediaType() == null) {
                    displayType = PublicationType.ARTICLE;
                } else {
                    displayType = article.getEmbedMediaType();
                }
            } else if (publication instanceof BookmarkModel) {
                if (displayType == PublicationType.ARTICLE) {
                    // Assumes extract returns an ArticleModel whenever the bookmark's type is
                    // ARTICLE.
                    ArticleModel article = (ArticleModel) ((BookmarkModel) publication).extract();
                    if (article.getEmbedMediaType() == null) {
                        displayType = PublicationType.ARTICLE;
                    } else {
                        displayType = article.getEmbedMediaType();
                    }
                }
            }
            indicatePublicationType(displayType);

            displayVideoLength();

            // Non-event rows pass null so the recycled row's countdown, event icon and live timer
            // are reset.
            if (publication instanceof EventModel)
                displayEvent((EventModel) publication);
            else
                displayEvent(null);

            // A click on the row itself reaches onClick's default branch and reports
            // publicationSelected.
            itemView.setOnClickListener(this);
            // The bookmark icon is shown only for types whose canBookmark is true, judged on the
            // display type.
            if (ivBookmark != null) ViewKt.setVisible(ivBookmark, displayType.canBookmark());
            if (ivShare != null) ivShare.setOnClickListener(this);
        } else {
            // Without a publication no live label should update, so the timer started by
            // displayEvent is stopped.
            liveLabelScheduler.cancel();
            if (ivThumbnail != null) Glide.with(ivThumbnail.getContext().getApplicationContext()).clear(ivThumbnail);
        }
    }

    /**
     * The label is visible only for NEWS_ITEM and GONE otherwise, so other rows take no space for
     * it.
     */
    public void indicateNewsFeed(PublicationModel publication) {
        if (tvNewsFeedLabel != null) {
            tvNewsFeedLabel.setVisibility(publication.getType() == PublicationType.NEWS_ITEM ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides both detail separators first, then asks a store to load the sport for the
     * publication's related category. The callback is showOlympicSport under PARIS_24 and
     * showSportCategory otherwise, and it shows the separators again only if an icon is found. The
     * category title is written to tvSport whether or not ivSport exists.
     */
    public void indicateSportType(PublicationModel publication, @NonNull LifecycleOwner owner) {
        if (ivSport != null) {
            if (detailSeparator != null) detailSeparator.setVisibility(View.GONE);
            if (detailSeparatorView != null) detailSeparatorView.setVisibility(View.GONE);

            if (Skin.forContext(itemView.getContext()) == Skin.PARIS_24) {
                DataContext.get().olympicSportStore.loadSportCategory(
                        publication.getRelatedCategoryTechnicalName(), this::showOlympicSport);
            } else {
                DataContext.get().sportCategoryStore.loadSportCategory(publication.getRelatedCategoryTechnicalName(), this::showSportCategory);
            }
        }
        if (tvSport != null)
            tvSport.setText(publication.getRelatedCategoryTitle());
    }

    /**
     * Shows the breaking label and drops the title shadow for breaking rows; other rows get back
     * the shadow captured at construction, so a recycled row never keeps a removed shadow.
     */
    public void indicateIfBreakingNews(PublicationModel publication) {
        if (tvBreakingNewsLabel != null)
            tvBreakingNewsLabel.setVisibility(appearAsBreakingNews() ? View.VISIBLE : View.GONE);

        if (appearAsBreakingNews())
            ShadowAttributes.removeShadow(tvTitle);
        else
            originalTitleShadow.setTo(tvTitle);
    }

    public boolean isVisited() { return isVisited; }

    /**
     * INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift when
     * the flag flips.
     */
    public void indicateVisitedState(boolean visited)
    {
        Console.log(() -> "indicateVisitedState");
        if (tvVisitedLabel != null)
            tvVisitedLabel.setVisibility(visited ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Saturation 0 turns the thumbnail grayscale for visited rows; a null filter restores the
     * colours.
     */
    public void filterThumbnail(boolean visited) {
        if (ivThumbnail != null) {
            if (visited) {
                ColorMatrix m = new ColorMatrix();
                m.setSaturation(0);
                ivThumbnail.setColorFilter(new ColorMatrixColorFilter(m));
            } else {
                ivThumbnail.setColorFilter(null);
            }
        }
    }

    /**
     * Starts a Glide request only when the thumbnail has a positive size and either the
     * publication or the size changed. The aspect ratio picks both the thumbnail variant and the
     * placeholder. A 320x180 view gives 1.777 and the wide logo placeholder; a 180x320 view gives
     * 0.5625 and the portrait one; a square view also gets portrait. The 1.0 factor avoids integer
     * division, which would turn 320/180 into 1. publication must be non-null here.
     */
    public void loadThumbnail(boolean publicationChanged, boolean sizeChanged) {
        if (ivThumbnail != null
                && ivThumbnail.getWidth() > 0 && ivThumbnail.getHeight() > 0
                && (publicationChanged || sizeChanged)) {

            GlideUtils.loadImage(ivThumbnail,
                    publication.selectThumbnail(ivThumbnail.getWidth() * 1.0 / ivThumbnail.getHeight()),
                    ivThumbnail.getWidth() > ivThumbnail.getHeight() ? R.drawable.m4logo_large_padded : R.drawable.placeholder_portrait,
                    true, true, false);
        }
    }

    /**
     * A null title becomes an empty string before trimming, so the span is never built from null.
     */
    public SpannableString prepareTitle() {
        return new SpannableString(Utils.defaultIfNull(selectTitle(), "").trim());
    }

    /**
     * SECTION_LIST and CARROUSEL rows use the cover title; every other flavour, including a null
     * flavour, uses the regular title.
     */
    public String selectTitle() {
        if (flavour != Flavour.SECTION_LIST && flavour != Flavour.CARROUSEL)
            return publication.getTitle();
        else
            return publication.getCoverTitle();
    }

    /**
     * Passes force as the size flag with publicationChanged false, so a layout pass that leaves
     * the size unchanged loads nothing.
     */
    private void reloadThumbnail(boolean force) {
        loadThumbnail(false, force);
    }

    /**
     * Compares the old and new widths and heights. Bounds going from 0,0,0,0 to 0,0,320,180 give
     * sizeChanged true and a load, while a move that keeps 320x180 gives false. The reload is
     * posted to the main thread instead of running inside the layout callback.
     */
    private void onThumbnailSizeChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (ivThumbnail != null) {
            boolean sizeChanged = (right - left) != (oldRight - oldLeft)
                    || (bottom - top) != (oldBottom - oldTop);
            Utils.postMain(() -> reloadThumbnail(sizeChanged));
        }
    }

    public void setListener(Listener listener) { this.listener = listener; }
    /**
     * When no listener is set, onClick ignores every click.
     */
    private Listener listener;

    /**
     * Dispatches by view id: the bookmark icon toggles the bookmark interest, the share icon
     * reports shareClicked, and any other view reports publicationSelected. The bookmark case
     * needs bindBookmark to have set bookmarkInstance, and no branch runs while the listener is
     * null.
     */
    @Override
    public void onClick(View v) {
        if (listener != null)
            switch (v.getId()) {
                case R.id.iv_bookmark:
                    bookmarkInstance.toggle();
                    break;
                case R.id.iv_share:
                    listener.shareClicked(publication);
                    break;
                default:
                    listener.publicationSelected(publication);
                    break;
            }
    }

    /**
     * Needs an attached publication, because the bookmark and history keys are built from it.
     */
    public void bindInterests(@NonNull LifecycleOwner owner) {
        bindBookmark(owner);
        bindVisitedState(owner);
        bindBreakingNewsState(owner);
    }

    /**
     * Removes the same observer instances that were registered, which is why the observers are
     * fields. Nulling each interest makes a later call skip it. The breaking-news observer is
     * removed from the shared store without an owner.
     */
    public void releaseInterests(@NonNull LifecycleOwner owner) {

        if (bookmarkInstance != null) {
            bookmarkInstance.removeObserver(owner, bookmarkObserver);
            bookmarkInstance = null;
        }

        if (historyInterest != null) {
            historyInterest.removeObserver(owner, historyObserver);
            historyInterest = null;
        }

        BreakingNewsStore.INSTANCE.removeObserver(breakingNewsStateObserver);

    }

    /**
     * Runs only for layouts with a bookmark icon; the interest is fetched or created for the
     * publication's Guid, and the current and later bookmark states reach applyBookmarkIcon.
     */
    public void bindBookmark(@NonNull LifecycleOwner owner)
    {
        if (ivBookmark != null) {
            ivBookmark.setOnClickListener(this);
            bookmarkInstance = DataContext.get().bookmarkRepository
                    .createOrGetInterest(new Guid(publication), BookmarkRepository.BookmarkInstance.class);
            bookmarkInstance.observe(owner, bookmarkObserver);
        }
    }

    /**
     * History updates for this guid reach applyVisited, which applies them only when
     * indicateVisitedState is true.
     */
    public void bindVisitedState(@NonNull LifecycleOwner owner)
    {
        historyInterest = DataContext.get().visitedPublicationHistory.createOrGetInterest(publication.getGuid());
        historyInterest.observe(owner, historyObserver);
    }

    /**
     * One store instance serves every row, so each bound row re-evaluates its own publication on
     * any breaking-news change.
     */
    public void bindBreakingNewsState(@NonNull LifecycleOwner owner) {
        BreakingNewsStore.INSTANCE.observe(owner, breakingNewsStateObserver);
    }

    /**
     * In SECTION_LIST only the row at absolute adapter position 0 can appear breaking; other
     * flavours only need the store to mark the publication. Example: a breaking publication at
     * position 3 shows as normal in a section list but as breaking in SEARCH.
     */
    public boolean appearAsBreakingNews() {

        return (flavour != Flavour.SECTION_LIST || getAbsoluteAdapterPosition() == 0)
                && BreakingNewsStore.isBreaking(publication);
    }


    /**
     * Only VIDEO rows that have a length label are touched, and bookmarks are unwrapped to reach
     * the VideoModel. The length is split into minutes and seconds: 125 gives 02:05 and 3725 gives
     * 62:05, since hours are not separated. Zero or a negative length hides the label.
     */
    @SuppressLint("DefaultLocale")
    private void displayVideoLength() {
        if (publication.getType() == PublicationType.VIDEO && tvVideoLength != null) {
            VideoModel video = (VideoModel) (publication instanceof BookmarkModel ? ((BookmarkModel) publication).extract() : publication);
            if (video.length() > 0) {
                int length = video.length();
                tvVideoLength.setText(String.format("%02d:%02d", length / 60, length % 60));
                tvVideoLength.setVisibility(View.VISIBLE);
            } else {
                tvVideoLength.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Ignored unless indicateVisitedState is true; otherwise it stores the flag and updates the
     * visited indicators through the overridable method.
     */
    public void applyVisited(VisitedPublicationModel update) {
        if (indicateVisitedState) {
            isVisited = update.isVisited();
            indicateVisitedState(update.isVisited());
        }
    }

    /**
     * A null value counts as not bookmarked because Boolean.TRUE.equals(null) is false; both icons
     * come from theme attributes.
     */
    public void applyBookmarkIcon(Boolean bookmarked) {

        int resId = ViewUtils.resIdFromAttr(context, (Boolean.TRUE.equals(bookmarked)) ?
                R.attr.icon_bookmark_filled_publication_item :
                R.attr.icon_bookmark_empty_publication_item);
        ivBookmark.setImageResource(resId);
    }

    /**
     * Updates two icons. The one over the thumbnail shows only VIDEO and GALLERY, and the one for
     * rows without a thumbnail also shows NEWS_ITEM. Any other type makes the icon INVISIBLE,
     * keeping its space.
     */
    private void indicatePublicationType(PublicationType publicationType) {
        if (ivPublicationTypeIcon != null) {
            // Made visible first so a row reused from a hidden state shows again; the default case
            // then hides it.
            ivPublicationTypeIcon.setVisibility(View.VISIBLE);
            switch (publicationType) {
                case VIDEO: {
                    int resId = ViewUtils.resIdFromAttr(itemView.getContext(),
                            R.attr.publication_type_video_icon);
                    ivPublicationTypeIcon.setImageResource(resId);
                    break;
                }
                case GALLERY: {
                    int resId = ViewUtils.resIdFromAttr(itemView.getContext(),
                            R.attr.publication_type_gallery_icon);
                    ivPublicationTypeIcon.setImageResource(resId);
                    break;
                }
                default:
                    ivPublicationTypeIcon.setVisibility(View.INVISIBLE);
            }
        }

        if (ivPublicationTypeIconNoThumbnail != null) {
            ivPublicationTypeIconNoThumbnail.setVisibility(View.VISIBLE);
            switch (publicationType) {
                case VIDEO: {
                    int resId = ViewUtils.resIdFromAttr(itemView.getContext(),
                            R.attr.publication_type_video_icon);
                    ivPublicationTypeIconNoThumbnail.setImageResource(resId);
                    break;
                }
                case GALLERY: {
                    int resId = ViewUtils.resIdFromAttr(itemView.getContext(),
                            R.attr.publication_type_gallery_icon);
                    ivPublicationTypeIconNoThumbnail.setImageResource(resId);
                    break;
                }
                case NEWS_ITEM: {
                    int resId = ViewUtils.resIdFromAttr(itemView.getContext(),
                            R.attr.publication_type_news_item_icon);
                    ivPublicationTypeIconNoThumbnail.setImageResource(resId);
                    break;
                }
                default:
                    ivPublicationTypeIconNoThumbnail.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * A null event hides the countdown, the event icon and the live label and shows the top
     * separator. An event shows them and starts liveLabelScheduler, whose task re-checks isLiveAt
     * against the current time. The timer is started or cancelled only when the layout has a live
     * label.
     */
    public void displayEvent(EventModel event) {
        if (cdvEvent != null) {
            ViewKt.setVisible(cdvEvent, event != null);
            if (event != null)
                cdvEvent.setCountdown(event.getCountdown());
            else
                cdvEvent.setCountdown(null);
        }
        if (ivEvents != null) ViewKt.setVisible(ivEvents, event != null);
        if (tvLiveLabel != null) {
            ViewKt.setVisible(tvLiveLabel, event != null && event.isLiveAt(LocalDateTime.now()));
            if (event != null)
                liveLabelScheduler.schedule(250, 250);
            else
                liveLabelScheduler.cancel();
        }
        if (topSeparator != null)
            ViewKt.setVisible(topSeparator, event == null);
    }

    /**
     * Runs updateLiveLabel; started and cancelled by displayEvent and cancelled again by a null
     * attach.
     */
    private final Scheduler liveLabelScheduler = new Scheduler(() -> updateLiveLabel());

    /**
     * Reads the bound publication on each run, so after a rebind to a non-event it changes
     * nothing.
     */
    private void updateLiveLabel() {
        if (tvLiveLabel != null && publication instanceof EventModel) {
            EventModel event = (EventModel) publication;
            tvLiveLabel.setVisibility(event.isLiveAt(LocalDateTime.now()) ? View.VISIBLE : View.GONE);
        }
    }

    public void showOlympicSport(OlympicSport sport) {
        String pictogram = null;
        if (sport != null) {
            pictogram = sport.getPictogram();
        }

        // A missing sport or an empty pictogram clears the icon and keeps the separators
        // hidden.
        if (pictogram != null && !pictogram.isEmpty()) {
            // No placeholder is passed, so nothing is shown until the pictogram loads.
            GlideUtils.loadImage(ivSport, pictogram, 0, true, true, false);

            if (detailSeparator != null) detailSeparator.setVisibility(View.VISIBLE);
            if (detailSeparatorView != null) detailSeparatorView.setVisibility(View.VISIBLE);
        } else {
            // Clearing the Glide request before nulling the drawable stops a pending load from
            // filling the icon later.
            Glide.with(ivSport.getContext().getApplicationContext()).clear(ivSport);
            ivSport.setImageDrawable(null);
            if (detailSeparator != null) detailSeparator.setVisibility(View.GONE);
            if (detailSeparatorView != null) detailSeparatorView.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the icon with Skin.DEFAULT whatever the current skin. A result of
     * R.color.transparent means no icon, and then both separators stay hidden.
     */
    public void showSportCategory(SportCategory category) {
        int resId = DataContext.get().sportCategoryStore.sportIconResId(category, Skin.DEFAULT);
        ivSport.setImageResource(resId);
        if (detailSeparator != null) detailSeparator.setVisibility(resId == R.color.transparent ? View.GONE : View.VISIBLE);
        if (detailSeparatorView != null) detailSeparatorView.setVisibility(resId == R.color.transparent ? View.GONE : View.VISIBLE);
    }


    /**
     * Kept as fields so releaseInterests can remove the exact instances that were passed to
     * observe.
     */
    private Observer<? super Boolean> bookmarkObserver = this::applyBookmarkIcon;
    private Observer<? super VisitedPublicationModel> historyObserver = this::applyVisited;
    private final Observer<? super BreakingNews> breakingNewsStateObserver = this::applyBreakingNewsState;

    /**
     * Ignores the emitted value and re-checks the bound publication against the store, skipping
     * rows built without breaking-news styling.
     */
    public void applyBreakingNewsState(BreakingNews breakingNews) {
        if (visualizeBreakingNews)
            indicateIfBreakingNews(publication);
    }

    /**
     * Compact row that greys its thumbnail when visited and paints breaking rows yellow.
     */
    public static class Small_Default extends PublicationVH
    {

        public Small_Default(View v, boolean visualizeBreakingNews)
        {
            super(v, visualizeBreakingNews);
        }

        @Override
        public void indicateVisitedState(boolean visited) {
            super.indicateVisitedState(visited);
            filterThumbnail(visited);
        }

        /**
         * Breaking rows get black text and footer tint on the hc_yellow background and a red
         * separator; other rows get the theme foreground and the small background drawable.
         * lvTimestamp, ivShare, ivSport and ivBookmark are used without null checks, so a small
         * row layout must contain them.
         */
        @Override
        public void indicateIfBreakingNews(PublicationModel publication) {
            super.indicateIfBreakingNews(publication);

            tvTitle.setTextColor(appearAsBreakingNews() ? Color.BLACK
                    : ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground));
            if (appearAsBreakingNews()) {
                vgItemBackground.setBackgroundColor(context.getResources().getColor(R.color.hc_yellow));
                // Not every small row layout has the separator (the bookmark rows have none).
                if (detailSeparator != null) detailSeparator.setColor(context.getResources().getColor(R.color.m4s_red));
            } else
                vgItemBackground.setBackgroundResource(ViewUtils.resIdFromAttr(context,
                        R.attr.small_publication_background_drawable));

            int footerColor = appearAsBreakingNews() ? Color.BLACK : ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground);
            lvTimestamp.setTextColor(footerColor);
            ivShare.setColorFilter(footerColor);
            ivSport.setColorFilter(footerColor);
            ivBookmark.setColorFilter(footerColor);
        }
    }

    /**
     * Full-size row whose footer ratio follows the screen orientation and which can host an
     * embedded video player.
     */
    public static class Main_Default extends PublicationVH implements ScreenOrientation.Listener
    {
        public Main_Default(View v, boolean visualizeBreakingNews)
        {
            super(v, visualizeBreakingNews);

            // Registers for later changes and applies the current orientation at once, so the
            // first layout already uses the right footer ratio.
            ScreenOrientation.addListener( this );
            onOrientationChanged(ScreenOrientation.get(context));
        }

        @Override
        public void onOrientationChanged(ScreenOrientation orientation) {
            // The H prefix makes ConstraintLayout derive the height from the width: a 532-px-wide
            // footer is 97 px tall in portrait, and in landscape 946 px of width give the same 97
            // px.
            ViewUtils.withConstraintSet(vgFooter,
                    (id, set) -> set.setDimensionRatio(id, orientation.isPortrait() ? "H, 1064:194" : "H, 1892:194"));
        }

        /**
         * Adds the embedded player after the base bind. A null publication is not an
         * EmbeddedVideo, so it takes the else branch and hides the player.
         */
        @Override
        public void attachPublication(PublicationModel publication, @NonNull LifecycleOwner owner) {
            super.attachPublication(publication, owner);

            if (embeddedVideoPlayerContainer != null) {
                if (publication instanceof EmbeddedVideo) {
                    embeddedVideoPlayerLayout.setVisibility(View.VISIBLE);
                    // Player views left from an earlier bind are removed in the else branch so a
                    // reused row never keeps them.
                    EmbeddedPlayerWebView.reuseOrCreate(owner, embeddedVideoPlayerContainer, ((EmbeddedVideo) publication).url);
                    embeddedTitle.setText(publication.getTitle());
                    embeddedLead.setText(((EmbeddedVideo) publication).lead);
                    vgDetails.setVisibility(View.GONE);
                    publicationFooter.setVisibility(View.GONE);
                } else {
                    embeddedVideoPlayerLayout.setVisibility(View.GONE);
                    embeddedVideoPlayerContainer.removeAllViews();
                    tvTitle.setVisibility(View.VISIBLE);
                    vgDetails.setVisibility(View.VISIBLE);
                    publicationFooter.setVisibility(View.VISIBLE);
                }
            }

            // Breaking rows with styling enabled already refreshed the footer through
            // indicateIfBreakingNews during the base attach, so this call is skipped to avoid
            // doing it twice.
            if (publication != null && !(appearAsBreakingNews() && visualizeBreakingNews))
                updateTitleFooter(publication);

        }

        /**
         * Also reached from applyBreakingNewsState, so the footer colours follow store changes
         * while the row stays bound.
         */
        @Override
        public void indicateIfBreakingNews(PublicationModel publication) {
            super.indicateIfBreakingNews(publication);
            updateTitleFooter(publication);
        }

        /**
         * The footer gets the breaking flag and the emphasis colour; the title turns black when
         * the footer reports a luminous colour and takes the theme foreground otherwise. Nothing
         * changes if the row has no footer.
         */
        public void updateTitleFooter(PublicationModel publication) {
            if (publicationFooter != null) {
                publicationFooter.loadFooter(appearAsBreakingNews() && visualizeBreakingNews, Emphasis.customFooterColor(context, publication.getEmphasis()));
                tvTitle.setTextColor(publicationFooter.isLuminous() ? Color.BLACK : ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground));
            }
        }

        /**
         * Visited rows get a grey thumbnail, a footer at half opacity, a hidden type icon and a
         * shorter thumbnail. When not visited, the type icon keeps the visibility that
         * indicatePublicationType set.
         */
        @Override
        public void indicateVisitedState(boolean visited) {
            super.indicateVisitedState(visited);
            filterThumbnail(visited);
            if (publicationFooter != null)
                publicationFooter.setAlpha( visited ? 0.5f : 1f );
            if (ivPublicationTypeIcon != null)
                ivPublicationTypeIcon.setVisibility(visited ? View.GONE : ivPublicationTypeIcon.getVisibility());

            if (ivThumbnail != null)
                ViewUtils.withConstraintSet(ivThumbnail,
                        (id, set) -> setVisitedRatio(visited, id, set));
        }

        /**
         * A visited non-event thumbnail uses 28:9, so a 280-px width gives 90 px of height;
         * otherwise 16:9 gives 180 px for 320 px. Event thumbnails keep full height even when
         * visited.
         */
        private void setVisitedRatio(boolean visited, int resId, ConstraintSet cs) {
            if (visited && !(publication instanceof EventModel))
                cs.setDimensionRatio(resId, "H, 28:9");
            else
                cs.setDimensionRatio(resId, "H, 16:9");
        }

    }

    /**
     * Carousel row whose title can sit over the thumbnail or below it, with footer and title
     * colours read from the theme in the constructor and replaceable through overrideColors.
     */
    public static class Carrousel_Default extends PublicationVH {

        private boolean titleOnLeadPicture = true;
        private final ConstraintSet titleContainerConstraintSet = new ConstraintSet();
        private int footerColor;
        private int footerBackground;
        private int titleOnLeadPictureColor;

        public Carrousel_Default(View v, boolean visualizeBreakingNews) {
            super(v, visualizeBreakingNews);

            ItemPublicationCarrouselBinding.bind(v);

            footerColor = ViewUtils.colorFromAttr(context, R.attr.theme_editor_background);
            footerBackground = ViewUtils.colorFromAttr(context, R.attr.theme_main_color);
            titleOnLeadPictureColor = ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground);
            // The title container's constraints are captured once, so the same constraints can be
            // applied to whichever container hosts the title.
            titleContainerConstraintSet.clone(titleContainerOverThumbnail);
        }

        @Override
        public void indicateVisitedState(boolean visited) {
            super.indicateVisitedState(visited);
            alignVisitedLabel();
            filterThumbnail(visited);
        }

        /**
         * Only under the EURO_24 skin: pins the visited label 16 px from the container's start and
         * aligns its top with the thumbnail's top, on a black background.
         */
        private void alignVisitedLabel() {

            if (DataContext.currentSkin() != Skin.EURO_24) return;

            ConstraintLayout cl = publicationItemContainer;
            ConstraintSet cs = new ConstraintSet();
            cs.clone(cl);
            cs.connect(tvVisitedLabel.getId(), ConstraintSet.START,
                    cl.getId(), ConstraintSet.START, 16);
            cs.connect(tvVisitedLabel.getId(), ConstraintSet.TOP,
                    ivThumbnail.getId(), ConstraintSet.TOP, 0);
            cs.applyTo(cl);

            tvVisitedLabel.setBackgroundColor(Color.BLACK);
            tvVisitedLabel.setTextColor(ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground));
        }

        /**
         * Needs a bound publication because selectTitle reads it. Both containers are emptied
         * before the title and its background are added, since an Android view may have only one
         * parent and adding it to a second one throws. An empty title hides both containers. The
         * colour updates at the end apply the current colour fields.
         */
        public void setTitleAlignment(boolean titleOnLeadPicture) {
            this.titleOnLeadPicture = titleOnLeadPicture;

            titleContainerOverThumbnail.removeAllViews();
            titleContainerBelowThumbnail.removeAllViews();

            int visibilityOver = Utils.notEmpty(selectTitle()) && titleOnLeadPicture ? View.VISIBLE : View.GONE;
            int visibilityBelow = Utils.notEmpty(selectTitle()) && !titleOnLeadPicture ? View.VISIBLE : View.GONE;
            titleContainerOverThumbnail.setVisibility(visibilityOver);
            titleContainerBelowThumbnail.setVisibility(visibilityBelow);
            if (titleOnLeadPicture) {
                titleContainerOverThumbnail.addView(titleBackgroundView);
                titleContainerOverThumbnail.addView(tvTitle);
                titleContainerOverThumbnail.setConstraintSet(titleContainerConstraintSet);
            } else {
                titleContainerBelowThumbnail.addView(titleBackgroundView);
                titleContainerBelowThumbnail.addView(tvTitle);
                titleContainerBelowThumbnail.setConstraintSet(titleContainerConstraintSet);
            }

            updateTitleBackgroundVisibility();
            updateTitle();
            updateFooterForeground();
            updateFooterBackground();
        }

        /**
         * Only stores the colours; they are applied by the next setTitleAlignment.
         */
        public void overrideColors(int footerBackground, int footerForeground, int titleOnLeadPictureColor) {
            this.footerBackground = footerBackground;
            this.footerColor = footerForeground;
            this.titleOnLeadPictureColor = titleOnLeadPictureColor;
        }


        /**
         * The title background is shown only when the title sits over the picture, where the text
         * needs it to stay readable against the image.
         */
        private void updateTitleBackgroundVisibility() {
            if (titleBackgroundView != null) {
                boolean visible = titleOnLeadPicture;
                ViewUtils.withConstraintSet(titleBackgroundView,
                        (id, set) -> setTitleVisibility(visible, id, set));
            }
        }

        private static void setTitleVisibility(boolean visible, int resId, ConstraintSet cs) {
            cs.setVisibility(resId, visible ? View.VISIBLE : View.GONE);
        }

        /**
         * Over the picture the title uses titleOnLeadPictureColor; below it the title uses the
         * footer foreground colour.
         */
        private void updateTitle() {
            if (titleOnLeadPicture)
                tvTitle.setTextColor(titleOnLeadPictureColor);
            else
                tvTitle.setTextColor(footerColor);
        }
        private void updateFooterForeground() {
            if (lvTimestamp != null)
                lvTimestamp.setTextColor(footerColor);
            if (ivShare != null) ivShare.setColorFilter(footerColor);
            if (ivBookmark != null) ivBookmark.setColorFilter(footerColor);
        }
        private void updateFooterBackground() {
            if (titleContainerBelowThumbnail != null)
                titleContainerBelowThumbnail.setBackgroundColor(footerBackground);
            if (vgDetails != null)
                vgDetails.setBackgroundColor(footerBackground);
        }
    }


    /**
     * Carousel row for PARIS_24 that replaces the default colours with its own theme attributes on
     * every alignment change.
     */
    public static class Carrousel_Paris24 extends Carrousel_Default {

        private final int footerBackground = ViewUtils.colorFromAttr(context, R.attr.theme_main_color);

        private final int footerForeground = ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground);
        private final int titleOnLeadPictureColor = ViewUtils.colorFromAttr(context, R.attr.theme_foreground);

        public Carrousel_Paris24(View v, boolean visualizeBreakingNews) {
            super(v, visualizeBreakingNews);
        }

        /**
         * Colours are overridden before the base call so its update methods apply these values
         * rather than the defaults.
         */
        @Override
        public void setTitleAlignment(boolean titleOnLeadPicture) {
            overrideColors(footerBackground, footerForeground, titleOnLeadPictureColor);
            super.setTitleAlignment(titleOnLeadPicture);
        }
    }


    /**
     * Carousel row for EURO_24 with the theme foreground as footer background and the theme
     * background as footer text colour.
     */
    public static class Carrousel_Euro24 extends Carrousel_Default {

        private final int footerBackground = ViewUtils.colorFromAttr(context, R.attr.theme_foreground);
        private final int footerForeground = ViewUtils.colorFromAttr(context, R.attr.theme_background);
        private int titleOnLeadPictureColor = ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground);

        public Carrousel_Euro24(View v, boolean visualizeBreakingNews) {
            super(v, visualizeBreakingNews);
        }

        /**
         * Same order as the PARIS_24 variant: override first, then let the base class move the
         * title and apply the colours.
         */
        @Override
        public void setTitleAlignment(boolean titleOnLeadPicture) {
            overrideColors(footerBackground, footerForeground, titleOnLeadPictureColor);
            super.setTitleAlignment(titleOnLeadPicture);
        }
    }

    /**
     * Only publicationSelected must be implemented; shareClicked defaults to doing nothing.
     */
    public abstract static class Listener
    {
        public abstract void publicationSelected(PublicationModel publicationModel);
        public void shareClicked(PublicationModel publication) {};
    }

}
