package me.belnovo.m4.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.ui.listeners.AdSegmentCompleteListener;
import me.belnovo.m4.views.AdSegment;

/**
 * Ad unit ids by zone key ("contentFront", "contentEnd", "cover"). Nothing fetches them in this
 * version, so only ids already cached are ever answered; other requests wait as listeners.
 */
public class AdUnitIdLoader {
    public interface AdUnitIdListener {

    }

    private final HashMap<String, String> adUnitIdMap = new HashMap<>();

    private final Set<AdUnitIdListener> listeners =
            Collections.newSetFromMap(new ConcurrentHashMap<AdUnitIdListener, Boolean>());

    /**
     * Public, because views/AdView builds the shared instance itself under the same lock.
     */
    public static AdUnitIdLoader instance;
    public static final Object instanceLock = new Object();

    private boolean isExecuting = false;

    /**
     * Lazily creates one shared instance, checked again under instanceLock.
     */
    public static AdUnitIdLoader getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AdUnitIdLoader();

                }
            }
        }
        return instance;
    }

    public void getAdUnitId(String key, AdUnitIdListener listener) {
        // A cached id resolves at once. The listener must be an AdSegmentCompleteListener,
        // otherwise the cast throws ClassCastException.
        if (adUnitIdMap.containsKey(key)) {
            String adUnitId = adUnitIdMap.get(key);
            AdSegment.onAdUnitIdLoaded(((AdSegmentCompleteListener) listener).segment, adUnitId);
        } else {
            // The set is backed by ConcurrentHashMap, so adding the same listener twice keeps one
            // entry.
            listeners.add(listener);
            if (!isExecuting) {
                isExecuting = true;
            }
        }
    }
}
