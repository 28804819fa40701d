package app.callbacks;

import me.belnovo.m4.dialog_channel_list.ChannelItemVH;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.page_video_player.LiveVideoDetailsFragment;
import me.belnovo.m4.page_video_player.content_channel_list.ChannelVH;
import me.belnovo.m4.page_video_player.content_epg.RelatedEPGListMediator;

public final class EpgCallback implements ProgramGuide.EPGInstanceAvailable {

    // Selects which receiver gets the guide once it is available.
    public final int kind;
    public final Object reference;

    /**
     * Arguments come in the order (reference, kind), and there is only one stored value.
     */
    public EpgCallback(Object ref, int kind) {
        this.kind = kind;
        reference = ref;
    }

    @Override
    public final void onEPGInstanceAvailable(ProgramGuide programGuide) {
        int what = kind;
        final Object obj = reference;

        // Kinds 0 to 3 have their own cases. Any other value treats reference as a Runnable and
        // passes it to runUpcomingCallback with the guide.
        switch (what) {
            case 0:
                LiveVideoDetailsFragment.observeGuide(
                        (LiveVideoDetailsFragment) obj, programGuide);
                return;
            case 1:
                ChannelVH.bindCurrentProgram(
                        (ChannelVH) obj, programGuide);
                return;
            case 2:
                RelatedEPGListMediator.onGuideReady(
                        (RelatedEPGListMediator) obj, programGuide);
                return;
            case 3:
                ChannelItemVH.showProgramGuide((ChannelItemVH) obj, programGuide);
                return;
            default:
                ProgramGuide.runUpcomingCallback((Runnable) obj, programGuide);
        }
    }
}
