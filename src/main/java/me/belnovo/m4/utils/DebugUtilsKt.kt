@file:JvmName("DebugUtilsKt")

package me.belnovo.m4.utils

/**
 * Debug-only hook; does nothing since [isProdEnv] always reports a production build.
 */
@JvmOverloads
fun debugToast(text: CharSequence, duration: Int = 7000) {
    isProdEnv()
}

/**
 * Fixed at true, so anything gated on a non-production build stays off.
 */
fun isProdEnv(): Boolean = true
