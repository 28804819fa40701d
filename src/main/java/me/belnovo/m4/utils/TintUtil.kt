/*
 * Recolours drawable resources to a single colour and caches the results by ResourceKey. The cache
 * holds bitmaps by weak reference, so an entry lasts only while some caller still refers to the
 * bitmap. On a hit the callback is invoked directly from requestTintedBitmap. On a miss the decode
 * and tint happen through Utils.async, and the result is stored before it is returned to the
 * callback.
 */
package me.belnovo.m4.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import com.google.common.collect.MapMaker
import me.belnovo.m4.application

object TintUtil {

    private val resultMap = MapMaker().weakValues().makeMap<ResourceKey, Bitmap>()

    private fun tintBitmap(
        key: ResourceKey
    ): Bitmap {
        val originalMap = BitmapFactory.decodeResource(
            application.resources,
            key.resId
        )
        val paint = Paint()
        // SRC_IN paints key.color wherever the source has alpha and keeps that alpha, so the
        // icon's shape stays and its colours are replaced.
        paint.setColorFilter(PorterDuffColorFilter(key.color, PorterDuff.Mode.SRC_IN))
        val width = originalMap.width
        val height = originalMap.height
        // ARGB_8888 keeps the alpha channel that the tint depends on. The destination Rect matches
        // the source size, so nothing is scaled.
        val newMap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newMap)
        canvas.drawBitmap(originalMap, null, Rect(0, 0, width, height), paint)

        resultMap[key] = newMap

        return newMap
    }

    fun requestTintedBitmap(
        resourceKey: ResourceKey,
        resultCallback: (Bitmap) -> Unit
    ) {
        val bitmap = resultMap[resourceKey]
        if (bitmap != null) {
            resultCallback(bitmap)
        } else {
            Utils.async(
                { tintBitmap(resourceKey) },
                { resultCallback(it) }
            )
        }
    }

}
