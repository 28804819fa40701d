/*
 * Answers casting questions for other UI groups by looking up the CASTING_MENU view model in the
 * controller's uiGroups map on each call, so it sees whichever group is registered at that moment.
 * When no group is found, getters return a new LiveData holding a fixed default and disconnect
 * does nothing. Showing the menu is deferred through the controller's handler.
 */
package com.jwplayer.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.core.CastingState;
import com.jwplayer.ui.viewmodel.CastingMenuViewModel;
import com.jwplayer.ui.viewmodel.UiGroupViewModel;

final class CastingListenerImpl implements PlayerUiController.CastingListener {
    final PlayerUiController controller;

    public CastingListenerImpl(PlayerUiController controller) {
        this.controller = controller;
    }

    @Override
    public LiveData<Boolean> isCastIconVisible() {
        // The stored entry is cast to CastingMenuViewModel, so a different type registered under
        // CASTING_MENU would throw ClassCastException.
        CastingMenuViewModel vm = (CastingMenuViewModel) controller.uiGroups.get(UiGroup.CASTING_MENU);
        if (vm != null){
            return vm.isCastIconVisible();
        } else {
            // A new instance is built on every call without a casting group, so two such calls
            // return distinct objects.
            return new MutableLiveData<>(false);
        }
    }

    @Override
    public LiveData<CastingState> getCastingState() {
        CastingMenuViewModel vm = (CastingMenuViewModel) controller.uiGroups.get(UiGroup.CASTING_MENU);
        if (vm != null){
            return vm.getCastingState();
        } else {
            return new MutableLiveData<>(CastingState.DISCONNECTED);
        }
    }

    @Override
    public LiveData<String> getCurrentlyCastingDeviceName() {
        CastingMenuViewModel vm = (CastingMenuViewModel) controller.uiGroups.get(UiGroup.CASTING_MENU);
        if (vm != null){
            return vm.getCurrentlyCastingDeviceName();
        } else {
            return new MutableLiveData<>("");
        }
    }

    @Override
    public void showCastingMenu() {
        UiGroupViewModel vm = controller.uiGroups.get(UiGroup.CASTING_MENU);
        // The view model is looked up now but shown later on the handler; a null lookup is passed
        // through and ignored by showCastingLayer.
        controller.handler.post(new ActionRunnable(vm, 0));
    }

    static void showCastingLayer(UiGroupViewModel castingLayerViewModel) {
        if (castingLayerViewModel != null) {
            castingLayerViewModel.setUiLayerVisibility(true);
        }
    }

    @Override
    public void disconnect() {
        CastingMenuViewModel vm = (CastingMenuViewModel) controller.uiGroups.get(UiGroup.CASTING_MENU);
        if (vm != null){
            vm.disconnect();
        }
    }
}
