/*
 * Drives the VOD page through the whole app. openVodFromCover starts it with the given data, taps
 * the video's cover row, waits for VideoPlayerFragment and then for the pooled player to hold a
 * playlist. Each test then checks that player through its PlainPlayer: what is loaded, what a
 * failing subtitle request leaves out, and how the control buttons change state, position, mute
 * and captions.
 */
package me.belnovo.m4.page_video_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.PlainPlayer;

import java.time.Duration;
import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.content.ContentPageTest;
import me.belnovo.m4.media.M4SPlayerPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The video player page, opened from a cover row: a VOD's stream URL and subtitles come from the stand-in server and go to
 * the player with the ads config, and the controls play, pause and seek it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerPageTest extends ContentPageTest {

    /** Opens the VOD from the cover's video carousel and waits for the page's player. */
    private M4SPlayer openVodFromCover(JsonObject data) {
        startApp(data);
        tapCoverRow("Összefoglaló: Ferencváros–Paks 3-1");
        waitForPage(VideoPlayerFragment.class);
        // Returns only once the page's player has a playlist, that is, once the stream request has
        // been answered.
        waitFor("a pooled player with a playlist", () -> M4SPlayerPool.getCurrent() != null
                && !standIn(M4SPlayerPool.getCurrent()).getPlaylist().isEmpty());
        return M4SPlayerPool.getCurrent();
    }

    private static PlainPlayer standIn(M4SPlayer player) {
        return (PlainPlayer) player.getPlayerHost().jwPlayer;
    }

    @Test
    public void aVodIsLoadedWithItsStreamCaptionsAndAdsAndPlays() {
        M4SPlayer player = openVodFromCover(sampleDataWithVideos());
        VideoPlayerFragment page = (VideoPlayerFragment) page();

        // The player sits in the page's player container.
        assertSame(page.requireView().findViewById(R.id.player_container), player.getPlayerView().getParent());
        // The page's active host is the same object as the pooled player's host.
        assertSame(player.getPlayerHost(), page.activePlayerHost());

        List<PlaylistItem> playlist = standIn(player).getPlaylist();
        // Only the last playlist item is checked, so earlier entries do not affect the assertions.
        PlaylistItem item = playlist.get(playlist.size() - 1);
        assertEquals("https://media.example/vod/v1/index.m3u8", item.getFile());
        // The hu subtitle from the data arrives as a track labelled "magyar", pointing at the
        // subtitle's URL.
        assertEquals("magyar", item.getTracks().get(0).getLabel());
        assertEquals("https://media.example/srt/v1-hu.srt", item.getTracks().get(0).getFile());
        assertTrue(standIn(player).getConfig().getAdvertisingConfig() instanceof ImaAdvertisingConfig);
        // Both fetches went through the server, and they are found by operation name in its
        // request log.
        assertTrue(server.requests().toString().contains("operationName=GetVodStreamUrl"));
        assertTrue(server.requests().toString().contains("operationName=GetVodSubtitle"));

        waitFor("playing", () -> standIn(player).getState() == PlayerState.PLAYING);
        // Once playing, the player's playback setting holds true.
        assertEquals(Boolean.TRUE, player.getPlaybackSetting().getValue());
    }

    @Test
    public void aVodWhoseSubtitlesFailPlaysWithoutCaptions() {
        JsonObject data = sampleDataWithVideos();
        // The failures entry makes the server answer GetVodSubtitle with the error "down"; the
        // stream still loads, but the item has no tracks.
        data.add("failures", JsonParser.parseString("[{\"operation\": \"GetVodSubtitle\", \"message\": \"down\"}]"));
        List<PlaylistItem> playlist = standIn(openVodFromCover(data)).getPlaylist();
        assertEquals("https://media.example/vod/v1/index.m3u8", playlist.get(playlist.size() - 1).getFile());
        assertTrue(playlist.get(playlist.size() - 1).getTracks().isEmpty());
    }

    @Test
    public void theControlsPlayPauseAndSeekTheVod() {
        M4SPlayer player = openVodFromCover(sampleDataWithVideos());
        waitFor("playing", () -> standIn(player).getState() == PlayerState.PLAYING);
        View controls = player.getPlayerView();

        // One play control toggles: the first click pauses both the PlainPlayer and the host's
        // playback state, and the second click resumes.
        controls.findViewById(R.id.iv_play_control).performClick();
        idle();
        assertEquals(PlayerState.PAUSED, standIn(player).getState());
        assertEquals(PlayerHost.PlaybackState.PAUSED, player.getPlayerHost().playbackState());

        controls.findViewById(R.id.iv_play_control).performClick();
        idle();
        assertEquals(PlayerState.PLAYING, standIn(player).getState());

        // Half a minute in, 15 s back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Thirty seconds of looper time move the position on; rewind must take it back 15 s within
        // half a second, so a position of 30 would become 15.
        double before = standIn(player).getPosition();
        controls.findViewById(R.id.iv_rewind).performClick();
        idle();
        assertEquals(before - 15, standIn(player).getPosition(), 0.5);

        // Mute and captions follow their buttons.
        controls.findViewById(R.id.iv_volume).performClick();
        // Mute is read without idling, so the click applies it at once.
        assertTrue(standIn(player).getMute());
        controls.findViewById(R.id.player_cc).performClick();
        // The captions button sets the host's ccSettingLiveData to true, and it is read right
        // after the click.
        assertEquals(Boolean.TRUE, player.getPlayerHost().ccSettingLiveData.getValue());
    }
}
