package me.belnovo.m4.media

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import me.belnovo.m4.data.DataContext
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.PublicationType
import me.belnovo.m4.navigation.DisplaySetup
import me.belnovo.m4.utils.Utils

/**
 * Unique key which identifies an M4SPlayer which belongs to M4SPlayerPool.
 *
 * A player is defined by the following:
 *   - Publication ID
 *   - Stream type
 *   - Whether it is shown as a widget
 *   - Position
 */
class M4SPlayerKey(private val publicationId: String, private val streamType: StreamType, val widget: Boolean, private val position: Int) {
  companion object {
    @JvmStatic
    fun fromMediaInfo(mediaInfo: M4SMediaInfo, widget: Boolean, position: Int): M4SPlayerKey = M4SPlayerKey(
        publicationId = when (mediaInfo.streamType) {
          // A VOD item with no video gets an empty id, so such items share one key per widget flag
          // and position.
          StreamType.VOD -> mediaInfo.video?.id
          StreamType.LIVE -> mediaInfo.liveVideo.id
        } ?: "", streamType = mediaInfo.streamType, widget = widget, position = position
    )
  }

  /**
   * Resumes only from the store callback. If it never fires, the caller stays suspended, and a
   * second callback would throw on resume.
   */
  suspend fun displaySetup(): DisplaySetup = suspendCoroutine { continuation ->
    when (streamType) {
      StreamType.LIVE -> {
        DataContext.get().publicationStore.getAsync(publicationId, PublicationType.LIVE_VIDEO, Utils.ValueCallback<PublicationModel> { continuation.resume(DisplaySetup.liveVideoPage(it)) })
      }
      StreamType.VOD -> {
        DataContext.get().publicationStore.getAsync(publicationId, PublicationType.VIDEO, Utils.ValueCallback<PublicationModel> { continuation.resume(DisplaySetup.vodPage(it)) })
      }
    }
  }

  /**
   * This function is required for M4SPlayerPool's player map to work.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is M4SPlayerKey) return false

    if (publicationId != other.publicationId) return false
    if (streamType != other.streamType) return false
    if (widget != other.widget) return false
    if (position != other.position) return false

    return true
  }

  /**
   * This function is required for M4SPlayerPool's player map to work.
   */
  override fun hashCode(): Int {
    // Uses the same four fields as equals. Both must change together, or equal keys would miss
    // each other in the pool map.
    var result = publicationId.hashCode()
    result = 31 * result + streamType.hashCode()
    result = 31 * result + widget.hashCode()
    result = 31 * result + position.hashCode()
    return result
  }

  override fun toString(): String =
      "M4SPlayerKey(publicationId=$publicationId, streamType=$streamType, widget=$widget, position=$position)"
}
