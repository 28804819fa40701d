package me.belnovo.m4.content;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.FloatingView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Hosts one content page in an activity with the default skin's theme, against the stand-in
 * server, and records the app commands (M4SCommands) the page sends, as MainActivity would
 * receive them.
 */
public abstract class ContentPageTest {

    /** Each command the page sent, as "name arg arg". */
    protected final List<String> commands = new CopyOnWriteArrayList<>();
    protected ActivityController<AppCompatActivity> controller;
    protected AppCompatActivity activity;
    protected StandInGraphQLServer server;
    protected int containerId;

    /** The app's server with the sample data. */
    protected StandInGraphQLServer server() {
        return server((JsonObject) null);
    }

    /** The app's server with the given data (null: the sample data). */
    protected StandInGraphQLServer server(JsonObject data) {
        server = StandInGraphQLServer.forApp(null);
        server.setData(data == null ? null : data.toString());
        return server;
    }

    /** The stand-in server's sample data, to change for a test. */
    protected static JsonObject sampleData() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/me/belnovo/m4/backend/sample-data.json")), "UTF-8")).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Adds articles id1..idN titled "title 1".."title N", newest last, copied from the sample's first. */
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

    protected <F extends Fragment> F show(F fragment) {
        if (server == null) server();
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.default_dark);
        activity = controller.setup().get();
        FrameLayout container = new FrameLayout(activity);
        containerId = View.generateViewId();
        container.setId(containerId);
        activity.setContentView(container);
        M4SCommands.getInstance().addObserver(activity, new Recorder());
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitNow();
        idle();
        return fragment;
    }

    @After
    public void closeActivity() {
        if (controller != null) controller.pause().stop().destroy();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the server's threads run until the condition holds (10 s at most). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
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

    /** Lays the RecyclerView out at phone size, so that it binds its rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    private final class Recorder implements M4SCommands.Commands {
        @Override public void openMainDrawer() { commands.add("openMainDrawer"); }
        @Override public void navigateBack() { commands.add("navigateBack"); }
        @Override public void updateLayout(DisplaySetup setup) { commands.add("updateLayout " + setup.getClass().getSimpleName()); }
        @Override public void navigate(DisplaySetup setup, boolean withAnimation) { commands.add("navigate " + setup.getClass().getSimpleName()); }
        @Override public void changeEdition(Skin skin, boolean withAnimation) { commands.add("changeEdition " + skin); }
        @Override public void search(String keyword) { commands.add("search " + keyword); }
        @Override public void searchByTag(String tag, String sport) { commands.add("searchByTag " + tag + " " + sport); }
        @Override public void toggleAccessibilityPanel() { commands.add("toggleAccessibilityPanel"); }
        @Override public void openContent(PublicationType pubType, String id, int openExtra) { commands.add("openContent " + pubType + " " + id); }
        @Override public void shareContent(String id) { commands.add("shareContent " + id); }
        @Override public void showDialog(me.belnovo.m4.views.DialogFragment<?> fragment) { commands.add("showDialog " + fragment.getClass().getSimpleName()); }
        @Override public void displayChannelDialog() { commands.add("displayChannelDialog"); }
        @Override public void withContext(Utils.ValueCallback<Context> contextCallback) { contextCallback.post(activity); }
        @Override public <T> T usingContext(Function<Context, T> contextCallback) { return contextCallback.apply(activity); }
        @Override public void withFloatingView(Utils.ValueCallback<FloatingView> callback) { }
    }
}
