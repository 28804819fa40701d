/*
 * Forwards the initialized player to a static JWPlayerView helper once initialization finishes; it
 * holds no state.
 */
package playerinit;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.view.JWPlayerView;

public final class PlayerInitListener implements JWPlayer.PlayerInitializationListener {
    @Override
    public final void onPlayerInitialized(JWPlayer jWPlayer) {
        JWPlayerView.b(jWPlayer);
    }
}
