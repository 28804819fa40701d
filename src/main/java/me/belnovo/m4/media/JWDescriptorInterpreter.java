/*
 * Turns a MediaDescriptor into JW Player playlist items. getAsPlaylist builds the main item from
 * the file, thumbnail, optional start time, Widevine DRM callback and caption track. On a first
 * load it can put a bumper item ahead of it. A preroll ad schedule from the IMA tag goes on the
 * bumper if there is one, else on the main item.
 */
package me.belnovo.m4.media;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.belnovo.m4.page_video_player.WidevineMediaDrmCallback;
import me.belnovo.m4.utils.Utils;

public class JWDescriptorInterpreter extends MediaDescriptorInterpreter {

    public JWDescriptorInterpreter(MediaDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * Yields at most one track, a default caption labelled "magyar". It is empty when subtitleUrl
     * has no characters.
     */
    private List<Caption> getCaptionTracks() {
        List<Caption> tracks = new ArrayList<Caption>();
        if (descriptor.subtitleUrl.length() > 0) {
            tracks.add(new Caption.Builder()
				.file(descriptor.subtitleUrl)
				.label("magyar")
				.kind(CaptionType.CAPTIONS)
				.isDefault(true)
				.build());
        }

		return tracks;
    }

	public LinkedList<AdBreak> getAdSchedule() {
		LinkedList<AdBreak> adschedule = new LinkedList<>();

		// Both null and empty tags give an empty schedule, so callers can test size() instead of
		// checking the tag.
		if( (descriptor.imaTag != null) && (!descriptor.imaTag.isEmpty())) {
			AdBreak preroll = new AdBreak.Builder().tag(descriptor.imaTag).offset("pre").build();
			adschedule.add(preroll);
		}

		return adschedule;
	}

    public AdvertisingConfig getAdvertisingConfig() {

        // The IMA config uses the builder defaults only; ad breaks come from getAdSchedule per
        // playlist item.
        AdvertisingConfig adConfig = new ImaAdvertisingConfig.Builder()
                .build();

        return adConfig;
    }

    public ArrayList<PlaylistItem> getAsPlaylist(double startTime, boolean additionalLiveSeekFeature) {
        // Capacity 2 fits the largest result: a bumper item followed by the main item.
        ArrayList<PlaylistItem> playlist = new ArrayList<PlaylistItem>(2);

        PlaylistItem.Builder builder = new PlaylistItem.Builder()
                .image(descriptor.thumbnail)
                .file(descriptor.file);

        // Zero or negative means playback starts at the beginning; only positive offsets are set
        // on the item.
        if(startTime > 0)
        {
            builder.startTime(startTime);
        }

        if(descriptor.hasDRM) {
            // The DRM proxy URL goes to the Widevine callback that requests playback licences.
            WidevineMediaDrmCallback drmProvider = new WidevineMediaDrmCallback(descriptor.drmProxyUrl);
            builder.mediaDrmCallback(drmProvider);
        }

		if(Utils.notEmpty(descriptor.subtitleUrl))
			builder.tracks(this.getCaptionTracks());

		LinkedList<AdBreak> adschedule;
		// With the extra live seek feature on, no prerolls are scheduled at all.
		if(additionalLiveSeekFeature) {
			adschedule = new LinkedList<>();
		} else {
			adschedule = this.getAdSchedule();
		}

		// include bumper and prerolls only on the initial load
		if(startTime <= 0) {
			if (Utils.notEmpty(descriptor.bumper)) {
				PlaylistItem.Builder prebuilder = new PlaylistItem.Builder();
				prebuilder.file(descriptor.bumper);
				if (adschedule.size() > 0)
					prebuilder.adSchedule(adschedule);
				playlist.add(prebuilder.build());
			} else if (adschedule.size() > 0) {
				builder.adSchedule(adschedule);
			}
		}

        playlist.add(builder.build());
        return playlist;
    }

    public String publicationId() {
        return descriptor.videoId;
    }
}
