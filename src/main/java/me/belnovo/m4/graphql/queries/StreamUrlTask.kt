/*
 * Fetches a playable stream URL for either a VOD video or a live channel. The companion wraps its
 * input in VODStreamUrlArgs or LiveStreamUrlArgs, gets a task from taskMap and calls load, which
 * picks the matching inner query from the args type. Both inner queries hand their result fragment
 * to the shared convert, so VOD and live answers end up as the same StreamUrlResponse.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.api_23.GetLiveStreamUrlQuery
import me.belnovo.m4.api_23.GetVodStreamUrlQuery
import me.belnovo.m4.api_23.fragment.TStreamUrlResponse
import me.belnovo.m4.api_23.type.StreamingProtocol
import me.belnovo.m4.graphql.framework.GraphQLQuery
import me.belnovo.m4.model_23.Channel
import me.belnovo.m4.model_23.StreamUrlResponse
import me.belnovo.m4.models.IVideoModel
import me.belnovo.m4.utils.OnDemandMap

class StreamUrlTask private constructor(private val args: StreamUrlArgs) {

  inner class VODStreamUrlTask : GraphQLQuery<GetVodStreamUrlQuery.Data, StreamUrlResponse>() {

    /**
     * The protocol follows the video's DRM flag: DASH-DRM when hasDrm is true, HLS otherwise.
     */
    override fun provideQuery(): GetVodStreamUrlQuery = GetVodStreamUrlQuery.builder()
        .redirectorGuid(vodArgs.video.redirectorGuid())
        .protocol(if (vodArgs.video.hasDrm()) StreamingProtocol.dashdrm else StreamingProtocol.hls)
        .build()!!

    override fun convert(data: GetVodStreamUrlQuery.Data): StreamUrlResponse = this@StreamUrlTask.convert(data.getVodStreamUrl()?.fragments()?.tStreamUrlResponse())

    /**
     * The cast holds only when the task was built with VOD args, as load ensures; otherwise it
     * throws ClassCastException.
     */
    val vodArgs get() = args as VODStreamUrlArgs
  }

  /**
   * hasDrm arrives already resolved by load, so this query never checks DRM itself.
   */
  inner class LiveStreamUrlTask(private val hasDrm: Boolean) : GraphQLQuery<GetLiveStreamUrlQuery.Data, StreamUrlResponse>() {

    override fun provideQuery(): GetLiveStreamUrlQuery = GetLiveStreamUrlQuery.builder()
        .streamId(liveArgs.channel.streamId)
        .protocol(if (hasDrm) StreamingProtocol.dashdrm else StreamingProtocol.hls)
        .build()!!

    override fun convert(data: GetLiveStreamUrlQuery.Data): StreamUrlResponse = this@StreamUrlTask.convert(data.getLiveStreamUrl()?.fragments()?.tStreamUrlResponse())

    val liveArgs get() = args as LiveStreamUrlArgs
  }

  /**
   * A missing response fragment arrives here as null and is passed on to StreamUrlResponse.of
   * unchanged.
   */
  private fun convert(response: TStreamUrlResponse?): StreamUrlResponse = StreamUrlResponse.of(response)

  companion object {
    private val taskMap = OnDemandMap { args: StreamUrlArgs -> StreamUrlTask(args) }

    @JvmStatic
    suspend operator fun invoke(model: IVideoModel): StreamUrlResponse = taskMap.invoke(VODStreamUrlArgs(model)).load()

    @JvmStatic
    suspend operator fun invoke(channel: Channel, hasDrm: Boolean?): StreamUrlResponse = taskMap.invoke(LiveStreamUrlArgs(channel, hasDrm)).load()
  }

  suspend fun load(): StreamUrlResponse {
    return when (args) {
      is LiveStreamUrlArgs -> {
        // Ask the backend for the DRM state when the caller did not supply it
        val hasDrm = args.hasDrm ?: CheckDRMTask(args.channel.streamId)
        LiveStreamUrlTask(hasDrm).load()
      }
      is VODStreamUrlArgs -> VODStreamUrlTask().load()
    }
  }
}
