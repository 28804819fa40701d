/*
 * Connects each view field of ParticipantDetailsCard to its view in the inflated layout and can
 * later disconnect them. ButterKnife.bind finds this class by its name and calls the constructor,
 * which looks up each id in the source view and casts it to the field's type. unbind reverses this
 * by nulling every field. After unbind, the card's views cannot be used again until they are bound
 * again.
 */
package me.belnovo.m4.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ParticipantDetailsCard_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which makes any later unbind fail instead of acting on a
     * card it no longer owns.
     */
    private ParticipantDetailsCard target;

    /**
     * Every lookup is required. Utils.findRequiredViewAsType throws if an id is missing from the
     * layout or the view has the wrong type, and the quoted field name appears in that error.
     */
    public ParticipantDetailsCard_ViewBinding(ParticipantDetailsCard target, View source) {
        this.target = target;

        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profileImage'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.facebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'facebook'", ImageView.class);
        target.instagram = Utils.findRequiredViewAsType(source, R.id.iv_instagram, "field 'instagram'", ImageView.class);
        target.twitter = Utils.findRequiredViewAsType(source, R.id.iv_twitter, "field 'twitter'", ImageView.class);
        target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.tv_date_of_birth, "field 'dateOfBirth'", TextView.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'age'", TextView.class);
        target.bodyWeight = Utils.findRequiredViewAsType(source, R.id.tv_body_weight, "field 'bodyWeight'", TextView.class);
        target.height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'height'", TextView.class);
        target.tvSport = Utils.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
        target.tvSportType = Utils.findRequiredViewAsType(source, R.id.tv_sport_type, "field 'tvSportType'", TextView.class);
        target.goldMedals = Utils.findRequiredViewAsType(source, R.id.tv_gold_medal_count, "field 'goldMedals'", TextView.class);
        target.silverMedals = Utils.findRequiredViewAsType(source, R.id.tv_silver_medal_count, "field 'silverMedals'", TextView.class);
        target.bronzeMedals = Utils.findRequiredViewAsType(source, R.id.tv_bronze_medal_count, "field 'bronzeMedals'", TextView.class);
        target.fourthCount = Utils.findRequiredViewAsType(source, R.id.tv_fourth_count, "field 'fourthCount'", TextView.class);
        target.fifthCount = Utils.findRequiredViewAsType(source, R.id.tv_fifth_count, "field 'fifthCount'", TextView.class);
        target.sixthCount = Utils.findRequiredViewAsType(source, R.id.tv_sixth_count, "field 'sixthCount'", TextView.class);
        target.seventhCount = Utils.findRequiredViewAsType(source, R.id.tv_seventh_count, "field 'seventhCount'", TextView.class);
        target.eightCount = Utils.findRequiredViewAsType(source, R.id.tv_eight_count, "field 'eightCount'", TextView.class);
    }

    @Override
    public void unbind() {
        ParticipantDetailsCard target = this.target;
        // A second unbind on the same binding throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so this binding keeps no reference to the card.
        this.target = null;

        // Nulling the fields drops the card's references to its views, so the view tree is not
        // kept alive through this holder.
        target.profileImage = null;
        target.name = null;
        target.facebook = null;
        target.instagram = null;
        target.twitter = null;
        target.dateOfBirth = null;
        target.age = null;
        target.bodyWeight = null;
        target.height = null;
        target.tvSport = null;
        target.tvSportType = null;
        target.goldMedals = null;
        target.silverMedals = null;
        target.bronzeMedals = null;
        target.fourthCount = null;
        target.fifthCount = null;
        target.sixthCount = null;
        target.seventhCount = null;
        target.eightCount = null;
    }
}
