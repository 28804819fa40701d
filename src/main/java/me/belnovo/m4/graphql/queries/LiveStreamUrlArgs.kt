/*
 * Carries a channel and an optional DRM flag as stream URL arguments.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.model_23.Channel

data class LiveStreamUrlArgs(val channel: Channel, val hasDrm: Boolean?) : StreamUrlArgs
