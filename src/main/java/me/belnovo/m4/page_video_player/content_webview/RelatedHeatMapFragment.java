/*
 * Web page fragment for the HEAT_MAP related content type; all behaviour comes from
 * RelatedWebPageFragment, which receives the publication id.
 */
package me.belnovo.m4.page_video_player.content_webview;

import me.belnovo.m4.page_video_player.RelatedContentType;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;

public class RelatedHeatMapFragment extends RelatedWebPageFragment {

	public RelatedHeatMapFragment() {
	}

	public RelatedHeatMapFragment(String publicationId, VideoPageLayoutConfig layoutConfig) {
		super(publicationId, RelatedContentType.HEAT_MAP);
	}
}
