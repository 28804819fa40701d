/*
 * Holds typed references to the eleven views of the section_f1_team_images layout, so callers can
 * reach them without searching the view tree. The three-argument inflate fetches the default
 * component and hands off to the four-argument form. That form asks
 * ViewDataBinding.inflateInternal to inflate the layout and build the matching concrete binding.
 * The concrete binding then fills every final field once, through this class's constructor, and
 * the fields never change after that.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;
import me.belnovo.m4.views.TopCropImageView;

public abstract class SectionF1TeamImagesBinding extends ViewDataBinding {
  public final TopCropImageView ivDriver1;

  public final ImageView ivDriver1Placeholder;

  public final TopCropImageView ivDriver2;

  public final ImageView ivDriver2Placeholder;

  public final ImageView ivTeam;

  public final ImageView ivTeamPlaceholder;

  public final ConstraintLayout teamDriversPanel;

  public final TextView tvDriver1Name;

  public final TextView tvDriver2Name;

  public final TextView tvStartNumber1;

  public final TextView tvStartNumber2;

  /**
   * Passes the component, root view and local field count up to ViewDataBinding, then stores each
   * view. The fields are final, so a subclass must supply every view here, already cast to the
   * declared type.
   */
  public SectionF1TeamImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopCropImageView ivDriver1, ImageView ivDriver1Placeholder, TopCropImageView ivDriver2,
      ImageView ivDriver2Placeholder, ImageView ivTeam, ImageView ivTeamPlaceholder,
      ConstraintLayout teamDriversPanel, TextView tvDriver1Name, TextView tvDriver2Name,
      TextView tvStartNumber1, TextView tvStartNumber2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDriver1 = ivDriver1;
    this.ivDriver1Placeholder = ivDriver1Placeholder;
    this.ivDriver2 = ivDriver2;
    this.ivDriver2Placeholder = ivDriver2Placeholder;
    this.ivTeam = ivTeam;
    this.ivTeamPlaceholder = ivTeamPlaceholder;
    this.teamDriversPanel = teamDriversPanel;
    this.tvDriver1Name = tvDriver1Name;
    this.tvDriver2Name = tvDriver2Name;
    this.tvStartNumber1 = tvStartNumber1;
    this.tvStartNumber2 = tvStartNumber2;
  }

  /**
   * Most callers should use this overload; the four-argument form is marked deprecated.
   */
  public static SectionF1TeamImagesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionF1TeamImagesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.section_f1_team_images under root and returns the binding
    // the library maps to that layout. When attachToRoot is true, the inflated views are also
    // added to root.
    return ViewDataBinding.<SectionF1TeamImagesBinding>inflateInternal(inflater, R.layout.section_f1_team_images, root, attachToRoot, component);
  }
}
