package me.belnovo.m4.utils

import android.os.Bundle

abstract class IntArgumentDelegate(
    defaultValue: Int?,
) : ArgumentDelegate<Int>(defaultValue) {

    /**
     * A null default becomes 0, so this never returns null.
     */
    override fun Bundle.getField(field: String, defaultValue: Int?): Int? =
        getInt(field, defaultValue ?: 0)

    override fun Bundle.putField(field: String, value: Int) = putInt(field, value)
}
