/*
 * Shows the DATA_FEED_MOCK related content in a web page fragment and clears its WebView back
 * history on every resume, unless the badge value for this host and content type equals 0. It
 * differs from RelatedDataFeedFragment only in the content type passed to the superclass.
 */
package me.belnovo.m4.page_video_player.content_webview;

import android.webkit.WebView;

import java.util.Objects;

import me.belnovo.m4.page_video_player.RelatedContentBadge;
import me.belnovo.m4.page_video_player.RelatedContentType;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;
import me.belnovo.m4.pages_common.ResettableContentHost;
import me.belnovo.m4.utils.Utils;

public class MockRelatedDataFeedFragment extends RelatedWebPageFragment implements ResettableContentHost {

	public MockRelatedDataFeedFragment() {
	}

	public MockRelatedDataFeedFragment(String publicationId, VideoPageLayoutConfig layoutConfig) {
		super(publicationId, RelatedContentType.DATA_FEED_MOCK);
	}

	@Override
	public void onResume() {
		super.onResume();
		resetContent();
	}

	@Override
	public void resetContent() {
		// If getValue() yields null, Objects.equals returns false, so history is cleared in that
		// case too; only a value equal to 0 skips it.
		if(!Objects.equals(RelatedContentBadge.getBadgeData(getRelatedContentHostId(), getRelatedContentType())
				.getValue(), 0)) {
			Utils.with((WebView) getView(), WebView::clearHistory);
		}
	}
}
