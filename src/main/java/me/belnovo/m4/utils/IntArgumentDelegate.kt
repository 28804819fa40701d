package me.belnovo.m4.utils

import android.os.Bundle

abstract class IntArgumentDelegate(
    defaultValue: Int = 0,
) : ArgumentDelegate<Int>(defaultValue) {

    override fun Bundle.getField(field: String, defaultValue: Int): Int =
        getInt(field, defaultValue)

    override fun Bundle.putField(field: String, value: Int) = putInt(field, value)
}

/**
 * Stateless (the value lives in each fragment's arguments), so one shared instance serves every
 * property; a missing argument reads as 0.
 */
object SingletonIntArgumentDelegate : IntArgumentDelegate(0)
