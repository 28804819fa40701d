/*
 * Keeps a card's corner radius at half its height, so its short ends stay fully round after every
 * layout change.
 */
package me.belnovo.m4.views.inflater.view_extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import me.belnovo.m4.views.inflater.ViewExtension;

public class CardViewButtonCornerRadius implements ViewExtension {
  public CardViewButtonCornerRadius(Context context) {

  }

  /**
   * The view must be a MaterialCardView or the cast throws on layout. Example: top 10 and bottom
   * 58 give height 48 and radius 24; the width plays no part.
   */
  void onCardViewLayout(View v, int left, int top, int right, int bottom, int oldLeft,
                       int oldTop, int oldRight, int oldBottom) {
    MaterialCardView cardView = (MaterialCardView) v;
    int height = bottom - top;
    cardView.setRadius(height / 2f);
  }

  @Override
  public void attachAsExtension(View view) {
    view.addOnLayoutChangeListener(this::onCardViewLayout);
  }

  @Override
  public Integer getExtensionId() {
    return null;
  }

  @Override
  public void setupExtension(AttributeSet set) {

  }
}
