package me.belnovo.m4.data;

import android.content.Context;

/**
 * The selector picks which static call runs. dst must have the type that case casts it to, or run
 * throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    // selects which call is run on dst
    public final int selector;
    public final Object dst;

    public DispatchRunnable(Object dst, int selector) {
        this.selector = selector;
        this.dst = dst;
    }

    @Override
    public final void run() {
        switch(selector) {
            case 4: ((FeaturedContentLoader.FeaturedContentInterest)dst).refresh(); return;
            // Any selector but 4 lands here, so dst must then be a Context.
            default: VisitedPublicationHistory.runClearHistory((Context) dst); return;
        }
    }
}
