/*
 * Shared LiveData flag for the soft keyboard being open, starting false.
 */
package me.belnovo.m4.utils

import androidx.lifecycle.MutableLiveData

object SoftKeyboardTracker : MutableLiveData<Boolean>(false) {
    @JvmStatic
    val isOpen get() = value == true
}
