/*
 * Asks TintUtil for a tinted bitmap keyed by resource and color, and hands the result to the
 * callback's post.
 */
@file:JvmName("ColorUtilsKt")

package me.belnovo.m4.utils

import android.graphics.Bitmap
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

fun requestTintedBitmap(@DrawableRes resourceId: Int, @ColorInt tintColor: Int, resultCallback: Utils.ValueCallback<Bitmap>) {
    TintUtil.requestTintedBitmap(ResourceKey(resourceId, tintColor)) { resultCallback.post(it) }
}
