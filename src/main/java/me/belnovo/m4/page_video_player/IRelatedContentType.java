/*
 * Describes one kind of related content with its name, label and ordinal, a function that picks an
 * int placement from the layout and stream type, and a factory that builds the content fragment
 * for a content id.
 */
package me.belnovo.m4.page_video_player;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.media.StreamType;

public interface IRelatedContentType {
    String name();
    String label();
    int ordinal();
    PlacementFunction fragmentContainer();

    ContentFunction contentFunction();

    interface ContentFunction {
        Fragment getContent(String contentId, VideoPageLayoutConfig layoutConfig);
    }

    interface PlacementFunction {
        int apply(VideoPageLayoutConfig layout, StreamType streamType);
    }
}
