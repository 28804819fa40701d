/*
 * Binds a gallery fragment's views and click handlers to an inflated layout and releases them
 * again. The constructor finds each required view by id, checks its type and stores it in the
 * fragment's field; for the close button and the two arrows it also keeps the view and sets a
 * debouncing click listener that calls onGalleryCloseClick or onNavigationClick. unbind may run
 * only once: it clears the target, nulls every field and removes the three listeners.
 */
package me.belnovo.m4.page_galleries;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class GalleryPageFragment_ViewBinding implements Unbinder {
  private GalleryPageFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View closeView;

  private View prevView;

  private View nextView;

  public GalleryPageFragment_ViewBinding(GalleryPageFragment target, View source) {
    this.target = target;

    View view;
    target.galleryViewPager = Utils.findRequiredViewAsType(source, R.id.gallery_view_pager, "field 'galleryViewPager'", ViewPager2.class);
    target.galleryTopGroup = Utils.findRequiredViewAsType(source, R.id.group_gallery_top, "field 'galleryTopGroup'", ViewGroup.class);
    target.galleryBottomGroup = Utils.findRequiredViewAsType(source, R.id.group_gallery_bottom, "field 'galleryBottomGroup'", ViewGroup.class);
    target.tvImageIndex = Utils.findRequiredViewAsType(source, R.id.tv_image_index, "field 'tvImageIndex'", TextView.class);
    target.tvGalleryTitle = Utils.findRequiredViewAsType(source, R.id.tv_gallery_title, "field 'tvGalleryTitle'", TextView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onGalleryCloseClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryCloseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prev, "field 'ivPrev' and method 'onNavigationClick'");
    target.ivPrev = Utils.castView(view, R.id.iv_prev, "field 'ivPrev'", ImageView.class);
    prevView = view;
    // Previous and next share one handler; onNavigationClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onNavigationClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationClick(p0);
      }
    });
    target.tvCaption = Utils.findRequiredViewAsType(source, R.id.tv_caption, "field 'tvCaption'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryPageFragment target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryViewPager = null;
    target.galleryTopGroup = null;
    target.galleryBottomGroup = null;
    target.tvImageIndex = null;
    target.tvGalleryTitle = null;
    target.ivClose = null;
    target.ivPrev = null;
    target.ivNext = null;
    target.tvCaption = null;

    // Removing the listeners means clicks on these views no longer reach the released fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    prevView.setOnClickListener(null);
    prevView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
