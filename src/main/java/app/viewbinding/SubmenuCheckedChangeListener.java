/*
 * Forwards RadioGroup selection changes from one of four submenu view types to that type's static
 * handler. The id fixed at construction decides both which concrete type the stored submenu is
 * cast to and which handler receives the group and the checked id.
 */
package app.viewbinding;

import android.widget.RadioGroup;

import com.jwplayer.ui.views.AudiotracksSubmenuView;
import com.jwplayer.ui.views.CaptionsSubmenuView;
import com.jwplayer.ui.views.PlaybackRatesSubmenuView;
import com.jwplayer.ui.views.QualitySubmenuView;

public final class SubmenuCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Held as com.jwplayer.ui.views.b and cast to a concrete view only when a change arrives. The
     * object passed in must therefore match the type its id implies.
     */
    public final com.jwplayer.ui.views.b submenu;
    public final int submenuId;

    public SubmenuCheckedChangeListener(final com.jwplayer.ui.views.b submenu, final int submenuId) {
        this.submenuId = submenuId;
        this.submenu = submenu;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // Id 0 treats the submenu as audio tracks, 1 as captions, 2 as playback rates, and any
        // other id as quality. A submenu of a different type throws ClassCastException at the
        // first checked change, not at construction.
        switch (this.submenuId) {
            case 0: {
                AudiotracksSubmenuView.b((AudiotracksSubmenuView)this.submenu, group, checkedId);
            }
            break;
            case 1: {
                CaptionsSubmenuView.e((CaptionsSubmenuView)this.submenu, group, checkedId);
            }
            break;
            case 2: {
                PlaybackRatesSubmenuView.h((PlaybackRatesSubmenuView)this.submenu, group, checkedId);
            }
            break;
            default: {
                QualitySubmenuView.e((QualitySubmenuView)this.submenu, group, checkedId);
            }
            break;
        }
    }
}
