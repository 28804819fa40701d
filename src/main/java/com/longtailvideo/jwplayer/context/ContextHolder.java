package com.longtailvideo.jwplayer.context;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the context only through a WeakReference so that the caller's Context
 * is not leaked.
 */
public final class ContextHolder {

    /**
     * The Context can be collected once nothing else holds it, so get() may return null and every
     * reader must check.
     */
    public final WeakReference<Context> contextRef;

    public ContextHolder(Context context) {
        contextRef = new WeakReference<>(context);
    }
}
