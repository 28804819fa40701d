/*
 * Adapts a Kotlin one-argument function into a call to one of four static CountdownVH methods.
 * Each call passes the stored holder, the stored target time and the argument cast to a TextView.
 * The kind set at construction picks the method on every invoke.
 */
package me.belnovo.m4.page_section_list;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDateTime;

// Dispatches to one of the CountdownVH text updaters, chosen by kind.
public final class CountdownCallback implements Function1 {
    public final int kind;
    public final CountdownVH countdownVH;
    public final LocalDateTime targetTime;

    public CountdownCallback(CountdownVH countdownVH, LocalDateTime targetTime, int kind) {
        this.kind = kind;
        this.countdownVH = countdownVH;
        this.targetTime = targetTime;
    }

    @Override
    public final Object invoke(Object view) {
        // Kinds 0, 1 and 2 each have their own branch, and any other value, negatives included,
        // takes the default branch. An argument that is not a TextView throws ClassCastException
        // at the cast.
        switch (this.kind) {
            case 0:
                return CountdownVH.updateHours(this.countdownVH, this.targetTime, (TextView) view);
            case 1:
                return CountdownVH.updateMinutes(this.countdownVH, this.targetTime, (TextView) view);
            case 2:
                return CountdownVH.updateDaysVisibility(this.countdownVH, this.targetTime, (TextView) view);
            default:
                return CountdownVH.updateDaysLabelVisibility(this.countdownVH, this.targetTime, (TextView) view);
        }
    }
}
