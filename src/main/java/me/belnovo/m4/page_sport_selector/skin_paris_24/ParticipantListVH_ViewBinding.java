/*
 * Looks up the three views of a participant row by id and stores them in the holder's fields;
 * unbind clears those fields again.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ParticipantListVH_ViewBinding implements Unbinder {
  private ParticipantListVH target;

  @UiThread
  public ParticipantListVH_ViewBinding(ParticipantListVH target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type, naming the field from the description string.
    target.ivParticipant = Utils.findRequiredViewAsType(source, R.id.iv_participant, "field 'ivParticipant'", ImageView.class);
    target.tvParticipant = Utils.findRequiredViewAsType(source, R.id.tv_participant, "field 'tvParticipant'", TextView.class);
    target.tvParticipantSport = Utils.findRequiredViewAsType(source, R.id.tv_participant_sport, "field 'tvParticipantSport'", TextView.class);
  }

  @Override
  public void unbind() {
    ParticipantListVH target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivParticipant = null;
    target.tvParticipant = null;
    target.tvParticipantSport = null;
  }
}
