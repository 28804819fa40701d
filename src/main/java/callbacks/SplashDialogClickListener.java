/*
 * Dialog button listener whose target is stored untyped, so one class can serve both
 * SplashActivity dialogs and a DeviceAuthDialog. The mode picks both the handler and the cast the
 * target must satisfy.
 */
package callbacks;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

import me.belnovo.m4.SplashActivity;

public final class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Must be a SplashActivity for modes 0 to 2 and a DeviceAuthDialog for any other mode;
     * otherwise onClick throws ClassCastException.
     */
    public final Object target;

    public SplashDialogClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                // The dialog and the clicked button index are passed through unchanged to a static
                // handler that takes the target first.
                SplashActivity.handleDialogClick((SplashActivity) obj, dialogInterface, i);
                return;
            case 1:
                SplashActivity.onDialogClick((SplashActivity) obj, dialogInterface, i);
                return;
            case 2:
                SplashActivity.onDialogButtonClick((SplashActivity) obj, dialogInterface, i);
                return;
            default:
                DeviceAuthDialog.d((DeviceAuthDialog) obj, dialogInterface, i);
                return;
        }
    }
}
