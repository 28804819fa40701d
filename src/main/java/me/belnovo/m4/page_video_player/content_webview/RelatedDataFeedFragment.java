/*
 * Shows the DATA_FEED related content in a web page fragment and clears its WebView back history
 * on each resume, unless the badge value for this host and content type equals 0.
 */
package me.belnovo.m4.page_video_player.content_webview;

import android.webkit.WebView;

import java.util.Objects;

import me.belnovo.m4.page_video_player.RelatedContentBadge;
import me.belnovo.m4.page_video_player.RelatedContentType;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;
import me.belnovo.m4.pages_common.ResettableContentHost;
import me.belnovo.m4.utils.Utils;

public class RelatedDataFeedFragment extends RelatedWebPageFragment implements ResettableContentHost {

	public RelatedDataFeedFragment() {
	}

	public RelatedDataFeedFragment(String publicationId, VideoPageLayoutConfig layoutConfig) {
		super(publicationId, RelatedContentType.DATA_FEED);
	}

	@Override
	public void onResume() {
		super.onResume();
		resetContent();
	}

	@Override
	public void resetContent() {
		// A null badge value fails Objects.equals against 0, so it also clears history; only a
		// value equal to 0 keeps it.
		if(!Objects.equals(RelatedContentBadge.getBadgeData(getRelatedContentHostId(), getRelatedContentType())
				.getValue(), 0)) {
			Utils.with((WebView) getView(), WebView::clearHistory);
		}
	}
}
