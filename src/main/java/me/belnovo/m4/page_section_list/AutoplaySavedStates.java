/*
 * One process-wide map from String keys to Bundles, reachable only through INSTANCE because the
 * constructor is private.
 */
package me.belnovo.m4.page_section_list;

import android.os.Bundle;

import java.util.HashMap;

// save autoplay video state
final class AutoplaySavedStates extends HashMap<String, Bundle> {
    private AutoplaySavedStates() { }

    /**
     * On deserialization this returns the shared INSTANCE in place of the new copy, so only one
     * map exists.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    public final static AutoplaySavedStates INSTANCE = new AutoplaySavedStates();
}
