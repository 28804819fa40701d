package me.belnovo.m4;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import me.belnovo.m4.backend.StandInGraphQLServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's run command: Robolectric plays the device. It starts the stand-in GraphQL server with
 * the sample data, launches the app's launcher activity as the system would, lets each screen run,
 * prints what it shows and writes a picture of it to app/target/screens/, then follows the activity
 * that the screen starts; on the push opt-in it taps Allow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        StandInGraphQLServer.forApp(null);
        Context context = RuntimeEnvironment.getApplication();
        // The user allows notifications when the system asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File screens = new File("app/target/screens");
        screens.mkdirs();
        for (int screen = 1; next != null && screen <= 4; screen++) {
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            Intent started = waitForNext(activity);
            System.out.println("== " + type.getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(screens, screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + png);
            if (activity instanceof InitPushActivity) {
                // The push opt-in waits for the user, who allows notifications.
                System.out.println("  tap: " + ((TextView) activity.findViewById(R.id.btn_allow)).getText());
                activity.findViewById(R.id.btn_allow).performClick();
                started = waitForNext(activity);
            }
            next = started;
        }
    }

    private static Intent waitForNext(Activity activity) throws InterruptedException {
        Intent started = null;
        for (int step = 0; step < 100 && started == null; step++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
