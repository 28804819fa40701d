/*
 * Defers an image load for a url into an ImageView by running it as a Runnable.
 */
package app.image.loader;

import android.widget.ImageView;

import com.jwplayer.ui.a.d;

/** Runs an image view task for the given url. */
public final class ImageLoadTask implements Runnable
{
	public final String url;
	public final ImageView view;
	public final int kind;

	public ImageLoadTask(String url, ImageView view, int kind)
	{
		this.kind = kind;
		this.url = url;
		this.view = view;
	}

	@Override
	public final void run()
	{
		// Kind 0 calls one static method of d, and every other kind calls the other, both with the
		// same url and view.
		switch (kind)
		{
			case 0:
				d.c(url, view);
				return;
			default:
				d.d(url, view);
				return;
		}
	}
}
