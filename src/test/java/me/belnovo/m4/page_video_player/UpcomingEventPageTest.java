package me.belnovo.m4.page_video_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.time.Duration;
import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.EventModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.models.PublicationType;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An event that has not started yet: the page counts down to it over its thumbnail and names it
 * with its channel, and no stream is loaded before the start; at the start it plays its
 * programme's channel, or its video.
 */
@RunWith(RobolectricTestRunner.class)
public class UpcomingEventPageTest extends VideoPageTestBase {

    /**
     * The page of the event e1 (video v1) starting at countdown. Events reach the store with the
     * cover that lists them (the live cover); here the event is stored as that listing stores it.
     */
    private View showEvent(LocalDateTime countdown, ProgramItem program) {
        EventModel event = new EventModel();
        event.setId("e1");
        event.setGuid("e1");
        event.setTitle("Élőben: Ferencváros–Újpest");
        event.setThumbnailUrl("https://static.example/img/e1.jpg");
        event.setBranding("m4");
        event.videoId = "v1";
        event.countdown = countdown;
        event.programItem = program;
        DataContext.get().publicationStore.add(event);
        return show(new VideoPageSetup(null, "e1", true, PublicationType.EVENT, null).getFragment()).requireView();
    }

    @Test
    public void anUpcomingEventCountsDownToItsStart() {
        View root = showEvent(LocalDate.now().plusDays(2).atTime(12, 0), null);

        await("the countdown", () -> root.findViewById(R.id.segment_countdown).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_thumbnail).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.v_overlay).getVisibility());

        // The countdown ticks every second: the start is the day after tomorrow at noon.
        await("the countdown's figures", () -> ((TextView) root.findViewById(R.id.tv_hours)).getText().length() == 2);
        String days = ((TextView) root.findViewById(R.id.tv_days)).getText().toString();
        assertTrue(days, days.equals("01") || days.equals("02"));
        // Each figure has its label after it: "02 nap 05 óra : 37 perc 50 mp".
        ViewGroup row = (ViewGroup) root.findViewById(R.id.tv_minutes).getParent();
        assertEquals("perc", ((TextView) row.getChildAt(row.indexOfChild(root.findViewById(R.id.tv_minutes)) + 1)).getText().toString());

        // The event's title and start under the player.
        await("the event details", () -> root.findViewById(R.id.segment_event_details).getVisibility() == View.VISIBLE);
        assertEquals("Élőben: Ferencváros–Újpest",
                ((TextView) root.findViewById(R.id.tv_event_title)).getText().toString());
        assertEquals("12:00", ((TextView) root.findViewById(R.id.tv_event_time)).getText().toString());

        // Nothing plays before the start.
        assertNull(M4SPlayerPool.getCurrent());
    }

    @Test
    public void atItsStartTheEventWithoutProgrammePlaysItsVideo() {
        View root = showEvent(LocalDateTime.now().plusMinutes(1), null);
        await("the countdown", () -> root.findViewById(R.id.segment_countdown).getVisibility() == View.VISIBLE);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        List<PlaylistItem> playlist = standIn(awaitPlayer()).getPlaylist();
        assertEquals("https://media.example/vod/v1/index.m3u8", playlist.get(playlist.size() - 1).getFile());
        assertEquals(View.GONE, root.findViewById(R.id.segment_countdown).getVisibility());
    }

    @Test
    public void atItsStartTheEventWhoseProgrammeIsOnAirPlaysItsChannel() {
        ProgramItem program = new ProgramItem();
        program.channelId = "ch-m4";
        program.start = LocalDateTime.now().plusMinutes(1);
        program.end = program.start.plusHours(2);
        showEvent(program.start, program);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        List<PlaylistItem> playlist = standIn(awaitPlayer()).getPlaylist();
        assertEquals("https://media.example/live/mtv4live/index.m3u8", playlist.get(playlist.size() - 1).getFile());
    }
}
