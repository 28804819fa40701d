/*
 * Fills one participant row: ButterKnife binds its image and two text views, and attach loads the
 * participant's picture with Glide, shows the name and sport title and sets a click listener. The
 * click navigates to a sub-page whose participant details fragment is built by a factory from the
 * participant's id.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.model_23.OlympicSport;
import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.navigation.SubPageSetup;
import me.belnovo.m4.page_country.ParticipantDetailsPageFragment;

@SuppressLint("NonConstantResourceId")
public class ParticipantListVH extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_participant) ImageView ivParticipant;
    @BindView(R.id.tv_participant) TextView tvParticipant;
    @BindView(R.id.tv_participant_sport) TextView tvParticipantSport;

    public ParticipantListVH(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void attach(Participant participant, OlympicSport sport) {
        Glide.with(itemView.getContext())
                .load(participant.getImage())
                .into(ivParticipant);

        tvParticipant.setText(participant.getName());
        tvParticipantSport.setText(sport.getTitle());

        // Setting the listener on each attach replaces the old one, so a recycled row opens the
        // participant it now shows.
        itemView.setOnClickListener(view -> openParticipantPage(participant, view));
    }

    private static void openParticipantPage(Participant participant, View view) {
        // The fragment is created lazily by the factory, and the page title is a fixed prefix
        // followed by the participant's name.
        M4SCommands.navigate(
                new SubPageSetup(
                        avoid -> createParticipantFragment(participant, avoid),
                        "R\u00e9sztvev\u0151:" + participant.getName()),
                false);
    }

    /**
     * The Void argument is ignored; only the participant's id is passed on.
     */
    private static Fragment createParticipantFragment(Participant participant, Void avoid) {
        return new ParticipantDetailsPageFragment(participant.getId());
    }

}
