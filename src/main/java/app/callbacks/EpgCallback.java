package app.callbacks;

import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.page_video_player.content_channel_list.ChannelVH;

public final class EpgCallback implements ProgramGuide.EPGInstanceAvailable {

    // Selects which receiver gets the guide once it is available.
    public final int kind;
    public final Object reference;

    /**
     * Arguments come in the order (reference, kind), and there is only one stored value.
     */
    public EpgCallback(Object reference, int kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final void onEPGInstanceAvailable(ProgramGuide programGuide) {
        // Kind 1 has its own case. Any other value does nothing.
        switch (kind) {
            case 1:
                ChannelVH.bindCurrentProgram(
                        (ChannelVH) reference, programGuide);
                return;
        }
    }
}
