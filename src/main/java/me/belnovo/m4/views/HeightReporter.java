/*
 * Exposes a height as LiveData of Float values for observers.
 */
package me.belnovo.m4.views;

import androidx.lifecycle.LiveData;

public interface HeightReporter {
	LiveData<Float> getHeightLiveData();
}
