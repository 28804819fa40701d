/*
 * Carries a view model and a mode code so a UI action can be posted to a Handler and run later;
 * each mode calls one static helper with the stored view model.
 */
package com.jwplayer.ui;

import com.jwplayer.ui.viewmodel.UiGroupViewModel;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final UiGroupViewModel target;

    public ActionRunnable(UiGroupViewModel target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        UiGroupViewModel target = this.target;
        switch (mode) {
            case 0:
                CastingListenerImpl.showCastingLayer(target);
                return;
            case 1:
                SettingsMenuListenerImpl.selectPlaybackSubmenu(target);
                return;
            // Mode 2, and any code other than 0 or 1, falls through to the captions submenu.
            default:
                SettingsMenuListenerImpl.selectCaptionsSubmenu(target);
                return;
        }
    }
}
