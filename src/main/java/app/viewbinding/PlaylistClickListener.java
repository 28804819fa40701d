/*
 * Routes clicks on three parts of a PlaylistView through one listener class, using the fixed id to
 * pick the static handler.
 */
package app.viewbinding;

import android.view.View;

import com.jwplayer.ui.views.PlaylistView;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistView playlistView;
    public final int viewId;

    public PlaylistClickListener(final PlaylistView playlistView, final int viewId) {
        this.viewId = viewId;
        this.playlistView = playlistView;
    }

    @Override
    public void onClick(final View view) {
        // Id 0 calls e, id 1 calls l, and any other id calls a, each with the playlist view and
        // the clicked View.
        switch (this.viewId) {
            case 0: {
                PlaylistView.e(this.playlistView, view);
            }
            break;
            case 1: {
                PlaylistView.l(this.playlistView, view);
            }
            break;
            default: {
                PlaylistView.a(this.playlistView, view);
            }
            break;
        }
    }
}
