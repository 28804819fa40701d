/*
 * Shows a VOD video page for publication v1 through VideoPageTestBase and waits until
 * standIn(player) reports PLAYING. It then checks that Analytics holds a VODGemiusSession and that
 * the Gemius player records the program and its PLAY event. Finally it removes the fragment and
 * checks that the current session is cleared and that the records end with CLOSE.
 */
package me.belnovo.m4.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.gemius.sdk.stream.Player;

import com.jwplayer.pub.api.PlayerState;

import java.util.List;

import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.page_video_player.VideoPageSetup;
import me.belnovo.m4.page_video_player.VideoPageTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A VOD playing on the video page is measured in its Gemius session, which the page closes when
 * its view goes.
 */
@RunWith(RobolectricTestRunner.class)
public class GemiusSessionTest extends VideoPageTestBase {

    @Test
    public void aPlayingVodOpensItsSessionAndLeavingThePageClosesIt() {
        Fragment page = show(new VideoPageSetup(StreamType.VOD, "v1", false, PublicationType.VIDEO, "m4").getFragment());
        M4SPlayer player = awaitPlayer();
        await("playing", () -> standIn(player).getState() == PlayerState.PLAYING);

        GemiusSession session = Analytics.instance().currentSession();
        assertTrue(session instanceof VODGemiusSession);
        // The program is announced and its playback reported (the Gemius player is process-wide).
        List<Player.Record> records = session.gemiusPlayer.getRecords();
        // Looks only at the records from the last newProgram( onward, so records left by earlier
        // playbacks do not affect the check.
        String reported = records.toString().substring(records.toString().lastIndexOf("newProgram("));
        assertTrue(reported, reported.startsWith("newProgram(v1") && reported.contains("programEvent(v1, null, 0, PLAY)"));

        // commitNow removes the page at once, so its view is already gone when idle runs.
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        idle();
        assertNull(Analytics.instance().currentSession());
        records = session.gemiusPlayer.getRecords();
        // The session reference was kept from before the removal, so its records can still be read
        // after Analytics lets go of it.
        assertEquals(Player.EventType.CLOSE, records.get(records.size() - 1).eventType);
    }
}
