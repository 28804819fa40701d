package app.ui.listeners;

import android.view.View;

import me.belnovo.m4.views.HeaderSegment;

/**
 * Holds no segment, so every handler is static and works from the clicked view alone. Kinds 0 to 3
 * are fixed, and every other value goes to showChannelDialog.
 */
public final class HeaderSegmentClickListener implements View.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HeaderSegment.onOpenDrawerClick(view);
                return;
            }
            case 1: {
                HeaderSegment.onBackClick(view);
                return;
            }
            case 2: {
                HeaderSegment.onNavigateBackClick(view);
                return;
            }
            case 3: {
                HeaderSegment.onLogoClick(view);
                return;
            }
            default: {
                HeaderSegment.showChannelDialog(view);
                return;
            }
        }
    }

    public HeaderSegmentClickListener(int kind) {
        this.kind = kind;
    }
}
