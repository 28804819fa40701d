/*
 * Holds a player together with a volume and mute state fixed at construction, and hands all three
 * to M4SPlayer along with the descriptor once the provider reports it ready.
 */
package app.callbacks3;

import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.MediaDescriptor;
import me.belnovo.m4.media.MediaDescriptorProvider;

public final class MediaDescriptorListener implements MediaDescriptorProvider.Listener {

    public final M4SPlayer player;
    /**
     * This is a primitive copy taken at construction, so later volume changes at the source never
     * reach the handler.
     */
    public final double volume;
    public final boolean muted;

    public MediaDescriptorListener(M4SPlayer player, double volume, boolean muted) {
        this.player = player;
        this.volume = volume;
        this.muted = muted;
    }


    @Override
    public final void descriptorReady(MediaDescriptor descriptor) {
        M4SPlayer.handleMediaDescriptor(player, volume, muted, descriptor);
    }
}
