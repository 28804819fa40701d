/*
 * Hosts a page in a themed activity, with a data context served by the GraphQL server loaded with
 * DATA and a proxy for M4SCommands that gives out the activity as context and records the commands
 * a page sends. setUpPage builds the activity and registers the proxy. Pages are attached with
 * show and driven by running the Robolectric main looper through idle, await or layOut.
 * tearDownPage drops the pooled players, leaves full screen and destroys the activity before the
 * server support is torn down. await and awaitPlayer step the looper 50 ms at a time and fail
 * after 15 s of real time with a dump of server requests, commands and player state.
 */
package me.belnovo.m4.page_video_player;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jwplayer.pub.view.PlainPlayer;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.media.VideoTestSupport;
import me.belnovo.m4.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Hosts the video area's pages as MainActivity does: an activity themed with the current skin
 * and the video defaults, the app's data context against the stand-in GraphQL server with the
 * tests' data, and the M4SCommands that the pages send (context for the player pool; navigation
 * and opened content recorded for the test).
 */
public abstract class VideoPageTestBase {

    /**
     * Two channels with a programme lasting all of today (UTC, as the tests' clock) each, so one is
     * always on air, and programmes on the day after tomorrow; a VOD with its stream and Hungarian subtitles, a second VOD as related
     * content; an upcoming event of the first channel with its countdown tomorrow.
     */
    public static final String DATA = """
        {"settings": {"perPage": 10},
         "categories": [{"id": "foci", "title": "Labdarúgás", "technicalName": "foci"}],
         "tags": [{"id": "t-fradi", "title": "Fradi", "slug": "fradi"}],
         "channels": [
           {"id": "ch-m4", "streamId": "mtv4live", "title": "M4 Sport", "hasDrm": false,
            "streams": {"hls": "https://media.example/live/mtv4live/index.m3u8"},
            "tabConfigs": {"epg": {"displayedItems": 5, "showImage": false}},
            "programs": [
              {"id": "p-allday", "title": "Egész napos sportközvetítés", "subtitle": "Élő", "description": "Egész nap élőben.",
               "startTime": "{{today}}T00:00:00+00:00", "endTime": "{{today+1}}T00:00:00+00:00", "length": 86400, "pgRating": "0"},
              {"id": "p-later-1", "title": "Kézilabda Bajnokok Ligája", "subtitle": "Veszprém–Kiel", "description": "Élő közvetítés.",
               "startTime": "{{today+2}}T12:00:00+00:00", "endTime": "{{today+2}}T14:00:00+00:00", "length": 7200, "pgRating": "12"},
              {"id": "p-later-2", "title": "Sporthíradó", "subtitle": "Esti kiadás", "description": "A nap sporthírei.",
               "startTime": "{{today+2}}T19:00:00+00:00", "endTime": "{{today+2}}T19:30:00+00:00", "length": 1800, "pgRating": "0"}]},
           {"id": "ch-m4plus", "streamId": "mtv4plus", "title": "M4 Sport+", "hasDrm": false,
            "streams": {"hls": "https://media.example/live/mtv4plus/index.m3u8"},
            "programs": [
              {"id": "p-plus-allday", "title": "Tenisz", "subtitle": "ATP-torna", "description": "Élő közvetítés.",
               "startTime": "{{today}}T00:00:00+00:00", "endTime": "{{today+1}}T00:00:00+00:00", "length": 86400, "pgRating": "0"}]}],
         "videos": [
           {"id": "v1", "title": "Összefoglaló: Ferencváros–Paks 3-1", "lead": "A gólok.", "publicationDate": "{{today}}T10:00:00+00:00",
            "categories": ["foci"], "tags": ["t-fradi"], "branding": "m4", "geoBlock": false, "hasDrm": false, "length": 184, "redirectorGuid": "guid-v1",
            "subtitles": [{"lang": "hu", "srtIdentifier": "srt-v1-hu", "url": "https://media.example/srt/v1-hu.srt"}],
            "streams": {"hls": "https://media.example/vod/v1/index.m3u8"}, "relatedContents": ["v2"]},
           {"id": "v2", "title": "Verstappen rajt-cél győzelme", "lead": "A futam.", "publicationDate": "{{today-1}}T17:00:00+00:00",
            "categories": ["foci"], "branding": "m4", "geoBlock": false, "hasDrm": false, "length": 120, "redirectorGuid": "guid-v2",
            "streams": {"hls": "https://media.example/vod/v2/index.m3u8"}}],
         "events": [
           {"id": "e1", "title": "Élőben: Ferencváros–Újpest", "lead": "A derbi.", "publicationDate": "{{today}}T08:00:00+00:00",
            "categories": ["foci"], "branding": "m4", "video": "v1", "program": "p-later-1", "countdown": "{{today+2}}T12:00:00+00:00"}]}
        """;

    /** The app's theme for the current skin, with the video defaults, as MainActivity sets it. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that anything created during the
            // activity's creation already uses it.
            setTheme(R.style.AppTheme);
            // Force true lets the skin's style override values that AppTheme already defines.
            getTheme().applyStyle(DataContext.get().appearanceSetting.getStyleResId(this), true);
            // With force false the video defaults only fill attributes that neither the base theme
            // nor the skin has set, so a skin value always wins.
            getTheme().applyStyle(R.style.VideoDefaults, false);
            super.onCreate(savedInstanceState);
            FrameLayout content = new FrameLayout(this);
            // The plain FrameLayout takes the content container id so that show can replace
            // fragments into it.
            content.setId(R.id.content_container);
            // Fixed 1080 by 1920 pixel params, the same size that layOut measures with.
            setContentView(content, new ViewGroup.LayoutParams(1080, 1920));
        }
    }

    /**
     * Set up fresh in setUpPage; its request log appears in await's failure message.
     */
    protected StandInGraphQLServer server;
    /**
     * Replaced by restartInSkin, so tests read activity after a restart instead of keeping an
     * older reference.
     */
    protected ActivityController<HostActivity> controller;
    protected HostActivity activity;
    /** What the pages asked M4SCommands for: "openContent TYPE id", "navigate Setup", ... */
    protected final List<String> commands = new ArrayList<>();

    @Before
    public void setUpPage() {
        // Server and data context come first, because the activity's onCreate reads the appearance
        // setting from DataContext.
        server = VideoTestSupport.setUp(DATA);
        DataContext.get().startWithSplashScreen = false;
        // Robolectric's setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        activity = controller.get();
        // The proxy is registered against this activity, so commands that need a context get it
        // and navigation ends up in commands.
        M4SCommands.getInstance().addObserver(activity, commandsOf(activity));
        // Runs the work posted during startup before the test body begins.
        idle();
    }

    /** Starts the host again in the skin, as MainActivity starts again after an edition change. */
    protected void restartInSkin(Skin skin) {
        // The skin is stored before the new activity is built, because its onCreate applies the
        // style that the appearance setting returns.
        DataContext.get().appearanceSetting.setSkin(skin);
        // The old host goes through pause, stop and destroy in that order, as a real restart
        // would.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        activity = controller.get();
        // A new proxy bound to the new activity is registered; the commands list is not cleared,
        // so earlier entries stay.
        M4SCommands.getInstance().addObserver(activity, commandsOf(activity));
        idle();
    }

    @After
    public void tearDownPage() {
        // Pooled players are dropped first, while the activity still exists.
        M4SPlayerPool.removePlayers();
        VideoPageSetupContext.exitFullScreen();
        controller.pause().stop().destroy();
        // Lets callbacks posted during destruction run before the server support is torn down.
        idle();
        VideoTestSupport.tearDown();
    }

    private M4SCommands.Commands commandsOf(Context context) {
        // Proxy routes every interface call, and also hashCode, equals and toString from Object,
        // through this handler, which switches on the method name.
        return (M4SCommands.Commands) Proxy.newProxyInstance(
                M4SCommands.Commands.class.getClassLoader(),
                new Class<?>[]{M4SCommands.Commands.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "usingContext":
                            // Applies the caller's function to the host activity and returns its
                            // result.
                            return ((androidx.arch.core.util.Function<Context, Object>) args[0]).apply(context);
                        case "withContext":
                            ((Utils.ValueCallback<Context>) args[0]).post(context);
                            return null;
                        case "openContent":
                            // Recorded with the string forms of the first two arguments, for
                            // example "openContent VIDEO v1" when the type prints as VIDEO.
                            commands.add("openContent " + args[0] + " " + args[1]);
                            return null;
                        case "navigate":
                            // Only the argument's simple class name is kept, so a test can check
                            // which kind of setup was sent, not its contents.
                            commands.add("navigate " + args[0].getClass().getSimpleName());
                            return null;
                        case "updateLayout":
                            commands.add("updateLayout " + args[0].getClass().getSimpleName());
                            return null;
                        // Object methods are answered by identity: a null return from hashCode
                        // would fail on unboxing to int, and recording these calls would clutter
                        // commands.
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "test commands";
                        default:
                            // Any other command is recorded by its method name alone and returns
                            // null.
                            commands.add(method.getName());
                            return null;
                    }
                });
    }

    protected <T extends Fragment> T show(T fragment) {
        // commitNow applies the replace synchronously, so the fragment's view exists when show
        // returns; idle then runs what the fragment posted.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_container, fragment)
                .commitNow();
        idle();
        return fragment;
    }

    protected static void idle() {
        // Runs the main looper's tasks that are already due, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting the stand-in server answer, until the condition holds. */
    protected void await(String what, BooleanSupplier condition) {
        // The deadline is in real time. Each pass sleeps at least 20 ms, so there are at most 750
        // passes, and looper time moves at most 750 × 50 ms = 37.5 s.
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The condition is checked only after a looper step, so a condition that already holds
            // still costs one 50 ms step.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The real sleep gives work that runs off the main looper time to deliver its
                // results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // On timeout, the message adds the pooled player's playlist size, state, playback setting,
        // host state, autostart and lifecycle, to show how far loading got.
        M4SPlayer current = M4SPlayerPool.getCurrent();
        fail("not within 15 s: " + what
                + "\n  server requests: " + server.requests()
                + "\n  commands: " + commands
                + "\n  player: " + current
                + (current == null ? "" : " playlist " + standIn(current).getPlaylist().size()
                        + ", " + standIn(current).getState() + ", setting " + current.getPlaybackSetting().getValue()
                        + ", host " + current.getPlayerHost().playbackState() + ", autostart "
                        + (standIn(current).getConfig() == null ? null : standIn(current).getConfig().getAutostart())
                        + ", lifecycle " + current.getLifecycle().getCurrentState()));
    }

    protected static PlainPlayer standIn(M4SPlayer player) {
        // The host's jwPlayer is cast to PlainPlayer, which the assertions read for playlist,
        // state, config and position.
        return (PlainPlayer) player.getPlayerHost().jwPlayer;
    }

    /** The pooled player once it has a playlist. */
    protected M4SPlayer awaitPlayer() {
        // A pooled player is not enough; its playlist must also be non-empty, which shows that a
        // stream has been loaded into it.
        await("a pooled player with a playlist", () -> M4SPlayerPool.getCurrent() != null
                && !standIn(M4SPlayerPool.getCurrent()).getPlaylist().isEmpty());
        return M4SPlayerPool.getCurrent();
    }

    protected void layOut() {
        View root = activity.findViewById(R.id.content_container);
        // Exact specs matching the host's content size give the views real sizes for the checks
        // that follow.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Runs the work posted during layout.
        idle();
    }
}
