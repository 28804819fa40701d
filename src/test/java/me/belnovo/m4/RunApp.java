package me.belnovo.m4;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.push_service.M4FirebaseMessagingService;

/**
 * Starts the app as the system would, with Robolectric as the device: the stand-in GraphQL server
 * with the sample data of stubs/, then the launcher activity with the real M4SApplication, through
 * the splash and the first-run push opt-in (the user taps Allow) to MainActivity. It prints what
 * each screen shows and writes a PNG of each to app/target/screens/.
 *
 * The README's run command: mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 * (surefire's default patterns leave it out of the plain test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class RunApp {

    private static final File SCREENS = new File("app/target/screens");

    private StandInGraphQLServer server;

    @Test
    public void run() throws Exception {
        // On a device a crash ends the app's process; here it is printed and fails the run
        // (rather than the crash reporter's System.exit, which finds no platform handler).
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.out.println("CRASH on " + thread.getName() + ":");
            error.printStackTrace(System.out);
            crashes.add(error);
        });
        server = StandInGraphQLServer.forApp(null);
        // The user allows notifications when the system asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        installWebView();
        System.out.println("Stand-in GraphQL server: " + server.url());
        // The push service gives the device its token through the app's messaging service (no
        // push server is reached here, so Firebase's getToken never completes): Allow subscribes it.
        Robolectric.setupService(M4FirebaseMessagingService.class).onNewToken("run-app-push-token");

        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> reached = new ArrayList<>();
        for (int screenNumber = 1; intent != null && screenNumber <= 6; screenNumber++) {
            Activity screen = launch(intent);
            intent = waitForNextActivity(screen);
            show(screenNumber, screen);
            reached.add(screen.getClass().getSimpleName());
            if (intent == null && screen instanceof InitPushActivity) {
                // The push opt-in waits for the user, who allows notifications.
                TextView allow = screen.findViewById(R.id.btn_allow);
                System.out.println("  -> tapping \"" + allow.getText() + "\"");
                allow.performClick();
                intent = waitForNextActivity(screen);
            }
        }
        System.out.println();
        System.out.println("Screens reached: " + String.join(" -> ", reached));
        System.out.println("GraphQL operations sent: " + operations());
        if (!crashes.isEmpty()) {
            throw new AssertionError("the app crashed", crashes.get(0));
        }
        if (!reached.contains("MainActivity")) {
            throw new AssertionError("the start did not reach MainActivity: " + reached);
        }
    }

    /** A phone has a WebView package installed, which the app's web pages name; so has this device. */
    public static void installWebView() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "131.0.6778.200";
        ShadowWebView.setCurrentWebViewPackage(webView);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper in steps of the clock and of real time (the GraphQL answers arrive on
     * the client's threads) until the screen starts another activity. A screen that waits for the
     * user (a dialog, the opt-in, MainActivity) gives null once the app sent no request to the
     * server for two seconds.
     */
    private Intent waitForNextActivity(Activity screen) throws InterruptedException {
        long deadline = System.nanoTime() + 30_000_000_000L;
        int requests = -1;
        long quietSince = System.nanoTime();
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean waitsForUser = screen instanceof InitPushActivity || screen instanceof MainActivity
                    || (dialog != null && dialog.isShowing());
            int now = server.requests().size();
            if (now != requests) {
                requests = now;
                quietSince = System.nanoTime();
            } else if (waitsForUser && System.nanoTime() - quietSince > 2_000_000_000L) {
                return null;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static void show(int number, Activity screen) throws IOException {
        String name = screen.getClass().getSimpleName();
        System.out.println();
        System.out.println("== Screen " + number + ": " + name);
        if (screen instanceof MainActivity) {
            Fragment page = ((MainActivity) screen).getSupportFragmentManager().findFragmentById(R.id.content_container);
            DisplaySetup setup = PageStack.get().getCurrentDisplaySetup();
            System.out.println("  [page " + (setup == null ? "none" : setup.navigationId()) + ": "
                    + (page == null ? "no fragment" : page.getClass().getName().replace("me.belnovo.m4.", "")) + "]");
        }
        View root = screen.getWindow().getDecorView();
        for (String line : texts(root)) {
            System.out.println("  " + line);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            for (String line : texts(dialog.getWindow().getDecorView())) {
                System.out.println("    " + line);
            }
        }
        SCREENS.mkdirs();
        File png = new File(SCREENS, String.format("%02d-%s.png", number, name));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (screenshot: " + png.getPath() + ")");
    }

    /** The visible texts, in layout order; a text repeated right after itself is shown once. */
    private static List<String> texts(View view) {
        List<String> lines = new ArrayList<>();
        collect(view, lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim().replace('\n', ' ');
            if (!text.isEmpty() && (lines.isEmpty() || !lines.get(lines.size() - 1).equals(text))) {
                lines.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    private List<String> operations() {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> request : server.requests()) {
            names.add(String.valueOf(request.get("operationName")));
        }
        return names;
    }
}
