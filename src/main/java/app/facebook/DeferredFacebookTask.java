/*
 * Packages a Context and two strings as a Runnable that later calls one Facebook SDK static
 * method, chosen by kind. Kind 0 goes to OnDeviceProcessingManager, 1 to
 * FetchedAppGateKeepersManager, and any other kind to FetchedAppSettingsManager. Each branch
 * passes context, value and extra unchanged, in that order.
 */
package app.facebook;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;

public final class DeferredFacebookTask implements Runnable {
    public final int kind;
    public final Context context;
    public final String value;
    public final String extra;

    public DeferredFacebookTask(Context context, int i, String value, String extra) {
        this.kind = i;
        this.context = context;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Fixes kind to 1, so this form always takes the FetchedAppGateKeepersManager branch.
     */
    public DeferredFacebookTask(Context context, String value, String extra) {
        this.kind = 1;
        this.context = context;
        this.value = value;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shared local for extra in kind 0 and the default branch; copying into locals leaves the
        // passed arguments unchanged.
        String extraValue;
        switch (this.kind) {
            case 0:
                String processingValue = this.value;
                extraValue = this.extra;
                OnDeviceProcessingManager.a(this.context, processingValue, extraValue);
                return;
            case 1:
                FetchedAppGateKeepersManager.a(this.context, this.value, this.extra);
                return;
            default:
                String settingsValue = this.value;
                extraValue = this.extra;
                FetchedAppSettingsManager.a(this.context, settingsValue, extraValue);
                return;
        }
    }
}
