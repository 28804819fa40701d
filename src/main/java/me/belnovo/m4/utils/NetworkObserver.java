/*
 * Reports whether any cellular, Wi-Fi or Ethernet network is up, as a Boolean LiveData delivered
 * to the given observer. The constructor seeds a set with the networks known now, and onAvailable
 * and onLost keep it current. The value is true while the set is non-empty. With a lifecycle owner
 * the callback is unregistered on ON_DESTROY; without one, detach must be called to unregister and
 * remove the observer.
 */
package me.belnovo.m4.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Meghatározza az elérhető csatlakozás állapotát egy aktivitás életcikluson belül,
 * és regisztrálja (vagy eltávolítja) a kapott állapothallgatót.
 *
 */
public class NetworkObserver extends ConnectivityManager.NetworkCallback implements LifecycleObserver {

    private final ConnectivityManager connectivityManager;
    private final HashSet<Network> networkSet = new HashSet<>();

    private final MutableLiveData<Boolean> networkStateLiveData = new MutableLiveData<>();

    public NetworkObserver(Context context, LifecycleOwner lifecycleOwner, Observer<Boolean> callback) {
        connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        networkSet.addAll(Arrays.asList(connectivityManager.getAllNetworks()));
        // postValue delivers on the main thread later, so the observer sees the first value only
        // after construction has returned.
        networkStateLiveData.postValue(!networkSet.isEmpty());
        if (lifecycleOwner != null)
            networkStateLiveData.observe(lifecycleOwner, callback);
        else
            networkStateLiveData.observeForever(callback);
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .build(), this);
        if (lifecycleOwner != null) {
            // isAtLeast(INITIALIZED) is false only for DESTROYED, and in that case the callback is
            // unregistered at once.
            if (lifecycleOwner
                    .getLifecycle()
                    .getCurrentState()
                    .isAtLeast(Lifecycle.State.INITIALIZED)) {
                lifecycleOwner.getLifecycle().addObserver(this);
            } else
                onLifecycleEnded();
        }
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        // Each network is tracked on its own, so losing one of two networks still leaves the state
        // true.
        networkSet.add(network);
        networkStateLiveData.postValue(true);
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        networkSet.remove(network);
        networkStateLiveData.postValue(!networkSet.isEmpty());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onLifecycleEnded() {
        connectivityManager.unregisterNetworkCallback(this);
    }

    public void detach(Observer<Boolean> callback) {
        onLifecycleEnded();
        networkStateLiveData.removeObserver(callback);
    }
}
