/*
 * Lets Kotlin code that expects a one-argument function act on MainActivity's floating-view
 * handling, passing a View through to one of two activity methods.
 */
package callbacks;

import android.view.View;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.MainActivity;

/**
 * Kotlin Function1 over a View. Mode 0 returns invokeWithFloatingViewOnClick's result and any other
 * mode returns onPipAnchorLayoutWithFloatingView's, unchanged.
 */
public final class MainActivityViewFunction implements Function1 {
    public final int mode;
    public final MainActivity activity;

    public MainActivityViewFunction(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        // The cast happens before the switch, so a non-View argument throws ClassCastException in
        // every mode.
        View view = (View) obj;
        switch (mode) {
            case 0:
                return mainActivity.invokeWithFloatingViewOnClick(view);
            default:
                return mainActivity.onPipAnchorLayoutWithFloatingView(view);
        }
    }
}
