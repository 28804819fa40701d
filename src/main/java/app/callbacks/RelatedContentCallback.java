/*
 * Routes two listener events to one RelatedContentSegment: a selected tab is cast to
 * IRelatedContentType and applied as the related content, and a posted value is cast to
 * PublicationModel and shown as the title text.
 */
package app.callbacks;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_video_player.IRelatedContentType;
import me.belnovo.m4.page_video_player.RelatedContentSegment;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.ScrollableTabView;

public final class RelatedContentCallback implements Utils.ValueCallback, ScrollableTabView.Listener {
    public final RelatedContentSegment segment;

    public RelatedContentCallback(RelatedContentSegment segment) {
        this.segment = segment;
    }

    @Override
    public void onTabSelected(Object tab) {
        this.segment.applyRelatedContentItem((IRelatedContentType) tab);
    }

    @Override
    public void post(Object value) {
        PublicationModel publication = (PublicationModel) value;
        this.segment.showPublicationTitleText(publication);
    }
}
