/*
 * Turns media3 track selections and timed metadata into player metadata for the web page and for
 * native listeners. updateTrackInfo reads the selected video and audio formats and merges their
 * properties into one Metadata object. publishMetadata stores that object and sends it to the page
 * as JSON under the provider id. onMetadata sorts incoming entries into EMSG and ID3 groups, and
 * both groups become cues in the cue buffer. EMSG entries also go to the metadata dispatcher, and
 * ID3 frames reach native listeners as a MetaEvent through the meta bridge.
 */
package com.longtailvideo.jwplayer.web.provider;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.id3.Id3Frame;

import com.jwplayer.api.serialization.json.MetadataJsonWriter;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.MetaEvent;
import com.jwplayer.pub.api.media.meta.EMSGMetadataCue;
import com.jwplayer.pub.api.media.meta.ID3MetadataCue;
import com.jwplayer.pub.api.media.meta.Metadata;
import com.longtailvideo.jwplayer.exoplayer.MetadataCallback;
import com.longtailvideo.jwplayer.exoplayer.MetadataListener;
import com.longtailvideo.jwplayer.metadata.cue.CueBuffer;
import com.longtailvideo.jwplayer.metadata.cue.MetadataEventDispatcher;
import com.longtailvideo.jwplayer.player.PlaybackController;
import com.longtailvideo.jwplayer.jsbridge.PlayerEventCallbacks;
import com.longtailvideo.jwplayer.web.bridge.MetaEventBridge;

import java.util.ArrayList;
import java.util.List;

public final class MetadataHandler implements MetadataListener, MetadataCallback {
    /**
     * Last published metadata. Each update copies it, so fields from earlier updates are kept.
     */
    private Metadata metadata;
    private final PlaybackController playerSource;
    private final PlayerEventCallbacks webInterface;
    private final MetaEventBridge metaBridge;
    private MetadataEventDispatcher cueListener;
    private final String providerId;
    private JWPlayer player;
    private final CueBuffer cueDispatcher;

    public MetadataHandler(PlaybackController playerSource, PlayerEventCallbacks webInterface, MetaEventBridge metaBridge, MetadataEventDispatcher mediaCueListener, String providerId, JWPlayer player, CueBuffer cueBuffer) {
        this.playerSource = playerSource;
        this.webInterface = webInterface;
        this.metaBridge = metaBridge;
        this.cueListener = mediaCueListener;
        this.providerId = providerId;
        this.player = player;
        this.cueDispatcher = cueBuffer;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) { }

    @Override
    public final void updateTrackInfo() {
        // Track type 0 is video, 1 is audio
        List<Format> videoFormats = this.playerSource.getFormats(0);
        int videoTrackIndex = this.playerSource.getSelectedTrackIndex(0);
        // Runs only when the video track offers more than one format and one is selected, so a
        // single-format or unselected track publishes nothing. With three formats and selected
        // index 1, the values come from the format at index 1.
        if (videoFormats.size() > 1 && videoTrackIndex >= 0) {
            Format videoFormat = videoFormats.get(videoTrackIndex);
            // Starts from the last published metadata when there is one, so earlier audio or video
            // fields survive.
            Metadata.Builder mediaMetaBuilder = (this.metadata == null) ? new Metadata.Builder() : new Metadata.Builder(this.metadata);
            publishMetadata(mediaMetaBuilder.videoBitrate(videoFormat.bitrate).frameRate(videoFormat.frameRate).height(videoFormat.height).width(videoFormat.width).videoId(videoFormat.id).videoMimeType(videoFormat.sampleMimeType));
        }

        // Runs after the video update, so the audio builder already contains the video fields just
        // published.
        List<Format> audioFormats = this.playerSource.getFormats(1);
        if (audioFormats.size() > 1) {
            int audioTrackIndex = this.playerSource.getSelectedTrackIndex(1);
            if (audioTrackIndex >= 0) {
                Format audioFormat = audioFormats.get(audioTrackIndex);
                Metadata.Builder mediaMetaBuilder = (this.metadata == null) ? new Metadata.Builder() : new Metadata.Builder(this.metadata);
                publishMetadata(mediaMetaBuilder.audioChannels(audioFormat.channelCount).audioSamplingRate(audioFormat.sampleRate).audioBitrate(audioFormat.bitrate).language(audioFormat.language).audioMimeType(audioFormat.sampleMimeType));
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(final VideoSize size) { }

    @Override
    public final void onException(Exception exception) { }

    private void publishMetadata(Metadata.Builder metadataBuilder) {
        // The metadata is stored before sending, which lets the next update build on it.
        metadata = metadataBuilder.build();
        webInterface.sendMetadata(providerId, (new MetadataJsonWriter()).toJson(metadata).toString());
    }

    @Override
    public final void onMetadata(final androidx.media3.common.Metadata metadata) {
        // Null or empty metadata produces no cues and no events.
        if(metadata == null || metadata.length() == 0) { return; }
        ArrayList<Id3Frame> id3Frames = new ArrayList<>();
        ArrayList<EventMessage> emsgs = new ArrayList<>();

        // Entries that are neither ID3 frames nor event messages are dropped.
        for (int n = 0; n < metadata.length(); n++) {
            androidx.media3.common.Metadata.Entry entry = metadata.get(n);
            if (entry instanceof Id3Frame) {
                id3Frames.add((Id3Frame)entry);
            } else if (entry instanceof EventMessage) {
                emsgs.add((EventMessage)entry);
            }
        }

        if (emsgs.size() > 0) {
            cueDispatcher.emitCue(new EMSGMetadataCue(emsgs));
            cueListener.dispatchMetadataEvents(emsgs);
        }

        if(id3Frames.size() > 0) {
            cueDispatcher.emitCue(new ID3MetadataCue(id3Frames));
            // ID3 frames go into a fresh Metadata rather than the stored one, and they are not
            // sent through publishMetadata.
            Metadata.Builder metadataBuilder = new Metadata.Builder().id3Metadata(id3Frames);
            MetaEvent metaEvent = new MetaEvent(player, metadataBuilder.build());
            metaBridge.onMetaEvent(metaEvent);
        }
    }
}
