/*
 * Binds LiveData streams to a PlaylistView. Each instance's fixed id chooses one of nine static
 * methods and the type the value is cast to: Boolean, List or Integer.
 */
package app.viewbinding;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.PlaylistView;

import java.util.List;

public final class PlaylistObserver implements Observer {
    public final PlaylistView playlistView;
    public final int observerId;

    public PlaylistObserver(final PlaylistView playlistView, final int observerId) {
        this.observerId = observerId;
        this.playlistView = playlistView;
    }

    @Override
    public void onChanged(final Object unused) {
        // The cast runs before the call, so a value of the wrong type for the id throws
        // ClassCastException and the view is not touched. Null passes through to the target.
        switch (this.observerId) {
            case 0: {
                PlaylistView.d(this.playlistView, (Boolean)unused);
            }
            break;
            case 1: {
                PlaylistView.c(this.playlistView, (Boolean)unused);
            }
            break;
            case 2: {
                PlaylistView.f(this.playlistView, (Boolean)unused);
            }
            break;
            // Id 3 and the default branch are the two List streams; they reach g and k
            // respectively.
            case 3: {
                PlaylistView.g(this.playlistView, (List)unused);
            }
            break;
            // The only Integer stream, handed to b.
            case 4: {
                PlaylistView.b(this.playlistView, (Integer)unused);
            }
            break;
            case 5: {
                PlaylistView.j(this.playlistView, (Boolean)unused);
            }
            break;
            case 6: {
                PlaylistView.i(this.playlistView, (Boolean)unused);
            }
            break;
            case 7: {
                PlaylistView.h(this.playlistView, (Boolean)unused);
            }
            break;
            // Any id outside 0 to 7, such as 8 or -1, casts the value to List and calls k.
            default: {
                PlaylistView.k(this.playlistView, (List)unused);
            }
            break;
        }
    }
}
