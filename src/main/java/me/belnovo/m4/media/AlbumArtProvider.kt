/*
 * Shows a bitmap to observers, built from the media descriptor set on it. Each update runs on the
 * main scope and is compared with the previous descriptor. The art is reloaded only when the media
 * attribute changed. It looks up a channel, takes that channel's no-label logo resource, and draws
 * it into a 512x512 bitmap over black.
 */
package me.belnovo.m4.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData

import me.belnovo.m4.data_23.ChannelRepository
import me.belnovo.m4.models.LiveVideoModel
import me.belnovo.m4.utils.bitmapFromDrawable
import me.belnovo.m4.utils.launchOnMainScope

class AlbumArtProvider(private val context: Context) : LiveData<Bitmap>(null) {
  private var mediaDescriptor: MediaDescriptor? = null

  fun setMediaDescriptor(descriptor: MediaDescriptor?) {
    launchOnMainScope {
      // A null descriptor gives a null change set, which clears the bitmap below.
      val changeSet = descriptor?.getChangeSet(mediaDescriptor)
      // Stored before any early return, so the next call is compared against this descriptor.
      mediaDescriptor = descriptor
      if (changeSet == null) {
        value = null
        return@launchOnMainScope
      }
      if (changeSet.contains(MediaDescriptor.AttributeChanges.MEDIA)) {
        // Only live streams carry a channel id; everything else falls back to channel "30"
        val channelId = descriptor?.takeIf { it.streamType == StreamType.LIVE }?.videoId ?: "30"
        val channel = ChannelRepository.loadByChannelId(channelId)
        val liveVideoModel = channel?.let { LiveVideoModel.fromChannel(it) }
        val bitmapResId = liveVideoModel?.noLabelLogoResId(context)

        // A missing or zero resource id leaves the previously published bitmap unchanged.
        if (bitmapResId != null && bitmapResId != 0) {
          val drawable = ResourcesCompat.getDrawable(context.resources, bitmapResId, null)
          val bitmap = drawable?.let {
            bitmapFromDrawable(it, Size(512, 512), Color.BLACK)
          }

          value = bitmap
        }
      }
    }
  }
}
