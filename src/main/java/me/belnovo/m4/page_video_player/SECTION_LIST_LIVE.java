package me.belnovo.m4.page_video_player;

import android.view.View;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.page_section_list.SectionListPageFragment;

/**
 * Fake enum providing the static layout instructions for the live section list sub-page in the
 * Video Page.
 *
 * The entry provides the above listed properties for content type:
 * <ul>
 *     <li>{@link #label()} - the display name, used in e.g. tab titles</li>
 *     <li>{@link #contentFunction()} - a function that returns a new Fragment instance that opens the
 *          Live section for display of content</li>
 *     <li>{@link #fragmentContainer()} - the function that provides the container Id for this (single) content type</li>
 * </ul>
 */
public final class SECTION_LIST_LIVE implements IRelatedContentType {
    /**
     * Single shared instance. With no equals override, sets and comparisons match it by identity.
     */
    public static final SECTION_LIST_LIVE INSTANCE = new SECTION_LIST_LIVE();

    private SECTION_LIST_LIVE() {}

    private static Fragment createLiveSectionListContent(String label, VideoPageLayoutConfig config) {
        // Label and config are ignored. The live list always uses the default skin, while the VOD
        // list uses the current skin.
        return SectionListPageFragment.createFor(Skin.DEFAULT, "M4/VIDEO_MENU#LIVE", null);
    }

    private static int getLiveSectionPlacement(VideoPageLayoutConfig config,
                                               StreamType streamType) {
        // Shown only when content tabs are visible and the stream is live.
        return config.contentTabsVisible() && streamType == StreamType.LIVE
                ? R.id.related_content_container
                : View.NO_ID;
    }

    @Override
    public ContentFunction contentFunction() {
        return SECTION_LIST_LIVE::createLiveSectionListContent;
    }

    @Override
    public PlacementFunction fragmentContainer() {
        return SECTION_LIST_LIVE::getLiveSectionPlacement;
    }

    @Override
    public String label() {
        return "Címlap";
    }

    @Override
    public String name() {
        // Without an enum name, the class name tells the two section lists apart, since both
        // report the same label and ordinal.
        return SECTION_LIST_LIVE.class.getName();
    }

    @Override
    public int ordinal() {
        // Negative, so it can never equal an enum ordinal, which starts at 0.
        return -10;
    }
}
