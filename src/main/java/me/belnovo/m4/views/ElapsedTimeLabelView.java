/*
 * Text view that runs a LiveTimestamp only while attached to a window: attaching starts it,
 * detaching stops it, and setTimeStamp swaps in a new one.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import me.belnovo.m4.utils.LiveTimestamp;

public class ElapsedTimeLabelView extends AppCompatTextView {

    private LiveTimestamp liveTimestamp;

    // Creation --------------------------------------------------------------------------------------------------------


    public ElapsedTimeLabelView(final Context context, final AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public ElapsedTimeLabelView(final Context context, final AttributeSet attrs, final int defStyle) {

        super(context, attrs, defStyle);
    }

    // Framework interface overrides -----------------------------------------------------------------------------------


    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();

        // liveTimestamp stays null until setTimeStamp is first called, so attaching before that
        // starts nothing.
        if (liveTimestamp != null) {
            liveTimestamp.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {

        if (liveTimestamp != null) {
            liveTimestamp.stop();
        }

        super.onDetachedFromWindow();
    }


    // Public interface ------------------------------------------------------------------------------------------------

    /**
     * @param timestamp the 'elapsed' timestamp
     */
    public void setTimeStamp(final long timestamp) {

        if (liveTimestamp != null) {
            // The previous timestamp is stopped before it is replaced. The new one starts
            // immediately, even when the view is not attached yet.
            liveTimestamp.stop();
        }

        liveTimestamp = new LiveTimestamp(this, timestamp);
        liveTimestamp.start();
    }
}
