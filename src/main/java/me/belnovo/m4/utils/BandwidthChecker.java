/*
 * Process-wide singleton that gates a data-heavy action. runOrAsk runs the action at once unless
 * three things hold: the data-plan warning preference was on when the instance was created, the
 * active network counts as metered, and the user hasn't yet agreed. In that case it shows a yes/no
 * dialog and runs the action only on yes. Agreement lasts until reset is called.
 */
package me.belnovo.m4.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import me.belnovo.m4.R;
import me.belnovo.m4.data.M4SportPreferences;

public class BandwidthChecker {

    private boolean permissionGranted = false;

    private static BandwidthChecker instance;
    private static final Object instanceLock = new Object();

    /**
     * Read once in the constructor; the singleton does not re-read the preference afterwards.
     */
    private boolean hasBandwidthWarning;

    private ConnectivityManager connectivityManager;

    private BandwidthChecker(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.hasBandwidthWarning = M4SportPreferences.get(context).getDataPreferences().isDataPlanWarningEnabled();
    }

    /**
     * The first caller's context creates the instance, using its application context so the
     * singleton does not hold an Activity. Later contexts are ignored.
     */
    public static BandwidthChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new BandwidthChecker(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The context must be able to show a dialog, such as an Activity. "Nem" only dismisses the
     * dialog, so the call is skipped and permission stays false, and the next runOrAsk asks again.
     */
    private void ask(Context context, Runnable call) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.alert_bandwidth_title);
        builder.setMessage(R.string.alert_bandwidth_message);

        builder.setPositiveButton("Igen", (dialogInterface, i) -> {
            permissionGranted = true;
            call.run();
        });

        builder.setNegativeButton("Nem", null);

        builder.show();
    }

    // Any active network other than ethernet or wifi counts as metered
    private boolean isMeteredConnection() {
        Network nw = connectivityManager.getActiveNetwork();

        // With no active network the connection is not treated as metered, so the call runs
        // without asking.
        if (nw == null) return false;

        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(nw);
        if (caps == null) return false;

        // A cellular-only network gives true, while Wi-Fi or Ethernet gives false.
        return !caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                && !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public void reset() {
        this.permissionGranted = false;
    }

    public void runOrAsk(Context context, Runnable call) {
        // Any one of the three conditions being false runs the call directly on the calling
        // thread.
        if ( ! this.permissionGranted && this.hasBandwidthWarning && this.isMeteredConnection() ) {
            ask(context, call);
        } else {
            call.run();
        }
    }

}
