/*
 * Declares typed references to the views of the driver details section, together with static
 * methods that inflate that layout and return its binding. The fields cover two detail panels, a
 * name container, the driver and flag images, two separators, several text views and an optional
 * split root layout. Subclasses locate the views and pass all of them through the constructor,
 * which stores them in final fields. Callers then use the fields directly, and the inflate methods
 * return this abstract type whichever subclass is produced.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.views.TightWrapTextView;
import me.belnovo.m4.views.TopCropImageView;

public abstract class SectionF1DriverDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout driverDetailsPanel1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout driverDetailsPanel2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout driverNameContainer;

  @NonNull
  public final TopCropImageView ivDriver;

  @NonNull
  public final ImageView ivDriverPlaceholder;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Although it is annotated non-null, this field is null when SectionF1DriverDetailsBindingImpl
   * builds the binding, because that subclass passes null for it. Only
   * SectionF1DriverDetailsBindingLandImpl supplies a layout here, so any code reading the field
   * must handle null.
   */
  @NonNull
  public final LinearLayout splitRootLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvDateOfBirthLabel;

  @NonNull
  public final TightWrapTextView tvDriverName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityLabel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreLabel;

  @NonNull
  public final TextView tvStanding;

  @NonNull
  public final TextView tvStandingLabel;

  @NonNull
  public final TextView tvStartNumber;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Hands the component, root view and observed-field count to ViewDataBinding, then stores all 22
   * view references unchanged. Nothing is checked, so a null argument ends up in its field, as
   * with splitRootLayout from one subclass.
   */
  public SectionF1DriverDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout driverDetailsPanel1,
      androidx.constraintlayout.widget.ConstraintLayout driverDetailsPanel2,
      androidx.constraintlayout.widget.ConstraintLayout driverNameContainer,
      TopCropImageView ivDriver, ImageView ivDriverPlaceholder, ImageView ivFlag, View separator1,
      View separator2, LinearLayout splitRootLayout, TextView tvAge, TextView tvAgeLabel,
      TextView tvDateOfBirth, TextView tvDateOfBirthLabel, TightWrapTextView tvDriverName,
      TextView tvNationality, TextView tvNationalityLabel, TextView tvScore, TextView tvScoreLabel,
      TextView tvStanding, TextView tvStandingLabel, TextView tvStartNumber, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverDetailsPanel1 = driverDetailsPanel1;
    this.driverDetailsPanel2 = driverDetailsPanel2;
    this.driverNameContainer = driverNameContainer;
    this.ivDriver = ivDriver;
    this.ivDriverPlaceholder = ivDriverPlaceholder;
    this.ivFlag = ivFlag;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.splitRootLayout = splitRootLayout;
    this.tvAge = tvAge;
    this.tvAgeLabel = tvAgeLabel;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthLabel = tvDateOfBirthLabel;
    this.tvDriverName = tvDriverName;
    this.tvNationality = tvNationality;
    this.tvNationalityLabel = tvNationalityLabel;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
    this.tvStanding = tvStanding;
    this.tvStandingLabel = tvStandingLabel;
    this.tvStartNumber = tvStartNumber;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Preferred entry point. It defers to the four-argument form, so both paths inflate the same
   * layout.
   */
  @NonNull
  public static SectionF1DriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the installed default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SectionF1DriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the driver details layout and binds it. The cast to this abstract
    // type lets callers use the fields whatever subclass was built, provided they check
    // splitRootLayout.
    return (SectionF1DriverDetailsBinding)ViewDataBinding.inflateInternal(inflater, me.belnovo.m4.R.layout.section_f1_driver_details, root, attachToRoot, bindingComponent);
  }
}
