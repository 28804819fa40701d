/*
 * Acts as a Kotlin Function1 that takes a TextView and updates one part of a CountdownView for a
 * fixed LocalDateTime. The kind picks the part: 0 sets the hours text, 1 the days text, 2 the days
 * label visibility, and any other value the colon visibility. Every branch returns Unit.INSTANCE,
 * and the caller ignores the result.
 */
package app.ui.listeners;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.belnovo.m4.views.CountdownView;

import org.threeten.bp.LocalDateTime;

public final class CountdownViewFunction implements Function1 {
    public final int kind;
    public final CountdownView view;
    public final LocalDateTime time;

    @Override
    public final Object invoke(Object textView) {
        switch (this.kind) {
            case 0: {
                CountdownView.Companion.updateHoursText(this.view, this.time, (TextView) textView);
                return Unit.INSTANCE;
            }
            case 1: {
                CountdownView.Companion.updateDaysText(this.view, this.time, (TextView) textView);
                return Unit.INSTANCE;
            }
            case 2: {
                CountdownView.Companion.updateDaysLabelVisibility(this.view, this.time, (TextView) textView);
                return Unit.INSTANCE;
            }
            // Kinds 3, 7 and -1 all end up here and update the colon visibility.
            default: {
                CountdownView.Companion.updateColonVisibility(this.view, this.time, (TextView) textView);
                return Unit.INSTANCE;
            }
        }
    }

    public CountdownViewFunction(CountdownView view, LocalDateTime time, int kind) {
        this.kind = kind;
        this.view = view;
        this.time = time;
    }
}
