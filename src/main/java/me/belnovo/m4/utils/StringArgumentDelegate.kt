package me.belnovo.m4.utils

import android.os.Bundle

abstract class StringArgumentDelegate(defaultValue: String = "") : ArgumentDelegate<String>(defaultValue) {
    /**
     * A missing key yields the default.
     */
    override fun Bundle.getField(field: String, defaultValue: String): String =
        getString(field, defaultValue)

    override fun Bundle.putField(field: String, value: String) {
        putString(field, value)
    }
}

/**
 * Stateless (the value lives in each fragment's arguments), so one shared instance serves every
 * property; a missing argument reads as "".
 */
object SingletonStringArgumentDelegate : StringArgumentDelegate("")
