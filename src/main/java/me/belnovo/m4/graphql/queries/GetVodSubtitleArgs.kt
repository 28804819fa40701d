/*
 * Holds the subtitle identifier that keys one subtitle query.
 */
package me.belnovo.m4.graphql.queries

data class GetVodSubtitleArgs(val srtIdentifier: String)
