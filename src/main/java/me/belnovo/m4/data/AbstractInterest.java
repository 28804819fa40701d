/*
 * Holds one keyed value in LiveData, seeded from a store when it is built, and writes new values
 * back to that store through postValue. Observers are registered both with the LiveData and with
 * an AwareObserverSet. When that set reports it is empty, the interest passes its key to the
 * abandon listener, which the owning store sets in order to park and later drop it.
 */
package me.belnovo.m4.data;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import me.belnovo.m4.utils.AwareObserverSet;
import me.belnovo.m4.utils.Utils;

public class AbstractInterest<T_Key, T_Value> implements AwareObserverSet.EmptySetListener {

    protected final T_Key key;
    private final StoreSetter<T_Key, T_Value> storeSetter;
    private final AwareObserverSet<Observer<? super T_Value>> awareObserverSet = new AwareObserverSet<>();
    /**
     * Package-private, so the store classes in this package can reach the LiveData directly.
     */
    MutableLiveData<T_Value> valueLiveData = new MutableLiveData<>();
    private Utils.ValueCallback<T_Key> abandonListener;

    public AbstractInterest(T_Key key,
                            T_Value defaultValue,
                            StoreGetter<T_Key, T_Value> storeGetter,
                            StoreSetter<T_Key, T_Value> storeSetter) {
        this.key = key;
        this.storeSetter = storeSetter;
        awareObserverSet.setOnEmptySetListener(this);
        // If both the stored value and the default are null, nothing is set and the LiveData stays
        // without a value.
        T_Value storeValue = storeGetter.getFromStore(key);
        T_Value defaultedValue = Utils.defaultIfNull(storeValue, defaultValue);
        // setValue is allowed only on the main thread, where it makes the value visible at once;
        // other threads must use postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Utils.with(defaultedValue, valueLiveData::setValue);
        }
        else {
            Utils.with(defaultedValue, valueLiveData::postValue);
        }
    }

    public void observe(final LifecycleOwner owner,
                        final Observer<? super T_Value> observer) {
        // if observer was already registered, remove it, effectively bringing it to last position
        valueLiveData.removeObserver(observer);
        // Registering the owner with the set lets it call onObserverSetEmpty on this interest,
        // which was set as its listener in the constructor.
        awareObserverSet.addObserver(owner, observer);
        valueLiveData.observe(owner, observer);
    }

    @Override
    public void onObserverSetEmpty() {
        // The field is copied to a local first, so a concurrent withOnAbandonListener call cannot
        // change it between the null check and the call.
        Utils.ValueCallback<T_Key> abandonListener = this.abandonListener;
        if (abandonListener != null) {
            abandonListener.post(key);
        }
    }

    public final void postValue(T_Value value) {
        // The store is written before the LiveData, so an interest created later for the same key
        // reads this value from the store.
        storeSetter.addToStore(key, value);
        valueLiveData.postValue(value);
    }

    public AbstractInterest<T_Key, T_Value> withOnAbandonListener(Utils.ValueCallback<T_Key> abandonListener) {
        this.abandonListener = abandonListener;
        // Returns this so a store can create an interest and attach its listener in one
        // expression.
        return this;
    }

    public interface StoreGetter<T_Store_Key, T_Store_Value> {
        T_Store_Value getFromStore(T_Store_Key key);
    }

    public interface StoreSetter<T_Store_Key, T_Store_Value> {
        void addToStore(T_Store_Key key, T_Store_Value value);
    }
}
