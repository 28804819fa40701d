/*
 * Shows a participant's rivals as a vertical list of small rows, each with a name and a circular
 * photo. create inflates the card and the constructor binds the container; attach then inflates
 * one row per rival into that container and gives each row a ParticipantClickListener for that
 * rival. The static methods let outside callers open a participant's details page or post a
 * DispatchRunnable2 for the participant on the main thread.
 */
package me.belnovo.m4.views;

import app.callbacks.DispatchRunnable2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.ui.listeners.ParticipantClickListener;

import me.belnovo.m4.M4SCommands;
import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.page_country.ParticipantDetailsPageSetup;
import me.belnovo.m4.utils.Utils;

@SuppressLint("NonConstantResourceId")
public class ParticipantRivalsCard extends RecyclerView.ViewHolder {
    @BindView(R.id.rivals_card)
    LinearLayout rivalsCard;

    public ParticipantRivalsCard(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Opens the details page of the given participant, not of the card's own participant.
     */
    public static void openDetails(Participant participant) {
        navigateToDetails(participant);
    }

    public static void postToMain(Participant participant, View view) {
        queueMain(participant, view);
    }

    public static ParticipantRivalsCard create(LayoutInflater inflater, ViewGroup parent) {
        var ctx = inflater.inflate(R.layout.segment_participant_rivals, parent, false);
        return new ParticipantRivalsCard(ctx);
    }

    private static void navigateToDetails(Participant participant) {
        // The details page is always built with the PARIS_24 skin, whatever the current skin is.
        var io = new ParticipantDetailsPageSetup(participant.getId(), Skin.PARIS_24);
        M4SCommands.navigate(io, true);
    }

    /**
     * The View argument is not read; only the participant is passed to the posted runnable.
     */
    private static void queueMain(Participant participant, View view) {
        Utils.postMain(new DispatchRunnable2(participant, 29));
    }

    /**
     * Rows are only added to rivalsCard, never removed. getRivals must not be null, because it is
     * iterated directly.
     */
    public void attach(Participant participant) {
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (Participant rival : participant.getRivals()) {
            // attachToRoot is false, so the row is added by hand only after its name and image are
            // set.
            View rivalView = inflater.inflate(R.layout.segment_participant_rival, rivalsCard, false);

            ((TextView) rivalView.findViewById(R.id.rival_name)).setText(rival.getName());

            ImageView rpi = rivalView.findViewById(R.id.rival_profile_pic);
            Glide.with(rivalView.getContext()).load(rival.getImage()).apply(RequestOptions.circleCropTransform()).into(rpi);

            rivalsCard.addView(rivalView);

            rivalView.setOnClickListener(new ParticipantClickListener(rival, 0));
        }
    }
}
