package me.belnovo.m4.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Finds the activity or lifecycle owner behind a (possibly wrapped) context.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /**
     * Unwraps ContextWrappers until an Activity is found; null when the chain has none (e.g. the
     * application context).
     */
    @Nullable
    public static Activity getActivity(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }

    /**
     * The first LifecycleOwner in the wrapper chain (normally the activity); null when none.
     * The name keeps the spelling its callers use.
     */
    @Nullable
    public static LifecycleOwner getLifecyleOwner(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof LifecycleOwner) {
                return (LifecycleOwner) current;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }
}
