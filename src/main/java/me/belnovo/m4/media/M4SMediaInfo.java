/*
 * Wraps either an on-demand video or a live channel and answers playback questions by stream type.
 * Each factory sets the type and leaves the other model null, and every getter switches on the
 * type to read the matching model. Live answers come from the current program item, and "" or null
 * stands in when it is absent. Test flags can override the bumper and preroll, and
 * getStreamInfoLoader gives each type its own loader.
 */
package me.belnovo.m4.media;

import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.models.VideoModel;
import me.belnovo.m4.utils.TestSettings;

public class M4SMediaInfo extends MediaInfo {

    public final VideoModel video;
    public final LiveVideoModel liveVideo;

    /**
     * Only set for live streams; VOD never uses it.
     */
    private ProgramItem currentProgramItem = null;

    public static M4SMediaInfo forVOD(VideoModel video) {
        return new M4SMediaInfo(video);
    }

    public static M4SMediaInfo forLive(LiveVideoModel liveVideo, ProgramItem currentProgramItem) {
        return new M4SMediaInfo(liveVideo, currentProgramItem);
    }

    public M4SMediaInfo(VideoModel video) {
        this.streamType = StreamType.VOD;
        this.video = video;
        this.liveVideo = null;
    }

    public M4SMediaInfo(LiveVideoModel liveVideo, ProgramItem currentProgramItem) {
        this.streamType = StreamType.LIVE;
        this.liveVideo = liveVideo;
        this.video = null;
        this.currentProgramItem = currentProgramItem;
    }

    public String getTitle() {
        switch (streamType) {
            case VOD:
                // Both branches give "" rather than null when the source is missing, so callers
                // can show the title directly.
                return video != null ? video.getTitle() : "";
            case LIVE:
                return currentProgramItem != null ? currentProgramItem.title : "";
        }
        return null;
    }

    public String getDescription() {
        switch (streamType) {
            case VOD:
                return video.getDescription();
            case LIVE:
                if(currentProgramItem != null) {
                    return currentProgramItem.getSubtitle();
                }
                else {
                    return "";
                }
        }
        return null;
    }

    public String getThumbnail() {
        // Only VOD has a thumbnail; live and any other type give null.
        switch (streamType) {
            case VOD:
                return video.selectThumbnail();
        }
        return null;
    }

    public VideoModel getBumper() {

        // With the mock bumper test flag on, no bumper is returned for either stream type.
        if(TestSettings.MOCK_BUMPER)
        {
            return null;
        }

        switch (streamType) {
            case VOD:
                return video != null ? video.bumper : null;
            case LIVE:
                return currentProgramItem != null ? currentProgramItem.bumper : null;
        }
        return null;
    }

    public String getPreRoll() {

        // With the mock preroll test flag on, a fixed ad tag URL replaces the real preroll for
        // every stream type.
        if(TestSettings.MOCK_PREROLL)
        {
            return "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/ad_rule_samples&ciu_szs=300x250&ad_rule=1&impl=s&gdfp_req=1&env=vp&output=vmap&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ar%3Dpreonly&cmsid=496&vid=short_onecue&correlator=";
        }

        switch (streamType) {
            case VOD:
                return video.getPreRoll();

            case LIVE:
                return currentProgramItem != null ? currentProgramItem.preRoll : null;
        }
        return null;
    }

    public StreamInfoLoader getStreamInfoLoader() {
        switch (streamType) {
            case VOD:

                // Both loaders get a 60000 ms interval, which makes LiveInfoLoader recheck DRM and
                // location once a minute.
                return new VODInfoLoader(video, 60000L);

            case LIVE:

                return new LiveInfoLoader(liveVideo, 60000L);
        }
        return null;
    }
}
