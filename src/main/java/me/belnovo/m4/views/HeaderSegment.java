/*
 * Header bar whose layout comes from the theme's header_layout attribute and whose children are
 * bound and wired only in setup(), which must run before setMode, setSearchMode, updateStyle or
 * any click. headerMode and hasMainDrawer decide the navigation button, and a back-navigation
 * LiveData can override it. setMode adds visibility and icon tints from device class, orientation
 * and screen mode. Search mode swaps the search icon between opening and confirming a query and
 * shows an overlay that cancels it. Bookmark state arrives through an observed bookmark instance,
 * and most clicks end in static M4SCommands calls.
 */
package me.belnovo.m4.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.cast.framework.CastButtonFactory;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.MainActivity;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.BookmarkRepository;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.navigation.NavigationDependencies;
import me.belnovo.m4.page_search.SearchQueryDialog;
import me.belnovo.m4.styles.HeaderStyle;
import me.belnovo.m4.utils.ScreenSize;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

/**
 * Implements the edit text's listener so that closing the soft keyboard leaves search mode.
 */
@SuppressLint("NonConstantResourceId")
public class HeaderSegment extends ConstraintLayout implements CancelableEditText.Listener {

	public enum HeaderMode {
		MAIN_PAGE, SUB_PAGE, ARTICLE, SEARCH_RESULTS, VIDEO_PAGE, LIVE_VIDEO_PAGE, SETTINGS, HIDDEN
	}

	/**
	 * Null until setup(); setupNavigationButton switches on it, so it must be set before any
	 * navigation update.
	 */
	private HeaderMode headerMode;
	private boolean hasMainDrawer;
	private BookmarkRepository.BookmarkInstance bookmarkInstance;
	/**
	 * Content id passed to sharing; null after releaseContent().
	 */
	private String mainContentId;
	/**
	 * Observed with observeForever, so the header keeps receiving values, independent of any
	 * lifecycle, until the LiveData is replaced or set to null.
	 */
	private LiveData<Boolean> backNavigationLiveData;

	/**
	 * Filled by ButterKnife.bind in setup(); the live button and separator may be missing from the
	 * inflated layout, so they can stay null.
	 */
	@BindView(R.id.iv_logo)
	ImageView ivLogo;
	@BindView(R.id.iv_navigation)
	ImageView ivNavigation;
	@BindView(R.id.iv_search)
	ImageView ivSearch;
	@BindView(R.id.iv_share)
	ImageView ivShare;
	@BindView(R.id.iv_live)
	@Nullable
	ImageView ivLive;
	@BindView(R.id.iv_settings)
	ImageView ivSettings;
	@BindView(R.id.iv_bookmark)
	ImageView ivBookmark;
	@BindView(R.id.et_search)
	CancelableEditText etSearch;

	@BindView(R.id.header_separator_view)
	@Nullable
	View separatorView;

	@BindView(R.id.group_toolbar)
	ViewGroup toolbarGroup;

	@BindView(R.id.sponsor_row)
	SponsorRow sponsorRow;
	@BindView(R.id.media_route_button)
	MediaRouteButton mediaRouteButton;

	/**
	 * Overlay supplied by setup() and shown during search; clicking it cancels the search.
	 */
	View transparentOverlayView;

	/**
	 * Starts as a default style; setup() calls setMode before updateStyle, so the tints from that
	 * first setMode are repainted from the context's style right after.
	 */
	private HeaderStyle headerStyle = new HeaderStyle();

	/**
	 * Detaches the observer from the previous instance before swapping, so only one bookmark
	 * instance drives the icon; the new one is observed with the given owner.
	 */
	public void bindContent(@NonNull LifecycleOwner lifecycleOwner, String id, @NonNull BookmarkRepository.BookmarkInstance bookmarkInstance) {
		if (this.bookmarkInstance != null)
			this.bookmarkInstance.removeObserver(lifecycleOwner, bookmarkObserver);

		mainContentId = id;
		this.bookmarkInstance = bookmarkInstance;

		bookmarkInstance.observe(lifecycleOwner, bookmarkObserver);
	}

	/**
	 * Clears both the id and the bookmark instance; toggleBookmark needs a bound instance, so
	 * bindContent must run again before bookmark clicks.
	 */
	public void releaseContent(@NonNull LifecycleOwner lifecycleOwner) {
		mainContentId = null;

		if (bookmarkInstance != null)
			bookmarkInstance.removeObserver(lifecycleOwner, bookmarkObserver);
		bookmarkInstance = null;
	}

	/**
	 * LiveData hands its current value, if any, to a newly added observer, so the button updates
	 * at once; with null, the button falls back to the mode-based choice.
	 */
	public void setBackNavigationLiveData(LiveData<Boolean> backNavigationLiveData) {
		if (this.backNavigationLiveData != null)
			this.backNavigationLiveData.removeObserver(backNavigationObserver);

		this.backNavigationLiveData = backNavigationLiveData;

		if (backNavigationLiveData != null)
			backNavigationLiveData.observeForever(backNavigationObserver);
		else
			setupNavigationButton(false);
	}

	/**
	 * Example: on a tablet in landscape with a non-DEFAULT screen mode, showApplicationHeaders is
	 * false, yet VIDEO_PAGE still shows the header through the second term; a phone in landscape
	 * hides the header in every mode.
	 */
	public void setMode(HeaderMode headerMode, MainActivity.ScreenMode screenMode) {
		this.headerMode = headerMode;

		final int orientation = getContext().getResources().getConfiguration().orientation;
		final boolean isMobile = ScreenSize.get(getContext()).isPhone();
		final boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;

		final boolean showHeaderBase = headerMode != HeaderMode.HIDDEN;
		final boolean showApplicationHeaders = isMobile ? isPortrait : (screenMode == MainActivity.ScreenMode.DEFAULT || isPortrait);
		// on larger screens the video pages always keep their header
		final boolean showHeader = (showHeaderBase && showApplicationHeaders) || (!isMobile && (headerMode == HeaderMode.VIDEO_PAGE || headerMode == HeaderMode.LIVE_VIDEO_PAGE));
		setVisibility(showHeader ? VISIBLE : GONE);

		// The back button appears only when a LiveData is set and its value is true; a missing
		// value counts as false.
		setupNavigationButton(backNavigationLiveData != null && Utils.defaultIfNull(backNavigationLiveData.getValue(), false));

		ivSearch.setColorFilter(headerMode == HeaderMode.SEARCH_RESULTS ? headerStyle.selectedIconColor : headerStyle.iconColor);
		ivSettings.setColorFilter(headerMode == HeaderMode.SETTINGS ? ViewUtils.colorFromAttr(getContext(), R.attr.selected_settings_icon_tint) : headerStyle.iconColor);

		if (ivLive != null)
			ivLive.setColorFilter(headerStyle.iconColor);

		// INVISIBLE rather than GONE keeps the share and bookmark slots in the layout; only
		// ARTICLE and VIDEO_PAGE show them.
		final boolean isPage = (headerMode == HeaderMode.ARTICLE || headerMode == HeaderMode.VIDEO_PAGE);
		ivShare.setVisibility(isPage ? VISIBLE : INVISIBLE);
		ivBookmark.setVisibility(isPage ? VISIBLE : INVISIBLE);

		// The cast button is hidden on each mode change, even though setup() prepares it.
		mediaRouteButton.setVisibility(View.GONE);
	}

	/**
	 * The overlay colour is reread from the theme on every call; leaving search mode restores the
	 * per-mode search tint and empties the field, so the next search starts blank.
	 */
	public void setSearchMode(boolean isSearchMode) {
		etSearch.setVisibility(isSearchMode ? VISIBLE : GONE);
		transparentOverlayView.setBackgroundColor(ViewUtils.colorFromAttr(getContext(), R.attr.transparent_overlay_color));
		transparentOverlayView.setVisibility(isSearchMode ? VISIBLE : GONE);

		ivSearch.setImageDrawable(ResourcesCompat.getDrawable(getContext().getResources(), isSearchMode ? headerStyle.searchBoxIconResId : R.drawable.search, null));
		// The same icon opens search when idle and submits the query while searching.
		ivSearch.setOnClickListener(isSearchMode ? searchClickListener : toggleSearchClickListener);

		if (isSearchMode) {
			if (headerStyle.searchBoxIconTint != null)
				ivSearch.setColorFilter(headerStyle.searchBoxIconTint);
			else
				ivSearch.clearColorFilter();
		}
		else
			ivSearch.setColorFilter(headerMode == HeaderMode.SEARCH_RESULTS ? headerStyle.selectedIconColor : headerStyle.iconColor);

		if (!isSearchMode)
			etSearch.setText("");
	}

	/**
	 * Order matters: the fields come first because setMode and the listeners use them, and
	 * ButterKnife.bind must precede every view access; the cast button gets the application
	 * context.
	 */
	public void setup(HeaderMode headerMode, boolean hasMainDrawer, MainActivity.ScreenMode mainScreenMode, View transparentOverlayView) {
		this.headerMode = headerMode;
		this.hasMainDrawer = hasMainDrawer;
		this.transparentOverlayView = transparentOverlayView;

		ButterKnife.bind(this);

		setMode(this.headerMode, mainScreenMode);

		ivLogo.setOnClickListener(HeaderSegment::onLogoClick);
		ivBookmark.setOnClickListener(bookmarkClickListener);
		ivSettings.setOnClickListener(settingsClickListener);
		ivShare.setOnClickListener(shareClickListener);
		ivSearch.setOnClickListener(toggleSearchClickListener);
		etSearch.setOnEditorActionListener(searchEditorListener);
		etSearch.setListener(this);
		transparentOverlayView.setOnClickListener(cancelSearchListener);

		if (ivLive != null)
			ivLive.setOnClickListener(liveClickListener);

		updateStyle();

		final Context context = getContext().getApplicationContext();
		CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton);
	}

	@Override
	public void softKeyboardClosed() {
		setSearchMode(false);
	}

	public void toggleInput(boolean show) {
		if (show)
			ViewUtils.focusAndInput(etSearch);
		else
			ViewUtils.hideSoftInput(etSearch);
	}

	/**
	 * Reloads the style from the context, so calling it again after a theme or skin change
	 * repaints the logo, icons, search box and backgrounds.
	 */
	public void updateStyle() {
		headerStyle = HeaderStyle.getStyle(getContext());

		ivLogo.setImageResource(headerStyle.logoResId);

		// The logo tint attribute may be absent, so Utils.with is given both a setter and a
		// clearing fallback.
		final Integer tint = ViewUtils.nullableColorFromAttr(getContext(), R.attr.header_logo_tint);
		Utils.with(tint, ivLogo::setColorFilter, ivLogo::clearColorFilter);

		ivNavigation.setColorFilter(headerStyle.iconColor);
		ivShare.setColorFilter(headerStyle.iconColor);
		ivBookmark.setColorFilter(headerStyle.iconColor);
		ivSearch.setColorFilter(headerMode == HeaderMode.SEARCH_RESULTS ? headerStyle.selectedIconColor : headerStyle.iconColor);
		ivSettings.setColorFilter(headerMode == HeaderMode.SETTINGS ? headerStyle.selectedIconColor : headerStyle.iconColor);

		if (ivLive != null)
			ivLive.setColorFilter(headerStyle.iconColor);

		final Skin skin = DataContext.currentSkin();
		etSearch.setBackground(null);
		// EURO_24 and PARIS_24 use their own box drawables and the fragment search text tint;
		// every other skin uses the default box and the editor foreground.
		if (skin == Skin.EURO_24) {
			etSearch.setBackgroundResource(R.drawable.fragment_search_box_background_euro_24);
			etSearch.setTextColor(ViewUtils.colorFromAttr(getContext(), R.attr.fragment_search_text_tint));
		}
		else if (skin == Skin.PARIS_24) {
			etSearch.setBackgroundResource(R.drawable.header_search_box_background_paris_24);
			etSearch.setTextColor(ViewUtils.colorFromAttr(getContext(), R.attr.fragment_search_text_tint));
		}
		else {
			etSearch.setBackgroundResource(R.drawable.search_box_background);
			etSearch.setTextColor(ViewUtils.colorFromAttr(getContext(), R.attr.theme_editor_foreground));
		}

		// The separator colour is optional in the style and falls back to transparent; the toolbar
		// group and sponsor row are optional lookups in the binding, hence the null checks.
		if (separatorView != null)
			separatorView.setBackgroundColor(Utils.defaultIfNull(headerStyle.separatorViewColor, Color.TRANSPARENT));

		if (toolbarGroup != null)
			toolbarGroup.setBackgroundResource(headerStyle.headerBackgroundResId);

		if (sponsorRow != null)
			sponsorRow.setBackgroundResource(headerStyle.sponsorRowBackgroundResId);
	}

	/**
	 * Only the IME search action runs the query, hides the keyboard and leaves search mode,
	 * returning true to consume the action; other actions return false and get default handling.
	 */
	public boolean handleSearchEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			M4SCommands.search(etSearch.getText().toString());
			toggleInput(false);
			setSearchMode(false);
			return true;
		}
		return false;
	}

	public void cancelSearch(View v) {
		setSearchMode(false);
		toggleInput(false);
	}

	/**
	 * BEIJING_22 uses a dialog instead of the inline field; the cast requires the header's context
	 * to be a FragmentActivity.
	 */
	public void toggleSearch(View v) {
		if (DataContext.currentSkin() != Skin.BEIJING_22) {
			setSearchMode(true);
			etSearch.requestFocus();
			toggleInput(true);
		}
		else {
			new SearchQueryDialog().show((FragmentActivity) getContext());
		}
	}

	public void confirmSearch(View v) {
		M4SCommands.search(etSearch.getText().toString());
		setSearchMode(false);
		toggleInput(false);
	}

	public void toggleBookmark(View v) {
		bookmarkInstance.toggle();
	}

	/**
	 * A true backButtonMode wins over the mode. Otherwise MAIN_PAGE and SEARCH_RESULTS show a menu
	 * icon only when there is a drawer, and remove the icon and listener when there is none; all
	 * other modes show a back icon.
	 */
	public void setupNavigationButton(boolean backButtonMode) {
		if (backButtonMode) {
			ivNavigation.setImageResource(ViewUtils.resIdFromAttr(getContext(), R.attr.header_back_icon));
			ivNavigation.setVisibility(VISIBLE);
			ivNavigation.setOnClickListener(HeaderSegment::onNavigateBackClick);
			return;
		}

		switch (headerMode) {
			case MAIN_PAGE:
			case SEARCH_RESULTS:
				if (hasMainDrawer) {
					ivNavigation.setImageResource(ViewUtils.resIdFromAttr(getContext(), R.attr.header_menu_icon));
					ivNavigation.setVisibility(VISIBLE);
					ivNavigation.setOnClickListener(HeaderSegment::onOpenDrawerClick);
				}
				else {
					ivNavigation.setImageDrawable(null);
					ivNavigation.setVisibility(GONE);
					ivNavigation.setOnClickListener(null);
				}
				break;

			default:
				ivNavigation.setImageResource(ViewUtils.resIdFromAttr(getContext(), R.attr.header_back_icon));
				ivNavigation.setVisibility(VISIBLE);
				ivNavigation.setOnClickListener(HeaderSegment::onBackClick);
		}
	}

	/**
	 * In ARTICLE the settings icon toggles the accessibility panel instead; in SETTINGS it does
	 * nothing, so the settings page is never pushed onto itself.
	 */
	public void handleSettingsNavigation(View v) {
		if (headerMode == HeaderMode.ARTICLE) {
			M4SCommands.toggleAccessibilityPanel();
			return;
		}

		if (headerMode != HeaderMode.SETTINGS)
			M4SCommands.navigate(DisplaySetup.settingsPage());
	}

	public void shareCurrentContent(View v) {
		M4SCommands.shareContent(mainContentId);
	}

	public static void showChannelDialog(View v) {
		M4SCommands.displayChannelDialog();
	}

	private static void openDrawer(View v) {
		M4SCommands.openMainDrawer();
	}

	private static void navigateBackFromButton(View v) {
		M4SCommands.navigateBack();
	}

	private static void navigateBack(View v) {
		M4SCommands.navigateBack();
	}

	/**
	 * The start page is looked up from the current skin setting on each click.
	 */
	private static void navigateToStartPage(View v) {
		M4SCommands.navigate(NavigationDependencies.INSTANCE.startPage(DataContext.get().appearanceSetting.getSkin()).displaySetup);
	}

	public HeaderSegment(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Only inflates the themed layout into this view; bindings and listeners wait for setup().
	 */
	public HeaderSegment(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		inflate(context, ViewUtils.resIdFromAttr(getContext(), R.attr.header_layout), this);
	}

	/**
	 * Each listener is a single field, so setSearchMode swaps the search icon's click handler
	 * between fixed instances.
	 */
	private final View.OnClickListener cancelSearchListener = v -> cancelSearch(v);
	private final View.OnClickListener toggleSearchClickListener = v -> toggleSearch(v);
	private final View.OnClickListener searchClickListener = v -> confirmSearch(v);

	private final View.OnClickListener liveClickListener = HeaderSegment::showChannelDialog;

	private final View.OnClickListener bookmarkClickListener = v -> toggleBookmark(v);
	private final View.OnClickListener settingsClickListener = v -> handleSettingsNavigation(v);
	private final View.OnClickListener shareClickListener = v -> shareCurrentContent(v);
	/**
	 * One observer instance per header, so removeObserver in bindContent and releaseContent can
	 * find the one that was added.
	 */
	private final Observer<? super Boolean> bookmarkObserver = b -> updateBookmarkIcon(b);
	private TextView.OnEditorActionListener searchEditorListener = (v, actionId, event) -> handleSearchEditorAction(v, actionId, event);

	public static void onNavigateBackClick(View v) {
		navigateBackFromButton(v);
	}
	
	public static void onBackClick(View v) {
		navigateBack(v);
	}
	
	public static void onLogoClick(View v) {
		navigateToStartPage(v);
	}

	public static void onOpenDrawerClick(View v) {
		openDrawer(v);
	}

	/**
	 * Null counts as not bookmarked; FIFA_22 uses fixed drawables, while other skins read the icon
	 * from theme attributes.
	 */
	public void updateBookmarkIcon(Boolean isBookmarked) {
		int bookmarkResId;

		switch (DataContext.currentSkin()) {
			case FIFA_22:
				bookmarkResId = Boolean.TRUE.equals(isBookmarked) ? R.drawable.bookmark_filled_b22 : R.drawable.bookmark_empty_b22;
				break;

			default:
				bookmarkResId = ViewUtils.resIdFromAttr(getContext(), Boolean.TRUE.equals(isBookmarked) ? R.attr.icon_bookmark_filled_header : R.attr.icon_bookmark_empty_header);
				break;
		}

		ivBookmark.setImageResource(bookmarkResId);
	}

	/**
	 * The same instance is reused so that setBackNavigationLiveData can remove it from the
	 * previous LiveData.
	 */
	private final Observer<? super Boolean> backNavigationObserver = b -> setupNavigationButton(b);
}
