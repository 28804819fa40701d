package me.belnovo.m4.utils

import android.os.Bundle

abstract class StringArgumentDelegate(defaultValue: String?) : ArgumentDelegate<String>(defaultValue) {
    /**
     * A missing key yields the default, or an empty string when the default is null.
     */
    override fun Bundle.getField(field: String, def: String?) =
        getString(field, def ?: "")

    override fun Bundle.putField(field: String, value: String) {
        putString(field, value)
    }
}
