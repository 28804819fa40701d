/*
 * Holds direct, typed references to the twelve views of the publication item layout without a
 * thumbnail, so callers reach each view through a field instead of looking it up by ID. All
 * references are final and are filled once by the constructor. A concrete subclass calls that
 * constructor after locating the views in the inflated hierarchy. The class adds no binding logic
 * beyond ViewDataBinding.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.views.ElapsedTimeLabelView;
import me.belnovo.m4.views.drawables.PublicationDetailSeparator;

public abstract class ItemPublicationMainNoThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clickOverlay;

  @NonNull
  public final PublicationDetailSeparator detailSeparator;

  @NonNull
  public final ConstraintLayout groupDetails;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivPublicationTypeIconNoThumbnail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final ElapsedTimeLabelView lvTimestamp;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Forwards the binding component, root view and observed-field count to ViewDataBinding, then
   * stores each view in its field. Nothing is checked here, so the non-null promise of the
   * annotations depends on the caller passing views it actually found.
   */
  public ItemPublicationMainNoThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clickOverlay, PublicationDetailSeparator detailSeparator,
      ConstraintLayout groupDetails, Guideline guideLeft, Guideline guideRight,
      ImageView ivBookmark, ImageView ivPublicationTypeIconNoThumbnail, ImageView ivShare,
      ImageView ivSport, ElapsedTimeLabelView lvTimestamp, View topSeparator,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickOverlay = clickOverlay;
    this.detailSeparator = detailSeparator;
    this.groupDetails = groupDetails;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivBookmark = ivBookmark;
    this.ivPublicationTypeIconNoThumbnail = ivPublicationTypeIconNoThumbnail;
    this.ivShare = ivShare;
    this.ivSport = ivSport;
    this.lvTimestamp = lvTimestamp;
    this.topSeparator = topSeparator;
    this.tvTitle = tvTitle;
  }
}
