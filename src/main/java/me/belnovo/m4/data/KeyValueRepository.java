/*
 * Base for repositories that hand out one shared Interest per key, each holding a LiveData value.
 * Callers get an Interest with createOrGetInterest and observe it under a lifecycle owner, while
 * subclasses push values through postValue. When an Interest's observer set empties, it is removed
 * from the map and passed to the finalizeInterest hook, which does nothing by default.
 */
package me.belnovo.m4.data;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.ConcurrentHashMap;

import me.belnovo.m4.utils.AwareObserverSet;

public abstract class KeyValueRepository<T_Key, T_Value>  {

    protected ConcurrentHashMap<T_Key, Interest> interestMap = new ConcurrentHashMap<>();

    public abstract Interest createNewInterest(T_Key key);

    /**
     * Two threads may build an Interest for the same key; putIfAbsent keeps the first one stored,
     * and the other thread's instance is dropped unused.
     */
    public final Interest createOrGetInterest(T_Key key)
    {
        Interest interest = interestMap.get(key);
        if (interest == null) {
            Interest created = createNewInterest(key);
            interest = interestMap.putIfAbsent(key, created);
            if (interest == null)
                interest = created;
        }
        return interest;
    }

    /**
     * Throws ClassCastException when the stored Interest is not of the requested subclass.
     */
    public final <T_Interest extends Interest> T_Interest createOrGetInterest(T_Key key, Class<T_Interest> interestClass)
    {
        return interestClass.cast(createOrGetInterest(key));
    }

    /**
     * finalizeInterest receives null when the key was already removed.
     */
    private void abandonInterest(T_Key key) {
        Interest interest = interestMap.remove(key);
        finalizeInterest(interest);
    }

    public void finalizeInterest(Interest interest) {
    }

    public class Interest implements AwareObserverSet.EmptySetListener {

        protected final T_Key key;
        protected MutableLiveData<T_Value> valueLiveData = new MutableLiveData<>();
        private AwareObserverSet<Observer<? super T_Value>> awareObserverSet = new AwareObserverSet<>();

        public Interest(T_Key key) {
            awareObserverSet.setOnEmptySetListener(this);
            this.key = key;
        }

        public void observe(LifecycleOwner owner, Observer<? super T_Value> observer) {
            // Removing first lets an observer be registered again under a different owner, since
            // LiveData rejects one observer with two owners.
            valueLiveData.removeObserver(observer);
            awareObserverSet.addObserver(owner, observer);
            valueLiveData.observe(owner, observer);
        }

        @Override
        public void onObserverSetEmpty() {
            abandonInterest(key);
        }

        public final void postValue(T_Value value) {
            // On the main thread the value is set synchronously; elsewhere it is posted, and
            // several quick posts may coalesce into the last value.
            if (Looper.myLooper() == Looper.getMainLooper())
                valueLiveData.setValue(value);
            else
                valueLiveData.postValue(value);
        }

        public void removeObserver(LifecycleOwner owner, Observer<? super T_Value> observer) {
            awareObserverSet.removeObserver(owner, observer);
            valueLiveData.removeObserver(observer);
        }
    }
}
