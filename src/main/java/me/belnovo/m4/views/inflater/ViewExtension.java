package me.belnovo.m4.views.inflater;

import android.util.AttributeSet;
import android.view.View;

/**
 * An extension is applied in two steps: setupExtension reads the view's attributes, then
 * attachAsExtension applies the result to the view.
 */
public interface ViewExtension {
  /**
   * Optionally get the id of the view extension
   * @return the id, or null if no theme sub-element should be applied
   */
  Integer getExtensionId();

  /**
   * Called by a view when attaching the extension. You'll usually want to apply whatever style
   * changes you need on the view here (e. g. using the style you acquired in setupExtension).
   * @param view the view this is being attached to
   */
  void attachAsExtension(View view);

  /**
   * Initialize the extension.
   * @param set the attributes for the view
   */
  void setupExtension(AttributeSet set);
}
