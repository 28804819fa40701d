package me.belnovo.m4.content;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.R;
import me.belnovo.m4.RunApp;
import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.page_video_player.VideoPageTestBase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app's MainActivity against the stand-in server, as the splash leaves it, and reaches
 * the content pages through the app's own commands (M4SCommands) and taps.
 */
public abstract class ContentPageTest {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected StandInGraphQLServer server;
    /** Crashes on the app's threads; the test fails on any. */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void catchCrashes() {
        // On a device a crash ends the process (the crash reporter's handler calls System.exit,
        // which would end the test JVM). Here it is recorded. Firebase's session client cannot
        // reach its bound service under Robolectric (a null binder); that one is not the app's.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            error.printStackTrace(System.out);
            if (!thread.getName().startsWith("Firebase")) crashes.add(error);
        });
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        // The app's background thread finishes its database reads before the test's end closes the
        // database (a read after that kills the thread for the tests that follow).
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) shadowOf(looper).idle();
        }
        // The page stack and DataContext are process-wide; the next test starts the app afresh.
        PageStack.get().clearDisplaySetupStack();
        DataContext.resetInstance();
        if (!crashes.isEmpty()) throw new AssertionError("the app crashed", crashes.get(0));
    }

    /** The stand-in server's sample data, to change for a test. */
    protected static JsonObject sampleData() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/me/belnovo/m4/backend/sample-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Adds articles id1..idN titled "title 1".."title N" (newest last), copies of the sample's first. */
    protected static void addArticles(JsonObject data, String id, String title, int count) {
        JsonArray articles = data.getAsJsonArray("articles");
        JsonObject template = articles.get(0).getAsJsonObject();
        for (int i = 1; i <= count; i++) {
            JsonObject article = template.deepCopy();
            article.addProperty("id", id + i);
            article.addProperty("title", title + " " + i);
            article.addProperty("coverTitle", title + " " + i);
            article.addProperty("publicationDate", String.format("2024-05-01T%02d:%02d:00+01:00", i / 60, i % 60));
            article.remove("relatedContents");
            articles.add(article);
        }
    }

    /** Starts MainActivity on the sample data. */
    protected MainActivity startApp() {
        return startApp(null);
    }

    /** Starts MainActivity on the given data (null: the sample data) and waits for its cover. */
    protected MainActivity startApp(JsonObject data) {
        server = StandInGraphQLServer.forApp(null);
        server.setData(data == null ? null : data.toString());
        // What SplashActivity.proceed does before it starts MainActivity.
        DataContext.get().startWithSplashScreen = false;
        RunApp.installWebView();
        controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.setup().get();
        waitForPage(me.belnovo.m4.page_section_list.SectionListPageFragment.class);
        return activity;
    }

    /** Taps the row of the view showing the label (the bars and lists listen on the row). */
    protected void tap(View root, String label) {
        TextView[] shown = {null};
        waitFor(label, () -> (shown[0] = find(root, label)) != null);
        click(shown[0]);
        idle();
    }

    protected void tapBottomBar(String label) {
        tap(activity.findViewById(R.id.bottom_navigation_bar), label);
    }

    /** Taps the cover's row (or carousel item) that shows this title. */
    protected void tapCoverRow(String title) {
        RecyclerView cover = page().requireView().findViewById(R.id.rv_main_list);
        TextView[] shown = {null};
        waitFor("the row " + title, () -> {
            layoutAll(cover);
            return (shown[0] = find(cover, title)) != null;
        });
        click(shown[0]);
    }

    /** Clicks the view, or the nearest view around it that listens for clicks (such as its row). */
    protected static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** The sample data with the video tests' channels, videos and events ({@link VideoPageTestBase#DATA}). */
    protected static JsonObject sampleDataWithVideos() {
        JsonObject data = sampleData();
        JsonObject video = JsonParser.parseString(VideoPageTestBase.DATA).getAsJsonObject();
        for (String key : new String[]{"channels", "videos", "events"}) data.add(key, video.get(key));
        // Without the cover's autoplay section, whose player would stand beside the page's.
        data.getAsJsonArray("covers").get(0).getAsJsonObject().getAsJsonArray("sections").remove(3);
        return data;
    }

    /** The page that MainActivity shows. */
    protected Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    protected <T extends Fragment> T waitForPage(Class<T> type) {
        waitFor("a " + type.getSimpleName(), () -> type.isInstance(page()) && page().getView() != null);
        return type.cast(page());
    }

    /** Runs the main looper a step of the clock. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Runs the main looper in steps of the clock and of real time (the server's answers arrive on
     * the client's threads) until the condition holds, for 15 s at most.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Lays a list out tall enough for all its rows, so that it binds them. */
    protected static void layoutAll(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    protected static void assertShows(View view, String text) {
        assertTrue(text + " not in " + texts(view), texts(view).contains(text));
    }

    /** The first visible TextView under the view showing this text. */
    protected static TextView find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
