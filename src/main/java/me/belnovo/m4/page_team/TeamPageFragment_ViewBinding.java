/*
 * Binds a TeamPageFragment layout: the constructor requires the title segment view in the source
 * and checks its type, but keeps no reference to it.
 */
package me.belnovo.m4.page_team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.PageTitleSegment;

public class TeamPageFragment_ViewBinding implements Unbinder {
  public TeamPageFragment_ViewBinding(TeamPageFragment target, View source) {
    PageTitleSegment pageTitleSegment = Utils.findRequiredViewAsType(
        source,
        R.id.segment_page_title,
        "field 'pageTitleSegment'",
        PageTitleSegment.class
    );
  }

  @Override
  public void unbind() {
    // Every call throws, because this binder holds no target whose fields could be cleared.
    throw new java.lang.IllegalStateException("Bindings already cleared.");
  }
}
