/*
 * Wraps one Map as an interest's store getter and setter, with selector fixing which value type is
 * read or written. Reads handle 0, 2, 4 and 5 and writes handle 1, 3 and 6. Any selector outside a
 * method's own cases falls to the Participant branch, so selector 1 in getFromStore casts an
 * OlympicCountry to Participant and throws.
 */
package me.belnovo.m4.data;

import java.util.ArrayList;
import java.util.Map;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.model_23.OlympicCountry;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.models.OlympicTeam;

public final class OlympicStoreAdapter implements
    AbstractInterest.StoreGetter,
    AbstractInterest.StoreSetter
{
    /**
     * Stored by reference from the constructor, so puts here are seen by every other holder of the
     * same map.
     */
    public final Map map;

    public final int selector;

    public OlympicStoreAdapter(Map map, int selector) {
        this.selector = selector;
        this.map      = map;
    }
    @Override
    public final Object getFromStore(Object key) {
        // Selector 4 keys by Skin and returns a list, while the others key by String. A missing
        // key gives null, which every cast lets through.
        switch(selector) {
            case 0: return (OlympicCountry)(map.get((String)key));
            case 2: return (OlympicSport  )(map.get((String)key));
            case 4: return (ArrayList     )(map.get((Skin)key));
            case 5: return (OlympicTeam   )(map.get((String)key));
            default:return (Participant   )(map.get((String)key));
        }
    }
    @Override
    public final void addToStore(Object key, Object value) {
        // Keys are always cast to String, so no write branch mirrors the Skin-keyed read of
        // selector 4.
        switch(selector) {
            case 1: map.put((String)key, (OlympicCountry)value); return;
            case 3: map.put((String)key, (OlympicSport  )value); return;
            case 6: map.put((String)key, (OlympicTeam   )value); return;
            default:map.put((String)key, (Participant   )value); return;
        }
    }
}
