package app.callbacks;

import android.view.View;

import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.page_galleries.GalleryPageFragment;
import me.belnovo.m4.page_video_player.content_channel_list.ChannelVH;

// Shared click listener whose caseIndex selects which handler receives the click.
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Values 1 and 10 pick a named handler. Any other value does nothing.
     */
    public final int caseIndex;

    /**
     * It must be an instance of the type the selected case casts to. Otherwise onClick throws
     * ClassCastException on the first click rather than when the listener is built.
     */
    public final Object target;

    public DispatchClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case forwards the clicked view unchanged, together with target.
        switch (this.caseIndex) {
            case 1:
                // Here target is a LiveVideoModel, not the ChannelVH whose static method is
                // called.
                ChannelVH.openChannelContent((LiveVideoModel) this.target, view);
                return;
            case 10:
                ((GalleryPageFragment) this.target).onGalleryClicked(view);
                return;
        }
    }
}
