/*
 * Maps clicks on header controls to HeaderSegment instance methods, with the kind choosing the
 * action. Kind 0 cancels search, 1 toggles search, 2 confirms search, 3 toggles the bookmark, 4
 * handles settings navigation, and any other value shares content. The clicked view is passed on
 * unchanged.
 */
package app.ui.listeners;

import android.view.View;

import me.belnovo.m4.views.HeaderSegment;

public final class HeaderSegmentActionListener implements View.OnClickListener {

    public final int kind;
    public final HeaderSegment segment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                segment.cancelSearch(view);
                return;
            }
            case 1: {
                segment.toggleSearch(view);
                return;
            }
            case 2: {
                segment.confirmSearch(view);
                return;
            }
            case 3: {
                segment.toggleBookmark(view);
                return;
            }
            case 4: {
                segment.handleSettingsNavigation(view);
                return;
            }
            // Every kind outside 0 to 4, such as 5 or -1, shares content. An unexpected kind
            // therefore triggers sharing rather than an error.
            default: {
                segment.shareCurrentContent(view);
                return;
            }
        }
    }

    public HeaderSegmentActionListener(HeaderSegment segment, int kind) {
        this.kind = kind;
        this.segment = segment;
    }
}
