/*
 * Carries the owning ChannelListDialog to each row, whose click handler reads the dialog field to
 * report the chosen channel.
 */
package me.belnovo.m4.dialog_channel_list;

public final class DialogChannelListener implements ChannelItemVH.Listener {
    public final ChannelListDialog dialog;

    public DialogChannelListener(ChannelListDialog dialog) {
        this.dialog = dialog;
    }
} // DialogChannelListener
