/*
 * Drives the settings menu group for other views by looking up SETTINGS_MENU in the controller's
 * uiGroups on each call. Visibility and submenu changes are posted to the controller's handler,
 * while the visibility query reads the current LiveData value directly.
 */
package com.jwplayer.ui;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.viewmodel.SettingsMenuViewModel;
import com.jwplayer.ui.viewmodel.UiGroupViewModel;

final class SettingsMenuListenerImpl implements PlayerUiController.SettingsMenuListener {
    final PlayerUiController controller;

    public SettingsMenuListenerImpl(PlayerUiController controller) {
        this.controller = controller;
    }

    @Override
    public void setVisible(boolean isVisible) {
        UiGroupViewModel vm = controller.uiGroups.get(UiGroup.SETTINGS_MENU);
        // The lookup happens now and the change later, so a group registered in between is not
        // seen; a null lookup is ignored when the task runs.
        controller.handler.post(() -> setLayerVisibility(vm, isVisible));
    }

    @Override
    public boolean isVisible() {
        UiGroupViewModel vm = controller.uiGroups.get(UiGroup.SETTINGS_MENU);
        if (vm != null){
            Boolean isVisible = vm.isUiLayerVisible().getValue();
            // A LiveData that has no value yet counts as hidden.
            return isVisible != null ? isVisible : false;
        } else {
            return false;
        }
    }

    private static void setLayerVisibility(UiGroupViewModel smenuViewModel, boolean isVisible) {
        if (smenuViewModel != null) {
            smenuViewModel.setUiLayerVisibility(isVisible);
        }
    }

    @Override
    public void showPlaybackSubmenu() {
        UiGroupViewModel vm = controller.uiGroups.get(UiGroup.SETTINGS_MENU);
        controller.handler.post(new ActionRunnable(vm, 1));
    }

    static void selectPlaybackSubmenu(UiGroupViewModel smenuViewModel) {
        if (smenuViewModel != null) {
            // The menu is shown first, then cast to SettingsMenuViewModel to choose the playback
            // submenu; a stored group of another type would throw ClassCastException after already
            // being made visible.
            smenuViewModel.setUiLayerVisibility(true);
            ((SettingsMenuViewModel) smenuViewModel).setSelectedSubmenu(UiGroup.SETTINGS_PLAYBACK_SUBMENU);
        }
    }

    @Override
    public void showCaptionsSubmenu() {
        UiGroupViewModel vm = controller.uiGroups.get(UiGroup.SETTINGS_MENU);
        // Mode 2 reaches the default branch of ActionRunnable, which calls selectCaptionsSubmenu.
        controller.handler.post(new ActionRunnable(vm, 2));
    }

    static void selectCaptionsSubmenu(UiGroupViewModel smenuViewModel) {
        if (smenuViewModel != null) {
            smenuViewModel.setUiLayerVisibility(true);
            ((SettingsMenuViewModel) smenuViewModel).setSelectedSubmenu(UiGroup.SETTINGS_CAPTIONS_SUBMENU);
        }
    }
}
