/*
 * Fills one RecyclerView row with a participant's profile: circular photo, name, social links,
 * birth date and age, height, weight, sport and type columns, and the counts for places one
 * through eight. create inflates the row and the constructor binds its views through ButterKnife;
 * attach must then run for each participant shown. attach resets or overwrites every field it
 * touches, because a recycled holder still shows the previous participant's values. Each visible
 * social icon gets a ParticipantDetailsClickListener built with this card, and the static open
 * methods route a click to the private handlers that open the link with ACTION_VIEW.
 */
package me.belnovo.m4.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.ui.listeners.ParticipantDetailsClickListener;

import me.belnovo.m4.R;
import me.belnovo.m4.model_23.Medals;
import me.belnovo.m4.model_23.Participant;
import me.belnovo.m4.model_23.ParticipantSportType;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.format.DateTimeFormatter;

@SuppressLint("NonConstantResourceId")
public class ParticipantDetailsCard extends RecyclerView.ViewHolder {
    /**
     * Formats dates as year, full Hungarian month name and two-digit day, for example "2001.
     * március 05.".
     */
    private final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy. MMMM dd.", new Locale("hu", "HU"));
    @BindView(R.id.profile_pic)
    ImageView profileImage;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.iv_facebook)
    ImageView facebook;
    @BindView(R.id.iv_instagram)
    ImageView instagram;
    @BindView(R.id.iv_twitter)
    ImageView twitter;
    @BindView(R.id.tv_date_of_birth)
    TextView dateOfBirth;
    @BindView(R.id.tv_age)
    TextView age;
    @BindView(R.id.tv_body_weight)
    TextView bodyWeight;
    @BindView(R.id.tv_height)
    TextView height;
    @BindView(R.id.tv_sport)
    TextView tvSport;
    @BindView(R.id.tv_sport_type)
    TextView tvSportType;
    @BindView(R.id.tv_gold_medal_count)
    TextView goldMedals;
    @BindView(R.id.tv_silver_medal_count)
    TextView silverMedals;
    @BindView(R.id.tv_bronze_medal_count)
    TextView bronzeMedals;
    @BindView(R.id.tv_fourth_count)
    TextView fourthCount;
    @BindView(R.id.tv_fifth_count)
    TextView fifthCount;
    @BindView(R.id.tv_sixth_count)
    TextView sixthCount;
    @BindView(R.id.tv_seventh_count)
    TextView seventhCount;
    @BindView(R.id.tv_eight_count)
    TextView eightCount;

    public ParticipantDetailsCard(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * These static entry points give outside callers a way to reach the private click handlers;
     * the View argument is passed along but never read.
     */
    public static void openFacebook(ParticipantDetailsCard card, Participant participant, View view) {
        card.facebookClicked(participant, view);
    }

    public static void openInstagram(ParticipantDetailsCard card, Participant participant, View view) {
        card.instagramClicked(participant, view);
    }

    public static void openTwitter(ParticipantDetailsCard card, Participant participant, View view) {
        card.twitterClicked(participant, view);
    }

    /**
     * Placeholders are written first so a missing value never leaves a previous participant's text
     * on a recycled row. Each real value then replaces its placeholder on its own, so a
     * participant with only a height shows "- év", "-", the height in cm and "- kg".
     */
    private void assignBiometrics(Participant participant) {
        age.setText("- év");
        dateOfBirth.setText("-");
        height.setText("- cm");
        bodyWeight.setText("- kg");
        // Age comes only from the birth date, so both fields are filled together or both stay as
        // placeholders.
        if (participant.getBirthDate() != null) {
            dateOfBirth.setText(dateFormatter.format(participant.getBirthDate()));
            int ageAtDate = calculateAge(participant.getBirthDate());
            age.setText(ageAtDate + " év");
        }

        if (participant.getHeight() != null) {
            height.setText(participant.getHeight() + " cm");
        }
        if (participant.getWeight() != null) {
            bodyWeight.setText(participant.getWeight() + " kg");
        }
    }

    /**
     * Period.between counts only whole years. Someone born one day short of 24 years ago gets 23.
     */
    private int calculateAge(LocalDate birthDate) {
        return Period.between(birthDate, LocalDate.now()).getYears();
    }

    /**
     * Glide loads the image asynchronously into profileImage, cropped to a circle, and uses the
     * item view's context.
     */
    private void assignImage(String imageUrl) {
        Glide.with(itemView.getContext()).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(profileImage);
    }

    /**
     * Each count is turned into text with String.valueOf, and all eight counts are overwritten on
     * every call.
     */
    private void assignMedals(Medals medals) {
        goldMedals.setText(String.valueOf(medals.getGold()));
        silverMedals.setText(String.valueOf(medals.getSilver()));
        bronzeMedals.setText(String.valueOf(medals.getBronze()));
        fourthCount.setText(String.valueOf(medals.getFourth()));
        fifthCount.setText(String.valueOf(medals.getFifth()));
        sixthCount.setText(String.valueOf(medals.getSixth()));
        seventhCount.setText(String.valueOf(medals.getSeventh()));
        eightCount.setText(String.valueOf(medals.getEight()));
    }


    /**
     * Icons with a link are made visible; an icon whose link is null is hidden and its listener
     * removed. Each listener also gets a distinct integer: 0, 1 or 2.
     */
    private void assignSocialMedia(Participant participant) {
        if (participant.getFacebook() != null) {
            facebook.setVisibility(View.VISIBLE);
            facebook.setOnClickListener(new ParticipantDetailsClickListener(this, participant, 0));
        } else {
            facebook.setVisibility(View.GONE);
            // The listener is removed as well as the icon hidden, so a recycled row cannot open a
            // link that belonged to an earlier participant.
            facebook.setOnClickListener(null);
        }
        if (participant.getTwitter() != null) {
            twitter.setVisibility(View.VISIBLE);
            twitter.setOnClickListener(new ParticipantDetailsClickListener(this, participant, 1));
        } else {
            twitter.setVisibility(View.GONE);
            twitter.setOnClickListener(null);
        }
        if (participant.getInstagram() != null) {
            instagram.setVisibility(View.VISIBLE);
            instagram.setOnClickListener(new ParticipantDetailsClickListener(this, participant, 2));
        } else {
            instagram.setVisibility(View.GONE);
            instagram.setOnClickListener(null);
        }
    }

    /**
     * Both columns are cleared first and then rebuilt by appending, so text never builds up across
     * binds. sportTypes must not be null, because forEach is called on it directly.
     */
    private void assignSports(List<ParticipantSportType> sportTypes) {
        tvSport.setText("");
        tvSportType.setText("");

        // Maps each type name to the title of its sport
        final HashMap<String, String> data = new HashMap<>();
        sportTypes.forEach(sportType -> {
            // A sport with a null type list adds no lines.
            if (sportType.getTypes() != null) {
                sportType.getTypes().forEach(t -> {
                    // The type name is the key, so if two sports list the same type, the sport put
                    // last wins and the type appears once.
                    data.put(t, sportType.getTitle());
                });
            }
        });

        // Each type gets its own line in tvSportType and its sport title on the same line in
        // tvSport, which keeps the two columns aligned. One sport with types x and y therefore
        // shows its title twice.
        var keys = new ArrayList<>(data.keySet());
        for (HashMap.Entry<String, String> e : data.entrySet()) {
            String sport = e.getValue();
            String type = e.getKey();
            tvSportType.setText(tvSportType.getText() + type);
            tvSport.setText(tvSport.getText() + sport);
            if (keys.contains(type)) {
                // A newline is added after every entry except the one whose key is last in keys,
                // so the text never ends with an empty line. Example: entries x and y, with y last
                // in keys, give "x\ny" and "A\nA".
                if (keys.indexOf(type) != keys.size() - 1) {
                    tvSport.setText(tvSport.getText() + "\n");
                    tvSportType.setText(tvSportType.getText() + "\n");
                }
            }
        }
    }

    private void facebookClicked(Participant participant, View view) {
        navigateToBrowser(participant.getFacebook());
    }

    private void instagramClicked(Participant participant, View view) {
        navigateToBrowser(participant.getInstagram());
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    public static ParticipantDetailsCard create(LayoutInflater inflater, ViewGroup parent) {
        var ctx = inflater.inflate(R.layout.segment_participant_details, parent, false);
        return new ParticipantDetailsCard(ctx);
    }

    /**
     * Uri.parse receives the stored link string as it is. startActivity throws
     * ActivityNotFoundException if no app can handle the URI.
     */
    private void navigateToBrowser(String uri) {
        var intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        itemView.getContext().startActivity(intent);
    }

    private void twitterClicked(Participant participant, View view) {
        navigateToBrowser(participant.getTwitter());
    }

    /**
     * If medals is null, the medal texts are set to a placeholder.
     */
    public void attach(Participant participant) {
        // Each call fills every section from this participant, so the order of the steps below
        // does not affect the result.
        assignImage(participant.getImage());
        name.setText(participant.getName());
        assignSocialMedia(participant);
        assignBiometrics(participant);
        assignSports(participant.getSportTypes());
        // With no Medals object, all eight counts show "-" instead of keeping the previous row's
        // numbers.
        if (participant.getMedals() != null) {
            assignMedals(participant.getMedals());
        } else {
            goldMedals.setText("-");
            silverMedals.setText("-");
            bronzeMedals.setText("-");
            fourthCount.setText("-");
            fifthCount.setText("-");
            sixthCount.setText("-");
            seventhCount.setText("-");
            eightCount.setText("-");
        }
    }
}
