package me.belnovo.m4.graphql.queries

/**
 * Carries the stream id whose DRM status is checked, compared by value.
 */
data class CheckDRMArgs(val streamId: String)
