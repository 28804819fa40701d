/*
 * Acts as a raw kotlin Function1 that takes a TextView and hands it, together with one fixed
 * LocalDateTime, to a VideoPlayerFragment static helper chosen by caseIndex. The helper's return
 * value is passed back as Object. The argument is cast on each call, so anything other than a
 * TextView throws ClassCastException.
 */
package app.callbacks;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import me.belnovo.m4.page_video_player.VideoPlayerFragment;

import org.threeten.bp.LocalDateTime;

// Binds target's time to the given TextView; caseIndex selects the binder.
public final class TimeTextFunction implements Function1 {
    /**
     * 0 to 4 pick a specific label binder. Any other value runs setSecondsText.
     */
    public final int caseIndex;

    /**
     * Captured at construction; every invoke reads this same value rather than a time passed in
     * with the call.
     */
    public final LocalDateTime target;

    public TimeTextFunction(LocalDateTime localDateTime, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = localDateTime;
    }

    @Override
    public final Object invoke(Object textView) {
        LocalDateTime localDateTime = this.target;
        switch (this.caseIndex) {
            case 0:
                return VideoPlayerFragment.setHoursText(localDateTime, (TextView) textView);
            case 1:
                return VideoPlayerFragment.setMinutesText(localDateTime, (TextView) textView);
            case 2:
                return VideoPlayerFragment.setDaysText(localDateTime, (TextView) textView);
            case 3:
                return VideoPlayerFragment.setDaysLabelVisibility(localDateTime, (TextView) textView);
            case 4:
                return VideoPlayerFragment.setDaysVisibility(localDateTime, (TextView) textView);
            // Also reached by unlisted values; for example, caseIndex 5 or -1 land here.
            default:
                return VideoPlayerFragment.setSecondsText(localDateTime, (TextView) textView);
        }
    }
}
