/*
 * Uses a kind number fixed at construction to decide what some of its interface methods do.
 * apply(Object) converts between StreamType and its name, formats or reads a ProgramItem, or reads
 * a playback setting from a Bundle. fromBundle rebuilds a media3 object from a Bundle. The
 * placement and content methods hand their arguments straight to SECTION_LIST_VOD, and perform
 * resumes ad playback on a player. The kind is the only field, so every call works from its
 * arguments alone.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Bundleable;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.HeartRating;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;

import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.page_video_player.IRelatedContentType;
import me.belnovo.m4.page_video_player.SECTION_LIST_VOD;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;

/**
 * Holds no target, only a kind, so every branch works from its argument alone. perform is an
 * action given as a method reference, as Utils.Action's apply would clash with Function's.
 */
public final class MediaBundleableDispatcher implements IRelatedContentType.PlacementFunction, IRelatedContentType.ContentFunction, Function, Bundleable.Creator {
    /**
     * Only apply(Object) and fromBundle switch on this. The placement, content and action methods
     * ignore it.
     */
    public final int kind;

    /**
     * Returns whatever placement SECTION_LIST_VOD computes for this layout config and stream type,
     * whatever the kind.
     */
    @Override
    public int apply(VideoPageLayoutConfig videoPageLayoutConfig, StreamType type) {
        VideoPageLayoutConfig vpc = videoPageLayoutConfig;

        return SECTION_LIST_VOD.getVodSectionPlacement(vpc, type);
    }

    /**
     * Kinds 2 and 4 are inverses: StreamType.LIVE, for example, becomes "LIVE" under kind 2, and
     * kind 4 parses "LIVE" back. Every kind other than 2, 4, 5 and 6 falls to the Bundle branch,
     * so a non-Bundle argument with such a kind throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                return ((StreamType) obj).name();
            case 4:
                // valueOf throws IllegalArgumentException for a string that names no constant, and
                // NullPointerException for null.
                return StreamType.valueOf((String) obj);
            case 5:
                return VideoPlayerFragment.formatProgramTime((ProgramItem) obj);
            case 6:
                return ((ProgramItem) obj).getChannelId();
            default:
                // Kinds 8 to 28 meant for fromBundle also land here if apply(Object) is called
                // with them.
                Bundle b = (Bundle) obj;
                return VideoPlayerFragment.readPlaybackSetting(b);
        }
    }

    /**
     * Casts its argument to M4SPlayer, so any other type throws ClassCastException before the ad
     * player is touched.
     */
    public void perform(Object value) {
        M4SPlayer player = (M4SPlayer) value;

        VideoPlayerFragment.resumeAdPlayer(player);
    }

    /**
     * Accepts any int without checking it, so an unknown kind only shows up later as a default
     * branch.
     */
    public MediaBundleableDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 8 to 28 each rebuild one media3 type from a Bundle. Every other kind falls to
        // Player.PositionInfo, including the small kinds used by apply(Object). Kind 26 calls a
        // constructor, not a static factory.
        switch (this.kind) {
            case 8:
                return AdPlaybackState.a(bundle);
            case 9:
                return AdPlaybackState.AdGroup.a(bundle);
            case 10:
                return AudioAttributes.a(bundle);
            case 11:
                return ColorInfo.a(bundle);
            case 12:
                return DeviceInfo.a(bundle);
            case 13:
                return Format.a(bundle);
            case 14:
                return HeartRating.b(bundle);
            case 15:
                return MediaItem.a(bundle);
            case 16:
                return MediaItem.AdsConfiguration.a(bundle);
            case 17:
                return MediaItem.ClippingConfiguration.a(bundle);
            case 18:
                return MediaItem.DrmConfiguration.a(bundle);
            case 19:
                return MediaItem.LiveConfiguration.a(bundle);
            case 20:
                return MediaItem.LocalConfiguration.a(bundle);
            case 21:
                // StreamKey is rebuilt through its named fromBundle method, unlike the a(...) and
                // b(...) factories of the other cases.
                return StreamKey.fromBundle(bundle);
            case 22:
                return MediaItem.RequestMetadata.a(bundle);
            case 23:
                return MediaItem.SubtitleConfiguration.a(bundle);
            case 24:
                return MediaMetadata.a(bundle);
            case 25:
                return PercentageRating.b(bundle);
            case 26:
                return new PlaybackException(bundle);
            case 27:
                return PlaybackParameters.a(bundle);
            case 28:
                return Player.Commands.a(bundle);
            default:
                return Player.PositionInfo.a(bundle);
        }
    }

    /**
     * Hands the tag and config to SECTION_LIST_VOD unchanged and returns the Fragment it creates.
     */
    @Override
    public Fragment getContent(String tag, VideoPageLayoutConfig videoPageLayoutConfig) {
        VideoPageLayoutConfig vpc = videoPageLayoutConfig;

        return SECTION_LIST_VOD.createVodSectionListContent(tag, vpc);
    }
}
