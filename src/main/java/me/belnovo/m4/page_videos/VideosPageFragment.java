/*
 * Shows the video publication list page. The base constructor fixes the title resource and the
 * VIDEO type with no category. createFor returns the TOKYO_21 subclass for that skin and the plain
 * page for any other skin; the subclass changes only the load-more button label.
 */
package me.belnovo.m4.page_videos;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.pages_common.PublicationListFragment;

public class VideosPageFragment extends PublicationListFragment {

	public VideosPageFragment() {
		super(R.string.page_videos_title, PublicationType.VIDEO, null);
	}

	public static VideosPageFragment createFor(Skin skin) {
		switch (skin) {
			case TOKYO_21: return new VideosPageFragment.TOKYO_21();
			default: return new VideosPageFragment();
		}
	}

	public static class TOKYO_21 extends VideosPageFragment {
		@Override
		public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			// The adapter already exists here because the base onCreate builds it, and this runs
			// after the base view setup.
			publicationListAdapter.loadMoreButtonLabel = "Még több videó";
		}
	}
}
