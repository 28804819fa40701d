/*
 * Builds an immutable autoplay model from a TAutoplayVideo fragment by testing the item as a
 * video, an external video and a channel, and converting a match with that type's own of factory.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TAutoplayVideo
import me.belnovo.m4.api_23.type.AutoplayVideoType

data class AutoplayVideo(
        val video: Video?,
        val externalVideo: ExternalVideo?,
        val type: AutoplayVideoType?,
        val channel: Channel?,
        val title: String?,
        val lead: String?
) {
    companion object {
        fun of(tAutoplayVideo: TAutoplayVideo): AutoplayVideo {
            // Each of the three item branches yields null when item() is null, its asX cast is
            // null or its fragment is missing; type, title and lead are copied as given, nulls
            // included.
            return AutoplayVideo(
                    video = tAutoplayVideo.item()?.asVideo()?.fragments()?.tVideo()?.let(Video::of),
                    externalVideo = tAutoplayVideo.item()?.asExternalVideo()?.fragments()?.tExternalVideo()?.let(ExternalVideo::of),
                    type = tAutoplayVideo.type(),
                    channel = tAutoplayVideo.item()?.asChannel()?.fragments()?.tChannel()?.let(Channel::of),
                    title = tAutoplayVideo.title(),
                    lead = tAutoplayVideo.lead()
            )
        }
    }
}
