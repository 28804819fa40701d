package me.belnovo.m4.page_video_player;

import androidx.fragment.app.Fragment;

import g.a.a.y1.a0;
import g.a.a.y1.b0;
import g.a.a.y1.k;
import g.a.a.y1.l;
import g.a.a.y1.m;
import g.a.a.y1.n;
import g.a.a.y1.o;
import g.a.a.y1.p;
import g.a.a.y1.q;
import g.a.a.y1.r;
import g.a.a.y1.s;
import g.a.a.y1.t;
import g.a.a.y1.u;
import g.a.a.y1.v;
import g.a.a.y1.w;
import g.a.a.y1.x;
import g.a.a.y1.y;
import g.a.a.y1.z;

import me.belnovo.m4.media.StreamType;

/**
 * Configuration of IDs for 'default' fragments for a related content segment on the video page.
 *
 */
public enum RelatedContent {
    /**
     * Each entry takes the segment label, then the placement function that picks the container ID,
     * then the content function that builds the fragment.
     */
    CHANNEL_LIST     ("", l.a    , s.a),
    RELATED_PUBLICATIONS ("Kapcsolt tartalom", k.a, u.a),
    LINEUP           ("Kezdő", o.a, n.a),
    WEATHER          ("Időjárás", r.a, p.a),
    DATA_FEED        ("Percről percre", y.a, z.a),
    DETAILS          ("Részletek", w.a, v.a),
    STATS            ("Statisztika", b0.a, q.a),
    HEAT_MAP         ("Hőtérkép", x.a, m.a),
    RECOMMENDATIONS  ("", t.a, a0.a)
    ;

    /**
     * A label shown in the segment control on-screen representing this fragment.
     */
    public final String label;
    /**
     * Resolves the container resource ID from the layout and stream type, so one content type can
     * move between placeholders.
     */
    private final PlacementFunction fragmentContainer;
    private final ContentFunction contentFunction;

    /**
     * Creates an entry in the related content registry.
     * @param label display label for the content
     */
    RelatedContent(String label, PlacementFunction container, ContentFunction content) {
        this.label = label;
        fragmentContainer = container;
        contentFunction = content;
    }

    /**
     * Generate the handle for the view to represent this related content.
     *
     * @param hostId the related content ID for the selected stream
     * @param layoutConfig the layout configuration the resulting content will be placed in
     * @return A view which contains the related content in a format matching the display area
     */
    public Fragment getContent(String hostId, VideoPageLayoutConfig layoutConfig) {
        // Delegates to this entry's content function. hostId is the related content ID of the
        // selected stream.
        return contentFunction.getContent(hostId, layoutConfig);
    }

    /**
     * selects the correct host view depending on layout details
     *
     * A given piece of content might have multiple possible views to place it in depending on
     * properties of its layout. Each available fragment has an ID which corresponds to a
     * 'placeholder' in the interface layout, and this provides the mapping to select it based on
     * the current config.
     *
     * @param layoutConfig the host to pick a container from
     * @param streamType   stream type currently being shown on the player
     * @return ID for the resource of the container
     */
    public int getFragmentContainer(
            VideoPageLayoutConfig layoutConfig,
            StreamType streamType) {

        // The result depends on both arguments, so a change in layout or stream type can select a
        // different container for the same content.
        return fragmentContainer.apply(layoutConfig, streamType);
    }

    /**
     * Single-method interface, so each entry can supply it as a lambda or method reference.
     */
    public interface ContentFunction {
        Fragment getContent(String hostId, VideoPageLayoutConfig layoutConfig);
    }

    /**
     * Single-method interface returning a container resource ID for the given layout and stream
     * type.
     */
    public interface PlacementFunction {
        int apply(VideoPageLayoutConfig layoutConfig, StreamType streamType);
    }
}
