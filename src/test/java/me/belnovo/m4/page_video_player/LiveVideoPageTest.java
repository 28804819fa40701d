package me.belnovo.m4.page_video_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data_23.ChannelRepository;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.utils.CoroutineBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A live channel on the video player page: its stream from the stand-in server plays as a live
 * stream, and the page shows the channel's current programme and the related-content tabs; in full
 * screen it lists the channels with the programme each has on air, and a channel's row opens it;
 * in landscape in the Tokyo edition its drawer handles draw as labelled tabs on their own sides.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoPageTest extends VideoPageTestBase {

    private VideoPlayerFragment openChannel(String channelId) {
        return show((VideoPlayerFragment) new VideoPageSetup(StreamType.LIVE, channelId, false, PublicationType.LIVE_VIDEO, null).getFragment());
    }

    @Test
    public void aLiveChannelPlaysItsStreamAndShowsItsProgramme() {
        VideoPlayerFragment page = openChannel("ch-m4");
        M4SPlayer player = awaitPlayer();

        List<PlaylistItem> playlist = standIn(player).getPlaylist();
        assertEquals("https://media.example/live/mtv4live/index.m3u8", playlist.get(playlist.size() - 1).getFile());
        assertEquals(StreamType.LIVE, player.getPlayerHost().streamType());
        assertTrue(server.requests().toString().contains("operationName=CheckDrm"));
        assertTrue(server.requests().toString().contains("operationName=GetLiveStreamUrl"));
        await("playing", () -> standIn(player).getState() == PlayerState.PLAYING);

        // The live controls: no VOD position, the live label instead of a duration.
        View controls = player.getPlayerView();
        assertEquals(View.GONE, controls.findViewById(R.id.tv_position).getVisibility());
        assertEquals("ÉLŐ", ((TextView) controls.findViewById(R.id.tv_duration)).getText().toString());

        // The channel's current programme, in the live details under the player.
        View details = page.requireView().findViewById(R.id.container_video_details);
        await("the live details show the programme", () -> {
            TextView title = details.findViewById(R.id.tv_title);
            return title != null && "Egész napos sportközvetítés".contentEquals(title.getText());
        });
    }

    @Test
    public void theLivePageOffersItsRelatedContentTabs() {
        VideoPlayerFragment page = openChannel("ch-m4");
        awaitPlayer();
        layOut();
        me.belnovo.m4.views.RelatedContentBar bar = page.requireView().findViewById(R.id.related_content_navigation_bar);
        await("related content tabs", () -> bar.tabCount() > 1);
        assertEquals(View.VISIBLE, bar.getVisibility());

        // The front page (the live section list) opens in the related content container; the
        // programme tab puts the channel's programmes there.
        View container = page.requireView().findViewById(R.id.related_content_container);
        assertNotNull(page.getChildFragmentManager().findFragmentByTag(SECTION_LIST_LIVE.INSTANCE.name()));
        bar.selectItem(RelatedContentType.RELATED_EPG);
        idle();
        await("the programme tab's list", () -> {
            androidx.fragment.app.Fragment epg = page.getChildFragmentManager().findFragmentByTag(RelatedContentType.RELATED_EPG.name());
            return epg != null && epg.getView() != null && epg.getView().getParent() == container;
        });
        assertEquals(RelatedContentType.RELATED_EPG, bar.getSelectedItem());
    }

    @Test
    @Config(qualifiers = "land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inTheTokyoEditionTheDrawerHandlesDrawAsLabelledTabsOnTheirSides() {
        restartInSkin(Skin.TOKYO_21);
        VideoPlayerFragment page = openChannel("ch-m4");
        M4SPlayer player = awaitPlayer();
        layOut();
        // In landscape a tap on the player shows its controls and the drawer handles with them.
        View left = page.requireView().findViewById(R.id.left_drawer_handle);
        await("the drawer handles shown", () -> {
            if (left.getVisibility() != View.VISIBLE) player.getPlayerView().performClick();
            return left.getVisibility() == View.VISIBLE;
        });
        page.requireView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));

        // The right handle's tab has its square corner on the right, its rounded one inside.
        View right = page.requireView().findViewById(R.id.right_drawer_handle);
        Bitmap tab = Bitmap.createBitmap(right.getWidth(), right.getHeight(), Bitmap.Config.ARGB_8888);
        right.draw(new Canvas(tab));
        assertTrue("square outer corner", Color.alpha(tab.getPixel(right.getWidth() - 2, right.getHeight() - 2)) > 0);
        assertEquals("rounded inner corner", 0, Color.alpha(tab.getPixel(1, right.getHeight() - 2)));
    }

    @Test
    public void fullScreenListsTheChannelsAndARowOpensItsChannel() {
        // The channels, as MainActivity loads them at its start (the list is fetched anew: the
        // repository keeps an earlier test's list for 30 s).
        boolean[] loaded = {false};
        CoroutineBridge.suspend(c -> ChannelRepository.ChannelList.INSTANCE.getOrLoad(true, c),
                channels -> DataContext.get().channelStore.updateChannels(() -> loaded[0] = true), e -> null);
        await("the channels", () -> loaded[0]);
        VideoPlayerFragment page = openChannel("ch-m4");
        awaitPlayer().getPlayerView().findViewById(R.id.iv_fullscreen).performClick();
        await("the M4 Sport+ row with its programme", () -> {
            View row = channelRow(page, "M4 Sport+");
            return row != null && "Tenisz".contentEquals(((TextView) row.findViewById(R.id.tv_show_title)).getText());
        });
        channelRow(page, "M4 Sport+").performClick();
        idle();
        assertTrue(commands.toString(), commands.contains("openContent LIVE_VIDEO ch-m4plus"));
    }

    /** The channel's row, the list laid out wide enough for both channels so that it binds them. */
    private static View channelRow(VideoPlayerFragment page, String channel) {
        RecyclerView list = page.requireView().findViewById(R.id.rv_channel_list);
        if (list == null) return null;
        list.measure(View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2160, 400);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_channel_title);
            if (title != null && channel.contentEquals(title.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
