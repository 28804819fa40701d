/*
 * ViewPump interceptor that turns an ImageView's XML image tint into a SRC_IN colour filter and
 * clears the tint, so the colour is applied once, as a filter.
 */
package me.belnovo.m4.views.inflater;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class ImageViewTintInterceptor implements Interceptor{
	@Override
	public InflateResult intercept(Chain chain) {
		InflateResult result = chain.proceed(chain.request());

		if (result.view() != null && result.view() instanceof ImageView) {
			ImageView imageView = (ImageView) result.view();
			// Only the tint list's default colour is kept, so state-specific tint colours are
			// lost. Views that already have a colour filter are left alone.
			if (imageView.getImageTintList() != null && imageView.getColorFilter() == null) {
				imageView.setColorFilter(imageView.getImageTintList().getDefaultColor(), PorterDuff.Mode.SRC_IN);
				imageView.setImageTintList(null);
			}
		}

		return result;
	}
}
