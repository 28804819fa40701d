/*
 * Pairs a string key with a selector. The object serves either as a coroutine call that fetches an
 * entity by that key, or as a predicate that tests a sport against it.
 */
package me.belnovo.m4.data;

import kotlin.coroutines.Continuation;

import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

public final class SportLookupCall implements
    CoroutineBridge.CoroutineCall,
    Utils.Predicate
{
    public final String key;

    public final int selector;
    public SportLookupCall(String key, int selector) {
        this.selector = selector;
        this.key      = key;
    }

    @Override
    public Object method(Continuation cont) {
        // Selectors 0, 2, 3 and 4 pick the country, sport, participant and PublicationStore
        // channel fetches. Selector 1 and every value above 4 fall to
        // RelatedContentStore.loadChannel. The continuation and the callee's return value pass
        // through unchanged.
        switch(selector) {
            case 0: return OlympicCountryStore.fetchCountry        ((String)key, cont);
            case 2: return OlympicSportStore.fetchSportById        ((String)key, cont);
            case 3: return ParticipantStore.fetchParticipantById   ((String)key, cont);
            case 4: return PublicationStore.fetchChannel           ((String)key, cont);
            default:return RelatedContentStore.loadChannel         ((String)key, cont);
        }
    }

    /**
     * Ignores selector, so any instance can act as a predicate. The arg must be an OlympicSport.
     */
    @Override
    public final boolean test(Object arg) {
        return OlympicSportStore.matchesSportId(key, (OlympicSport)arg);
    }
}
