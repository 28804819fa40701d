/*
 * Drives SplashActivity against the StandInGraphQLServer, whose appVersions answer each test picks
 * through forApp, and checks where the start goes: straight to InitPushActivity, through an
 * optional or forced update dialog, out to the store, or held by the data-plan warning. All
 * waiting goes through await, which sleeps real time so the server's answers can arrive off the
 * main thread and then advances the main looper's clock. awaitDialog and awaitStarted are
 * conditions built on it. setUp resets M4SportPreferences so a preference saved in one test, like
 * the data-plan warning, is not seen by the next.
 */
package me.belnovo.m4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data.M4SportPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start with the network up: the version check against the stand-in server, the splash clip,
 * the update dialogs and the data-plan warning, a push for a missing content, up to the push opt-in
 * of the first run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        M4SportPreferences.resetInstance();
    }

    @Test
    public void upToDateStartPlaysSplashThenOffersPushOnFirstRun() {
        // Passing null instead of a versions answer; this test expects the start to reach the
        // opt-in with no update dialog in the way.
        StandInGraphQLServer.forApp(null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // A loaded composition shows the splash clip was set up before the next screen is
        // expected.
        await(() -> splash.lottieView.getComposition() != null);
        assertEquals(InitPushActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
        assertTrue("back from the next screen does not return to the splash", splash.isFinishing());
    }

    @Test
    public void pushForAMissingContentSaysSoAndGoesOn() {
        StandInGraphQLServer.forApp(null);
        // A push intent for Article a404; the toast asserted below shows the content could not be
        // opened, yet the start still goes on to the opt-in.
        Intent push = new Intent(app, SplashActivity.class).putExtra("id", "a404").putExtra("schema", "Article");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        assertEquals(InitPushActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
        assertEquals(app.getString(R.string.failed_to_open_content), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionalUpdateOffersNotYet() {
        // Current 2.0 with minimum 0.1: the test expects the optional dialog, titled with
        // warningMessage and with a neutral button to skip the update.
        StandInGraphQLServer.forApp(versions("2.0", "0.1"));
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        AlertDialog dialog = awaitDialog();
        assertEquals("Új verzió", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The neutral button skips the update, and the start continues to the opt-in.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(InitPushActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
    }

    @Test
    public void forcedUpdateOffersOnlyTheStore() {
        // Minimum equal to current, 2.0 and 2.0: the forced dialog hides the neutral button, so
        // the store button is the only way on.
        StandInGraphQLServer.forApp(versions("2.0", "2.0"));
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        AlertDialog dialog = awaitDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any work posted by the click run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=me.belnovo.m4", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dataPlanWarningOnMobileNetworkWaitsForProceed() {
        StandInGraphQLServer.forApp(null);
        // The saved warning preference is what makes the splash stop and show the proceed button.
        M4SportPreferences.get(app).getDataPreferences().setDataPlanWarning(true).save();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        await(() -> splash.btnProceed.getVisibility() == View.VISIBLE);
        // Ten seconds of looper clock with no tap must start nothing, so the warning does not move
        // on by itself on a timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.btnProceed.performClick();
        assertEquals(InitPushActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
    }

    private static String versions(String current, String minimum) {
        // Builds the server's appVersions answer for the M4 Android app, where only current and
        // minimum vary; for example, versions("2.0", "0.1") gives current 2.0 and minimum 0.1,
        // with fixed warning and forbid messages.
        return "{\"appVersions\": [{\"application\": \"M4\", \"platform\": \"ANDROID\", \"current\": \"" + current
                + "\", \"minimum\": \"" + minimum + "\", \"warningMessage\": \"Új verzió\", \"forbidMessage\": \"Frissíts!\"}]}";
    }

    private static AlertDialog awaitDialog() {
        // The latest dialog stays set after it is dismissed, so the wait also requires that it is
        // still showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static Intent awaitStarted(Activity activity) {
        // Uses peek so the wait does not use up the intent; getNextStartedActivity then takes it
        // off the queue for the caller.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper (and the clock) while the server answers, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // At most 100 rounds, each a 20 ms real sleep plus 200 ms of looper clock: about 2 s of
        // real time and 20 s of clock before the final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue("condition not met", condition.getAsBoolean());
    }
}
