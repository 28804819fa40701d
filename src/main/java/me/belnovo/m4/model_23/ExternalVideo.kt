/*
 * Copies a TExternalVideo fragment's url and internalUrl, keeping nulls as they arrive.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TExternalVideo

data class ExternalVideo(
  val url: String?,
  private val internalUrl: String?,
) {
  companion object {
    fun of(tExternalVideo: TExternalVideo) = ExternalVideo(
      url = tExternalVideo.url(),
      internalUrl = tExternalVideo.internalUrl(),
    )
  }
}
