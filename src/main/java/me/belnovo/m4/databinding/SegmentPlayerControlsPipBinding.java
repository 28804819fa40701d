/*
 * Holds the three ImageButton views of a small controls layout (ivClose, ivPlayControl, ivRestore)
 * in final public fields that a generated subclass fills once through the constructor.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SegmentPlayerControlsPipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageButton ivPlayControl;

  @NonNull
  public final ImageButton ivRestore;

  /**
   * All three parameters share one type, so the argument order alone decides which button lands in
   * which field.
   */
  public SegmentPlayerControlsPipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ivClose, ImageButton ivPlayControl,
      ImageButton ivRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPlayControl = ivPlayControl;
    this.ivRestore = ivRestore;
  }
}
