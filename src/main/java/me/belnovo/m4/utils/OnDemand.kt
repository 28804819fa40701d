/*
 * Returns the cached value while it is still weakly reachable, calling valueProvider again only
 * after it was collected.
 */
package me.belnovo.m4.utils

import java.lang.ref.WeakReference

class OnDemand<T>(private val valueProvider: () -> T) {
    private var value: WeakReference<T>? = null

    operator fun invoke(): T {
        value?.get()?.let { return@invoke it }
        return valueProvider().also { value = WeakReference(it) }
    }
}
