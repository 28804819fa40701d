/*
 * Pushes values into a MutableLiveData. For kind 0, apply uses setValue, which must run on the
 * main thread and updates observers at once. For any other kind it uses postValue, which may be
 * called from any thread and delivers later on the main thread. post always uses postValue.
 */
package me.belnovo.m4.data;

import androidx.lifecycle.MutableLiveData;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;

public final class LiveDataCallback implements Utils.Action, Utils.ValueCallback {
  public final int kind;
  public final MutableLiveData liveData;

  public LiveDataCallback(MutableLiveData mutableLiveData, int kind) {
    this.kind = kind;
    this.liveData = mutableLiveData;
  }

  public final void apply(Object value) {
    switch (this.kind) {
      case 0:
          this.liveData.setValue(value);
          return;
      default:
          this.liveData.postValue(value);
          return;
    }
  }

  /**
   * The cast throws for a non-null value that is not a PublicationModel; null passes through.
   */
  public final void post(Object publication) {
    this.liveData.postValue((PublicationModel) publication);
  }
}
