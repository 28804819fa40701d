/*
 * Binds the single rivals_card container of ParticipantRivalsCard and can clear it again. The
 * lookup throws if the id is missing or is not a LinearLayout. unbind nulls the field and the
 * target, so a second call throws IllegalStateException.
 */
package me.belnovo.m4.views;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ParticipantRivalsCard_ViewBinding implements Unbinder {
    private ParticipantRivalsCard target;

    public ParticipantRivalsCard_ViewBinding(ParticipantRivalsCard target, View source) {
        this.target = target;

        target.rivalsCard = Utils.findRequiredViewAsType(source, R.id.rivals_card, "field 'rivalsCard'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ParticipantRivalsCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivalsCard = null;
    }
}
