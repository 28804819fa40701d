/*
 * Fetches Olympic countries by key and caches them in a concurrent map. Each new interest receives
 * teamMap::remove and teamMap::put as its callbacks. A FindCountryTask lookup runs through
 * CoroutineBridge only for keys not yet in the map, and its result is posted to the interest.
 */
package me.belnovo.m4.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.belnovo.m4.graphql.queries.FindCountryTask;
import me.belnovo.m4.model_23.OlympicCountry;
import me.belnovo.m4.utils.CoroutineBridge;

public class OlympicCountryStore extends AbstractKeyValueStore<String, OlympicCountry> {

    private Map<String, OlympicCountry> teamMap = new ConcurrentHashMap<>();

    @Override
    public AbstractInterest<String, OlympicCountry> createNewItemInterest(String key) {
        AbstractInterest<String, OlympicCountry> interest = new AbstractInterest<>(
                key,
                null,
                this.teamMap::remove,
                this.teamMap::put
        );
        // A failed lookup is dropped: its error handler returns null and posts nothing.
        if (!this.teamMap.containsKey(key)) {
            // The country is not cached yet, so start the lookup.
            CoroutineBridge.suspend(
                    (continuation) -> FindCountryTask.invoke(key, continuation),
                    (value) -> interest.postValue((OlympicCountry) value),
                    (throwable) -> null
            );
        }
        return interest;
    }

}
