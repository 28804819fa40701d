/*
 * Shows one gallery full screen as a swipeable looping pager with title, caption, index counter
 * and previous, next and close buttons, styled per app skin. getFor picks a subclass from the
 * current skin and stores the gallery id in the arguments; onCreateView binds views and observes
 * the gallery's live data. Once data arrives an adapter is built and the pager starts in the
 * middle of its looping range. On each page change the counter, caption and arrow flags are
 * refreshed, and the subclass's alignLabels places the label groups against the visible image once
 * its height is known.
 */
package me.belnovo.m4.page_galleries;

import app.callbacks.DispatchClickListener;
import app.callbacks.ObserverDispatch;
import app.dispatch.ViewTask;
import gallerylayout.GalleryConstraintAction;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.analytics.Analytics;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.VisitedPublicationHistory;
import me.belnovo.m4.models.GalleryModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.utils.InsetUtilsKt;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

@SuppressLint("NonConstantResourceId")
public abstract class GalleryPageFragment extends Fragment {
	@BindView(R.id.iv_prev)
	ImageView ivPrev;
	@BindView(R.id.iv_next)
	ImageView ivNext;
	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.tv_gallery_title)
	TextView tvGalleryTitle;
	@BindView(R.id.tv_caption)
	TextView tvCaption;
	@BindView(R.id.tv_image_index)
	TextView tvImageIndex;
	@BindView(R.id.group_gallery_top)
	ViewGroup galleryTopGroup;
	@BindView(R.id.group_gallery_bottom)
	ViewGroup galleryBottomGroup;
	@BindView(R.id.gallery_view_pager)
	ViewPager2 galleryViewPager;
	Unbinder unbinder;
	private GalleryAdapter galleryAdapter;
	private GalleryModel galleryModel;
	MutableLiveData<PublicationModel> publicationLiveData;
	private String galleryId;
	/**
	 * Last visibility chosen for the controls, kept so updateControlsVisibility can reapply it
	 * after the arrow flags change.
	 */
	private int controlsVisibility = View.VISIBLE;
	/**
	 * A false flag hides that arrow whatever controlsVisibility is.
	 */
	private boolean prevButtonVisible = true;
	private boolean nextButtonVisible = true;

	private final ViewPager2.OnPageChangeCallback galleryPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
		@SuppressLint("SetTextI18n")
		@Override
		public void onPageSelected(int position) {
			super.onPageSelected(position);
			// With 4 images and position 2005 this shows "2/4" and the caption of image 1.
			tvImageIndex.setText((position % GalleryPageFragment.this.galleryModel.getGalleryItems().size()) + 1 + "/" + GalleryPageFragment.this.galleryModel.getGalleryItems().size());
			tvCaption.setText(GalleryPageFragment.this.galleryModel.getGalleryItems().get(position % GalleryPageFragment.this.galleryModel.getGalleryItems().size()).getTitle());
			// Arrows hide only at the two ends of the looping range, position 0 and itemCount - 1.
			prevButtonVisible = position > 0;
			nextButtonVisible = position < galleryAdapter.getItemCount() - 1;
			updateControlsVisibility();
			// Alignment is posted to the main thread; the adapter is checked again because the
			// view may be destroyed by then, and a height of 0 means the image is not measured
			// yet, so the adapter's later height report leads to onImageHeightChanged instead.
			Utils.postMain(() -> {
				if (GalleryPageFragment.this.galleryAdapter != null && GalleryPageFragment.this.galleryAdapter.getImageHeight(position) > 0) {
					GalleryPageFragment.this.alignLabels(position);
				}
			});
		}
	};
	private final Observer<? super PublicationModel> galleryLoadObserver = new ObserverDispatch(this, 13);

	/**
	 * Static forwarders to private methods and fields of a given fragment;
	 * notifyImageHeightChanged is the one GalleryAdapter calls when it stores an image height.
	 */
	public static void handlePublicationLoaded(GalleryPageFragment galleryPageFragment, PublicationModel publicationModel) {
		galleryPageFragment.onPublicationLoaded(publicationModel);
	}

	public static void snapBottomLabelMargin(int gap, int groupHeight, int viewId, ConstraintSet constraintSet) {
		setBottomMargin(gap, groupHeight, viewId, constraintSet);
	}

	public static void snapTopLabelMargin(int gap, int groupHeight, int viewId, ConstraintSet constraintSet) {
		setTopMargin(gap, groupHeight, viewId, constraintSet);
	}

	public static void onImageHeightChangedLater(GalleryPageFragment galleryPageFragment, int position) {
		galleryPageFragment.alignLabelsAt(position);
	}

	public static void notifyImageHeightChanged(GalleryPageFragment galleryPageFragment, int position) {
		galleryPageFragment.onImageHeightChanged(position);
	}

	public static GalleryAdapter getAdapter(GalleryPageFragment galleryPageFragment) {
		return galleryPageFragment.galleryAdapter;
	}

	public static GalleryModel getModel(GalleryPageFragment galleryPageFragment) {
		return galleryPageFragment.galleryModel;
	}

	public static void setNextButtonVisible(GalleryPageFragment galleryPageFragment, boolean nextButtonVisible) {
		galleryPageFragment.nextButtonVisible = nextButtonVisible;
	}

	public static void setPrevButtonVisible(GalleryPageFragment galleryPageFragment, boolean prevButtonVisible) {
		galleryPageFragment.prevButtonVisible = prevButtonVisible;
	}

	/**
	 * Skips alignment once onDestroyView has cleared the adapter, since snapLabelsToImage reads
	 * it.
	 */
	private void alignLabelsAt(int position) {
		if (this.galleryAdapter != null)
			alignLabels(position);
	}

	/**
	 * Margin is the gap minus the group height minus 10, floored at 0: gap 300 and height 120 give
	 * 170, gap 100 gives 0.
	 */
	private static void setBottomMargin(int gap, int groupHeight, int mainViewId, ConstraintSet set) {
		set.setMargin(mainViewId, ConstraintSet.BOTTOM, Math.max(0, gap - groupHeight - 10));
	}

	/**
	 * Same formula as setBottomMargin, applied to the top edge.
	 */
	private static void setTopMargin(int gap, int groupHeight, int mainViewId, ConstraintSet set) {
		set.setMargin(mainViewId, ConstraintSet.TOP, Math.max(0, gap - groupHeight - 10));
	}

	private void onImageHeightChanged(int position) {
		// Only the image on screen matters: with 4 images and current item 2001, only a report for
		// index 1 schedules work.
		if (this.galleryViewPager.getCurrentItem() % this.galleryModel.getGalleryItems().size() == position) {
			Utils.postMain(new ViewTask(this, position, 3));
		}
	}

	public static GalleryPageFragment getFor(String galleryId) {
		GalleryPageFragment galleryPageFragment;
		// The current skin decides the subclass and so the label alignment; any skin not listed
		// gets DEFAULT.
		switch (DataContext.currentSkin()) {

			case BEIJING_22:
				galleryPageFragment = new GalleryPageFragment.BEIJING_22();
				break;

			case TOKYO_21:
				galleryPageFragment = new GalleryPageFragment.TOKYO_21();
				break;

			case EURO_24:
				galleryPageFragment = new GalleryPageFragment.EURO_24();
				break;

			case PARIS_24:
				galleryPageFragment = new GalleryPageFragment.PARIS_24();
				break;

			case FIFA_22:
				galleryPageFragment = new GalleryPageFragment.FIFA_22();
				break;

			default:
				galleryPageFragment = new GalleryPageFragment.DEFAULT();
				break;
		}

		// The id travels in the arguments so it is restored with the fragment; onCreate reads it
		// back under the same key.
		Bundle bundle = new Bundle();
		bundle.putString("AK_GALLERY_ID", galleryId);
		galleryPageFragment.setArguments(bundle);
		return galleryPageFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Throws if the fragment was created without arguments, since getArguments() is then null.
		this.galleryId = getArguments().getString("AK_GALLERY_ID");
	}

	@Nullable
	@Override // androidx.fragment.app.Fragment
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The layout comes from a theme attribute, so each skin's theme can supply its own gallery
		// layout.
		View view = inflater.inflate(ViewUtils.resIdFromAttr(getContext(), R.attr.gallery_page_layout), container, false);
		this.unbinder = ButterKnife.bind(this, view);
		InsetUtilsKt.observeWindowInsets(view, getViewLifecycleOwner());
		// Observing with the view lifecycle owner stops delivery once the view is destroyed, so
		// onPublicationLoaded meets bound views.
		this.publicationLiveData = DataContext.get().publicationStore.getLiveData(this.galleryId, PublicationType.GALLERY);
		this.publicationLiveData.observe(getViewLifecycleOwner(), this.galleryLoadObserver);
		// Applies the stored visibility and both arrow flags to the freshly bound views.
		updateControlsVisibility();
		return view;
	}

	@Override
	public void onDestroyView() {
		this.unbinder.unbind();
		// Nulling the adapter makes posted alignment work skip, as it checks for a non-null
		// adapter before touching views.
		this.galleryAdapter = null;
		super.onDestroyView();
	}

	private void onPublicationLoaded(PublicationModel publicationModel) {
		// A null value is ignored, leaving any gallery already shown in place.
		if (publicationModel != null) {
			this.galleryModel = (GalleryModel) publicationModel;
			this.tvGalleryTitle.setText(galleryModel.getTitle().trim());
			this.galleryAdapter = new GalleryAdapter(this.galleryModel, new DispatchClickListener(this, 10), new GalleryHeightObserver(this));
			this.galleryViewPager.setAdapter(this.galleryAdapter);
			this.galleryViewPager.registerOnPageChangeCallback(this.galleryPageChangeCallback);
			// Starting at 500 times the image count lands mid-range on image 0: 4 images start at
			// 2000 of 4000, leaving about 2000 swipes each way before an arrow hides.
			this.galleryViewPager.setCurrentItem(500 * this.galleryModel.getGalleryItems().size(), false);
			// Each load records a visit for this publication and sends an analytics hit carrying
			// its title.
			DataContext.get().visitedPublicationHistory.createOrGetInterest(publicationModel.getGuid(), VisitedPublicationHistory.HistoryInterest.class).registerVisit();
			Analytics.instance().hit(requireContext(), "Galéria: " + publicationModel.getTitle());
		}
	}

	public void onGalleryClicked(View v) {
		// Toggles between VISIBLE and GONE; the arrows still obey their own flags.
		setControlsVisibility(controlsVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	@OnClick({R.id.iv_close})
	public void onGalleryCloseClick(View v) {
		M4SCommands.navigateBack();
	}

	@OnClick({R.id.iv_prev, R.id.iv_next})
	public void onNavigationClick(View view) {
		// iv_prev moves one position back and any other id, iv_next here, one forward, with
		// animation.
		int newSelectedIndex = this.galleryViewPager.getCurrentItem() + (view.getId() == R.id.iv_prev ? -1 : 1);
		this.galleryViewPager.setCurrentItem(newSelectedIndex, true);
	}

	public void setControlsVisibility(int visibility) {
		this.controlsVisibility = visibility;
		this.ivClose.setVisibility(visibility);
		this.ivNext.setVisibility(nextButtonVisible ? visibility : View.GONE);
		this.ivPrev.setVisibility(prevButtonVisible ? visibility : View.GONE);
		this.galleryBottomGroup.setVisibility(visibility);
		this.galleryTopGroup.setVisibility(visibility);
	}

	/**
	 * Reads galleryAdapter, so it must be non-null when called.
	 */
	public boolean snapLabelsToImage(int position) {
		// Half the free pager height, the gap above and below a vertically centred image: pager
		// 1000 and image 600 give 200.
		int labelTopMargin = (this.galleryViewPager.getHeight() - this.galleryAdapter.getImageHeight(position)) / 2;
		int bottomViewHeight = this.galleryBottomGroup.getHeight();
		int topViewHeight = this.galleryTopGroup.getHeight();
		ViewUtils.withConstraintSet(this.galleryBottomGroup, new GalleryConstraintAction(labelTopMargin, bottomViewHeight, 0));
		ViewUtils.withConstraintSet(this.galleryTopGroup, new GalleryConstraintAction(labelTopMargin, topViewHeight, 1));
		// True when the bottom group is taller than that gap, so it overlaps the image: gap 200
		// with a 250-high group gives true, a 120-high one false.
		return labelTopMargin - bottomViewHeight < 0;
	}

	public void updateControlsVisibility() {
		setControlsVisibility(this.controlsVisibility);
	}

	/**
	 * Each skin places or styles the label groups for the image at position; called once that
	 * image's height is known.
	 */
	public abstract void alignLabels(int position);

	public static class DEFAULT extends GalleryPageFragment implements ScreenOrientation.Listener {

		@Override
		public void alignLabels(int position) {
			// The caption background is set only when the labels overlap the image and removed
			// otherwise.
			if (snapLabelsToImage(position)) {
				galleryBottomGroup.setBackgroundResource(R.drawable.gallery_caption_background);
			} else {
				galleryBottomGroup.setBackground(null);
			}
		}

		@Override
		public void onOrientationChanged(ScreenOrientation orientation) {
			// The orientation listener can fire while no view exists, so the title colour is set
			// only when one does.
			if (getView() != null) {
				tvGalleryTitle.setTextColor(orientation == ScreenOrientation.PORTRAIT ? ViewUtils.colorFromAttr(getContext(), R.attr.theme_foreground) : ViewUtils.colorFromAttr(getContext(), R.attr.theme_content_foreground));
			}
		}

		@Override // androidx.fragment.app.Fragment
		public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			// Applies the current orientation before listening, so the title colour is right from
			// the start.
			onOrientationChanged(ScreenOrientation.get(requireContext()));
			ScreenOrientation.addListener(this);
		}
	}

	public static class BEIJING_22 extends GalleryPageFragment {
		/**
		 * Labels stay where the layout puts them; this skin does no alignment.
		 */
		@Override
		public void alignLabels(int position) {
		}
	}

	public static class TOKYO_21 extends GalleryPageFragment {
		@Override
		public void alignLabels(int position) {
			boolean labelsOverlapImage = snapLabelsToImage(position);
			// Alpha 204 of 255 is 80% opacity; colour 0 is fully transparent.
			this.galleryBottomGroup.findViewById(R.id.tv_caption).setBackgroundColor(labelsOverlapImage ? ColorUtils.setAlphaComponent(ViewUtils.colorFromAttr(getContext(), R.attr.theme_content_background), 204) : 0);
		}
	}

	public static class EURO_24 extends GalleryPageFragment {
		@Override
		public void alignLabels(int position) {
			boolean labelsOverlapImage = snapLabelsToImage(position);
			int color = labelsOverlapImage ? ColorUtils.setAlphaComponent(ViewUtils.colorFromAttr(getContext(), R.attr.theme_content_background), 204) : 0;
			// Both groups get the same tint so they match.
			this.galleryTopGroup.setBackgroundColor(color);
			this.galleryBottomGroup.setBackgroundColor(color);
		}
	}

	public static class PARIS_24 extends GalleryPageFragment {
		@Override
		public void alignLabels(int position) {
			snapLabelsToImage(position);
			boolean labelsOverlapImage = snapLabelsToImage(position);
			int labelBackgroundColor = labelsOverlapImage ? ColorUtils.setAlphaComponent(ViewUtils.colorFromAttr(getContext(), R.attr.theme_main_color), 204) : 0;
			int labelForegroundColor = labelsOverlapImage ? Color.BLACK : ViewUtils.colorFromAttr(getContext(), R.attr.theme_foreground);
			this.galleryTopGroup.setBackgroundColor(labelBackgroundColor);
			// An empty caption leaves the bottom group's background unchanged.
			if (!tvCaption.getText().toString().isEmpty()) {
				this.galleryBottomGroup.setBackgroundColor(labelBackgroundColor);
			}
			// In high-contrast mode the text and close icon turn black over the tinted background
			// and use the theme foreground otherwise.
			if (DataContext.get().appearanceSetting.getContrastMode() == ContrastMode.HIGH_CONTRAST) {
				this.tvGalleryTitle.setTextColor(labelForegroundColor);
				this.tvCaption.setTextColor(labelForegroundColor);
				this.tvImageIndex.setTextColor(labelForegroundColor);
				this.ivClose.setColorFilter(labelForegroundColor, PorterDuff.Mode.SRC_ATOP);
			}
		}
	}

	public static class FIFA_22 extends GalleryPageFragment {

		@Override
		public void alignLabels(int position) {
			// Only the margins are adjusted; backgrounds are left as they are.
			snapLabelsToImage(position);
		}
	}
}
