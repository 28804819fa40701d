/*
 * Routes each observed value for a ParticipantDetailsPageFragment by kind. Kind 0 delivers a
 * loaded Participant, kind 1 a list to submit, and every other kind an OlympicSport for the sport
 * cover.
 */
package app.callbacks4;

import androidx.lifecycle.Observer;

import java.util.List;

import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.page_country.ParticipantDetailsPageFragment;

public final class ParticipantObserver implements Observer {
    public final ParticipantDetailsPageFragment fragment;
    public final int kind;

    public ParticipantObserver(ParticipantDetailsPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The value is cast inside each branch, so its runtime type must fit the kind or onChanged
        // throws ClassCastException.
        switch (kind) {
            case 0:
                fragment.onParticipantDetailsLoaded((Participant) value);
                return;
            case 1:
                fragment.submitList((List) value);
                return;
            default:
                fragment.bindSportCover((OlympicSport) value);
                return;
        }
    }
}
