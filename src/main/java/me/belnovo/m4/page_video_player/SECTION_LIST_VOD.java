package me.belnovo.m4.page_video_player;

import android.view.View;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.page_section_list.SectionListPageFragment;

/**
 * Fake enum providing the static layout instructions for the vod section list sub-page in the
 * Video Page.
 * <p>
 * The entry provides the above listed properties for content type:
 * <ul>
 *     <li>{@link #label()} - the display name, used in e.g. tab titles</li>
 *     <li>{@link #contentFunction()} - a function that returns a new Fragment instance that opens the
 *          vod section for display of content</li>
 *     <li>{@link #fragmentContainer()} - a function that provides the container Id for this (single) content type</li>
 * </ul>
 */
public final class SECTION_LIST_VOD implements IRelatedContentType {
    /**
     * Single shared instance. With no equals override, sets and comparisons match it by identity.
     */
    public static final SECTION_LIST_VOD INSTANCE = new SECTION_LIST_VOD();

    private SECTION_LIST_VOD() {}

    private static Fragment createVodSectionListContent(String label, VideoPageLayoutConfig config ) {
        // The skin comes from DataContext.currentSkin() at creation time, unlike the live list's
        // fixed default skin.
        return SectionListPageFragment.createFor(DataContext.currentSkin(), "M4/VIDEO_MENU#VOD", null);
    }

    private static int getVodSectionPlacement(VideoPageLayoutConfig config,
                                              StreamType streamType) {
        // Shown only when content tabs are visible and the stream is VOD; a live stream gets
        // NO_ID.
        return config.contentTabsVisible() && streamType == StreamType.VOD
                ? R.id.related_content_container
                : View.NO_ID;
    }

    @Override
    public ContentFunction contentFunction() {
        return SECTION_LIST_VOD::createVodSectionListContent;
    }

    @Override
    public PlacementFunction fragmentContainer() {
        return SECTION_LIST_VOD::getVodSectionPlacement;
    }

    @Override
    public String label() {
        return "Címlap";
    }

    @Override
    public String name() {
        // Without an enum name, the class name tells this list apart from the live section list.
        return SECTION_LIST_VOD.class.getName();
    }

    @Override
    public int ordinal() {
        // Negative, so it can never equal an enum ordinal, which starts at 0.
        return -10;
    }
}
