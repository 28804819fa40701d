/*
 * Web page fragment for the STATS related content type; all behaviour comes from
 * RelatedWebPageFragment, which receives the publication id.
 */
package me.belnovo.m4.page_video_player.content_webview;

import me.belnovo.m4.page_video_player.RelatedContentType;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;

public class RelatedStatisticsFragment extends RelatedWebPageFragment {

	public RelatedStatisticsFragment() {
	}

	public RelatedStatisticsFragment(String publicationId, VideoPageLayoutConfig layoutConfig) {
		super(publicationId, RelatedContentType.STATS);
	}
}
