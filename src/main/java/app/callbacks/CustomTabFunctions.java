/*
 * Lets one CustomRelatedContentTab serve as both the content callback and the placement callback
 * of IRelatedContentType. Each call is forwarded, with the stored tab added as the first argument,
 * to the matching static helper on CustomRelatedContentTab.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.page_video_player.CustomRelatedContentTab;
import me.belnovo.m4.page_video_player.IRelatedContentType;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;

public final class CustomTabFunctions implements IRelatedContentType.ContentFunction, IRelatedContentType.PlacementFunction {
    public final CustomRelatedContentTab tab;

    public CustomTabFunctions(CustomRelatedContentTab tab) {
        this.tab = tab;
    }

    @Override
    public int apply(VideoPageLayoutConfig config, StreamType type) {
        // The helper computes the container id from the tab, layout config and stream type. This
        // class stores nothing, so every call gets it from the helper again.
        return CustomRelatedContentTab.fragmentContainerId(tab, config, type);
    }

    @Override
    public Fragment getContent(String contentType, VideoPageLayoutConfig config) {
        return CustomRelatedContentTab.createContentFragment(tab, contentType, config);
    }
}
