/*
 * Base type for a background drawable that needs its host view: bind gives the drawable the view
 * and then installs it as that view's background, in that order.
 */
package me.belnovo.m4.views.extensions;

import android.graphics.drawable.Drawable;
import android.view.View;

abstract public class BackgroundDrawable extends Drawable {

	public static void bind(View targetView, BackgroundDrawable drawable) {
		drawable.assignView(targetView);
		targetView.setBackground(drawable);
	}

	public abstract void assignView(View targetView);
}
