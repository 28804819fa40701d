/*
 * Passes a coroutine result, uncast, together with the held interest to one of four static posting
 * methods on the country, sport and participant stores, chosen by selector.
 */
package me.belnovo.m4.data;

import me.belnovo.m4.utils.CoroutineBridge;

public final class InterestResultAdapter implements
    CoroutineBridge.CoroutineResult
{ // can be used by more than one interest type
    public final AbstractInterest interest;

    public final int selector;
    public InterestResultAdapter(AbstractInterest interest, int selector) {
        this.selector = selector;
        this.interest = interest;
    }

    @Override
    public final void action(Object result) {
        // Selectors 0, 1 and 2 map to country, sport list and single sport. Every other value, not
        // only 3, reaches postParticipant.
        switch(selector) {
            case 0: OlympicCountryStore.postCountry    (interest, result); return;
            case 1: OlympicSportStore.postSportList    (interest, result); return;
            case 2: OlympicSportStore.postSportItem    (interest, result); return;
            default:ParticipantStore.postParticipant  (interest, result); return;
        }
    }
}
