/*
 * Lets a View hold several scroll-change listeners. It installs one ScrollListeners object as the
 * view's listener, keeps it in a view tag, and adds entries to or removes them from its list.
 */
package me.belnovo.m4.utils

import android.view.View
import me.belnovo.m4.R

fun View.addOnScrollChangeListener(listener: View.OnScrollChangeListener) {
    var listeners = (getTag(R.id.scroll_listeners) as? ScrollListeners)

    if (listeners == null) {
        listeners = ScrollListeners()
        setOnScrollChangeListener(listeners)
        setTag(R.id.scroll_listeners, listeners)
    }

    listeners.listeners.add(listener)
}

fun View.removeOnScrollChangeListener(listener: View.OnScrollChangeListener) {
    (getTag(R.id.scroll_listeners) as? ScrollListeners)?.listeners?.remove(listener)
}
