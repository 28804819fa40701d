/*
 * Binds LiveData streams to an AudiotracksSubmenuView. The observer id fixed at construction
 * chooses both the static target method and the type the incoming value is cast to.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.jwplayer.ui.views.AudiotracksSubmenuView;

import java.util.List;

public final class AudiotracksSubmenuObserver implements Observer {
    public final AudiotracksSubmenuView audiotracksSubmenu;
    public final int observerId;

    public AudiotracksSubmenuObserver(final AudiotracksSubmenuView audiotracksSubmenu, final int observerId) {
        this.observerId = observerId;
        this.audiotracksSubmenu = audiotracksSubmenu;
    }

    @Override
    public void onChanged(final Object object) {
        // Ids 0 and 1 expect a Boolean, id 2 a List, and any other id an AudioTrack. A value of
        // another type throws ClassCastException at the cast before the target runs. A null value
        // passes the cast and reaches the target as null.
        switch (this.observerId) {
            case 0: {
                AudiotracksSubmenuView.e(this.audiotracksSubmenu, (Boolean)object);
            }
            break;
            case 1: {
                AudiotracksSubmenuView.h(this.audiotracksSubmenu, (Boolean)object);
            }
            break;
            case 2: {
                AudiotracksSubmenuView.f(this.audiotracksSubmenu, (List)object);
            }
            break;
            default: {
                AudiotracksSubmenuView.g(this.audiotracksSubmenu, (AudioTrack)object);
            }
            break;
        }
    }
}
