/*
 * Exposes, as observable values, whether the system bars sit over a bright background and whether
 * they are shown.
 */
package me.belnovo.m4.utils;

import androidx.lifecycle.LiveData;

public interface EdgeToEdgeHost {
    public LiveData<Boolean> getSystemBarBackgroundIsBright();

    public LiveData<Boolean> getSystemBarVisibility();
}
