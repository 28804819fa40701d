/*
 * Unbinder paired with ResultsByEventFragment. Its constructor looks up the required
 * tv_competition TextView under source and fails with an exception if that id is absent.
 */
package me.belnovo.m4.page_sport_details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ResultsByEventFragment_ViewBinding implements Unbinder {

  public ResultsByEventFragment_ViewBinding(ResultsByEventFragment target, View source) {
    TextView competition;
    competition = Utils.findRequiredViewAsType(source, R.id.tv_competition, "field 'tvCompetition'", TextView.class);

    throw null;
  }

  @Override
  public void unbind() {

    throw new IllegalStateException("Bindings already cleared.");
  }
}
