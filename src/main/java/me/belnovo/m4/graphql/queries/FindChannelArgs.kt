package me.belnovo.m4.graphql.queries

/**
 * Carries the id of the single channel to look up, compared by value.
 */
data class FindChannelArgs(val channelId: String)
