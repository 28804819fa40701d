/*
 * Routes a click to ParticipantDetailsCard.openFacebook, openTwitter or openInstagram, chosen by
 * kind. Kind 0 picks Facebook, 1 Twitter, and anything else Instagram. The card, the participant
 * and the clicked view all go to the chosen static method.
 */
package app.ui.listeners;

import android.view.View;

import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.views.ParticipantDetailsCard;

public final class ParticipantDetailsClickListener implements View.OnClickListener {

    public final int kind;
    public final ParticipantDetailsCard card;
    public final Participant participant;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ParticipantDetailsCard.openFacebook(card, participant, view);
                return;
            }
            case 1: {
                ParticipantDetailsCard.openTwitter(card, participant, view);
                return;
            }
            // This branch covers every kind except 0 and 1, for example 2 or -5.
            default: {
                ParticipantDetailsCard.openInstagram(card, participant, view);
                return;
            }
        }
    }

    public ParticipantDetailsClickListener(
            ParticipantDetailsCard card, Participant participant, int kind) {
        this.kind = kind;
        this.card = card;
        this.participant = participant;
    }
}
