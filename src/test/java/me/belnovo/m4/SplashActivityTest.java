/*
 * Starts SplashActivity with every network removed and no active network info, lets the main
 * looper run so the start-up check can post its dialog, then reads the dialog's message and taps
 * its positive button. Connectivity has to be cut before buildActivity().setup(), because the
 * check runs during setup and the idle that follows. The dialog is found only through
 * ShadowDialog's latest dialog, not through the activity.
 */
package me.belnovo.m4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.belnovo.m4.data.DataContext;

/**
 * The launcher screen started without any network: it shows the not-connected dialog, and its
 * OK ends the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Each test has its own application: the process-wide stores and preferences start afresh. */
    @After
    public void forgetTheProcessState() {
        // Runs after the test even when it fails, so the DataContext singleton built during this
        // start is not reused by the next test.
        DataContext.resetInstance();
    }

    @Test
    public void startWhileOfflineShowsTheNotConnectedDialogAndFinishes() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        // Both the network list and the active NetworkInfo are cleared, so the check sees no
        // connection whichever of the two it reads.
        shadowOf(connectivityManager).clearAllNetworks();
        shadowOf(connectivityManager).setActiveNetworkInfo(null);

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // setup() stops at resume; idling lets posted work, such as showing the dialog, run before
        // the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog latest = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", latest);
        AlertDialog dialog = (AlertDialog) latest;
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        // The message is compared with the string resource, not a literal, so the test follows
        // whatever text the resources give.
        assertEquals(context.getString(R.string.dialog_not_connected), message.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing and finishing may be posted by the click, so the looper is idled before
        // isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("OK ends the splash screen", controller.get().isFinishing());
    }
}
