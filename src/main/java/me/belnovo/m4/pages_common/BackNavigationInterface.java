/*
 * Contract for a host that exposes back-navigation state as LiveData and can handle a back step
 * itself.
 */
package me.belnovo.m4.pages_common;

import androidx.lifecycle.LiveData;

public interface BackNavigationInterface {
	LiveData<Boolean> getBackNavigationLiveData();
	boolean navigateBack();
}
