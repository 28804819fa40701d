/*
 * Each test sets the JSON that the GraphQL test server answers with through forApp. It then loads
 * through the app's own repositories and checks the mapped models. Suspend calls run through load,
 * which uses CoroutineBridge and polls the main looper until a result arrives. The channel store
 * and the programme guide report through callbacks instead, and the tests wait on those the same
 * way.
 */
package me.belnovo.m4.data;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data_23.ChannelRepository;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.data_23.StoreState;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.CoroutineBridge;

/**
 * Menus, channels and a day's programmes as the app's repositories (data_23, DataContext's
 * channel store, the epg guide) load them from the stand-in GraphQL server. The menu and channel
 * list stores are app-wide objects, so each test first makes them load its own data.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRepositoriesTest extends DataContextTestBase {

    /**
     * Two menus: the top one has three items, one of them inactive, and the bottom one has one EPG
     * item. Each item identifier is the menu identifier followed by "#" and a suffix.
     */
    private static final String MENUS = "{\"menus\": ["
            + "{\"identifier\": \"M4/TOP_MENU\", \"name\": \"Felső\", \"application\": \"M4\", \"items\": ["
            + "{\"identifier\": \"M4/TOP_MENU#COVER\", \"name\": \"Címlap\", \"type\": \"COVER\"},"
            + "{\"identifier\": \"M4/TOP_MENU#OLD\", \"name\": \"Régi\", \"type\": \"COVER\", \"active\": false},"
            + "{\"identifier\": \"M4/TOP_MENU#FOCI\", \"name\": \"Foci\", \"type\": \"PAGINATOR\"}]},"
            + "{\"identifier\": \"M4/BOTTOM_MENU\", \"name\": \"Alsó\", \"application\": \"M4\", \"items\": ["
            + "{\"identifier\": \"M4/BOTTOM_MENU#EPG\", \"name\": \"Műsor\", \"type\": \"EPG\"}]}]}";

    /** Runs a suspend call as the app does from Java and waits for its result. */
    private static <T> T load(CoroutineBridge.CoroutineCall<T> call) {
        // The error handler returns null and sets nothing, so a failed or null result makes await
        // fail after five seconds.
        AtomicReference<T> result = new AtomicReference<>();
        CoroutineBridge.suspend(call, result::set, e -> null);
        await(() -> result.get() != null);
        return result.get();
    }

    /**
     * Maps each element to a string, keeping the list order.
     */
    private static <T> List<String> map(List<? extends T> list, Function<T, String> field) {
        return list.stream().map(field).collect(Collectors.toList());
    }

    @Test
    public void menuItemsOfTheRequestedMenu() {
        StandInGraphQLServer.forApp(MENUS);
        // Loads the full menu set from the response just set, before asking for a single menu.
        load(c -> MenuRepository.INSTANCE.getOrLoad(true, c));

        Menu top = load(c -> MenuRepository.INSTANCE.getOrLoadMenu("M4/TOP_MENU", c));
        // Inactive items are dropped.
        assertEquals(List.of("Címlap", "Foci"), map(top.getItems(), MenuItem::getName));
        // A lookup by item identifier finds the bottom menu's item once the menus are loaded.
        assertEquals("Műsor", MenuRepository.getMenuItem("M4/BOTTOM_MENU#EPG").getName());
    }

    @Test
    public void aServerErrorKeepsThePreviousMenus() {
        StandInGraphQLServer.forApp(MENUS);
        load(c -> MenuRepository.INSTANCE.getOrLoad(true, c));
        // The next answer is a failure for the GetMenus operation.
        StandInGraphQLServer.forApp("{\"failures\": [{\"operation\": \"GetMenus\", \"message\": \"menus are down\"}]}");

        // The explicit type argument fixes T for the lambda's wildcard list type.
        List<? extends Menu> menus = ServerRepositoriesTest.<List<? extends Menu>>load(c -> MenuRepository.INSTANCE.getOrLoad(true, c));
        // The menus from the earlier load are still returned despite the failure.
        assertEquals(List.of("Felső", "Alsó"), map(menus, Menu::getName));
        assertEquals(StoreState.READY_COULD_NOT_REFRESH, MenuRepository.INSTANCE.getStoreState().getValue());
        // The server's failure message reaches the store's error.
        assertEquals("menus are down", MenuRepository.INSTANCE.getError().getValue().getMessage());
    }

    @Test
    public void channelListThroughTheChannelStore() {
        StandInGraphQLServer.forApp("{\"channels\": ["
                + "{\"id\": \"ch-plus\", \"streamId\": \"mtv4plus\", \"title\": \"M4 Sport+\"},"
                + "{\"id\": \"ch-m4\", \"streamId\": \"mtv4live\", \"title\": \"M4 Sport\"}]}");
        // The channel list is loaded before the channel store is asked to update.
        load(c -> ChannelRepository.ChannelList.INSTANCE.getOrLoad(true, c));

        AtomicBoolean updated = new AtomicBoolean();
        // updateChannels signals completion through its callback, which sets the flag.
        data.channelStore.updateChannels(() -> updated.set(true));
        await(updated::get);
        assertEquals(List.of("M4 Sport+", "M4 Sport"), map(data.channelStore.getChannelList(false), LiveVideoModel::getTitle));
        // The channel with id ch-m4 is second in the response, so m4() does not pick it by
        // position.
        assertEquals("ch-m4", data.channelStore.m4().getId());
    }

    @Test
    public void programmesOfTheRequestedDay() {
        // The programmes are served out of order, and the last one is on the next day.
        StandInGraphQLServer.forApp("{\"channels\": [{\"id\": \"ch-epg\", \"streamId\": \"epg\", \"programs\": ["
                + "{\"id\": \"p2\", \"title\": \"Este\", \"startTime\": \"2024-05-01T20:00:00+01:00\", \"endTime\": \"2024-05-01T22:00:00+01:00\"},"
                + "{\"id\": \"p1\", \"title\": \"Reggel\", \"startTime\": \"2024-05-01T08:00:00+01:00\", \"endTime\": \"2024-05-01T10:00:00+01:00\"},"
                + "{\"id\": \"p3\", \"title\": \"Másnap\", \"startTime\": \"2024-05-02T08:00:00+01:00\", \"endTime\": \"2024-05-02T10:00:00+01:00\"}]}]}");
        // Only the id is set on the channel; it matches the channel id in the response.
        LiveVideoModel channel = new LiveVideoModel();
        channel.setId("ch-epg");
        LocalDate day = LocalDate.of(2024, 5, 1);

        AtomicReference<ProgramGuide> guide = new AtomicReference<>();
        ProgramGuide.getInstance(channel, day, false, guide::set);
        await(() -> guide.get() != null);
        // Only the requested day's programmes, ordered by start: morning comes before evening, and
        // the next day's item is left out.
        assertEquals(List.of("Reggel", "Este"), map(guide.get().getForDate(day), ProgramItem::getTitle));
    }
}
