/*
 * Holds the latest window inset as one shared, observable value.
 */
package me.belnovo.m4.utils

import androidx.lifecycle.MutableLiveData

/**
 * Starts as WindowInset.NONE, so observers receive a value before any update.
 */
object InsetTracker : MutableLiveData<WindowInset>(WindowInset.NONE)
