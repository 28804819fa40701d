package app.ui.listeners;

import androidx.lifecycle.Observer;

import me.belnovo.m4.views.HeaderSegment;

public final class HeaderSegmentObserver implements Observer {

    public final int kind;
    public final HeaderSegment segment;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                segment.updateBookmarkIcon((Boolean) value);
                return;
            }
            default: {
                // Unboxing here throws NullPointerException if the observed value is null. Kind 0
                // passes the Boolean still boxed, so a null does reach updateBookmarkIcon.
                segment.setupNavigationButton(((Boolean) value).booleanValue());
                return;
            }
        }
    }

    public HeaderSegmentObserver(HeaderSegment segment, int kind) {
        this.kind = kind;
        this.segment = segment;
    }
}
