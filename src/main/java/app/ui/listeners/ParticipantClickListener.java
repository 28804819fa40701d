package app.ui.listeners;

import android.view.View;

import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.views.ParticipantRivalsCard;

/**
 * Kind 0 calls ParticipantRivalsCard.postToMain and any other value does nothing. It holds no card
 * instance, only the participant and the clicked view.
 */
public final class ParticipantClickListener implements View.OnClickListener {

    public final int kind;
    public final Participant participant;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ParticipantRivalsCard.postToMain(participant, view);
                return;
            }
        }
    }

    public ParticipantClickListener(Participant participant, int kind) {
        this.kind = kind;
        this.participant = participant;
    }
}
