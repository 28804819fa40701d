package app.ui.listeners;

import android.view.View;

import me.belnovo.m4.views.HeaderSegment;

/**
 * One click listener covers six header buttons chosen by kind: 0 search cancel, 1 search toggle, 2
 * search confirm, 3 bookmark, 4 settings navigation, anything else share. Changing the numbering
 * changes which button does what.
 */
public final class HeaderSegmentActionListener implements View.OnClickListener {

    public final int kind;
    public final HeaderSegment segment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HeaderSegment.onSearchCancelClick(segment, view);
                return;
            }
            case 1: {
                HeaderSegment.onSearchToggleClick(segment, view);
                return;
            }
            case 2: {
                HeaderSegment.onSearchConfirmClick(segment, view);
                return;
            }
            case 3: {
                HeaderSegment.onBookmarkClick(segment, view);
                return;
            }
            case 4: {
                HeaderSegment.onSettingsNavigationClick(segment, view);
                return;
            }
            default: {
                HeaderSegment.onShareClick(segment, view);
                return;
            }
        }
    }

    public HeaderSegmentActionListener(HeaderSegment segment, int kind) {
        this.kind = kind;
        this.segment = segment;
    }
}
