package me.belnovo.m4.data;

import androidx.lifecycle.MutableLiveData;

import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;

public final class LiveDataCallback implements Utils.Action, Utils.ValueCallback {
  public final int kind;
  public final MutableLiveData liveData;

  public LiveDataCallback(MutableLiveData mutableLiveData, int i) {
    this.kind = i;
    this.liveData = mutableLiveData;
  }

  /**
   * Kind 0 uses setValue, which must run on the main thread. Every other kind uses postValue,
   * which may be called from any thread.
   */
  public final void apply(Object obj) {
    switch (this.kind) {
      case 0:
          this.liveData.setValue(obj);
          return;
      default:
          this.liveData.postValue(obj);
          return;
    }
  }

  /**
   * Always uses postValue, regardless of kind, and expects a PublicationModel.
   */
  public final void post(Object obj) {
    this.liveData.postValue((PublicationModel) obj);
  }
}
