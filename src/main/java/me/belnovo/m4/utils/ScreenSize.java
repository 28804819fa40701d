/*
 * Classifies by smallestScreenWidthDp: 720 and up is TABLET_720, 600 to 719 is TABLET_600, below
 * is PHONE. For example, 600 gives TABLET_600; both tablet values count as isTablet.
 */
package me.belnovo.m4.utils;

import android.content.Context;

public enum ScreenSize {

    PHONE, TABLET_600, TABLET_720;

    public static ScreenSize get(Context context) {
        int smallestScreenWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
        return smallestScreenWidthDp >= 720
               ? TABLET_720
               : smallestScreenWidthDp >= 600 ? TABLET_600 : PHONE;
    }

    public boolean isPhone() {
        return this == PHONE;
    }

    public boolean isTablet() {
        return !isPhone();
    }
}
