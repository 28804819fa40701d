/*
 * A process-wide singleton LiveData that holds the current window inset and starts at WindowInset
 * NONE before any value is set.
 */
package me.belnovo.m4.utils;

import androidx.lifecycle.MutableLiveData;

public final class InsetTracker extends MutableLiveData<WindowInset> {

    public static final InsetTracker INSTANCE = new InsetTracker();

    private InsetTracker() {
        super(WindowInset.Companion.getNONE());
    }
}
