package me.belnovo.m4.graphql.queries

/**
 * Arguments of a StreamUrlTask: either a live channel (LiveStreamUrlArgs) or a VOD video
 * (VODStreamUrlArgs). Sealed, so StreamUrlTask.load()'s when over them is exhaustive.
 * (Replaces the marker interface StreamUrlArgs.java, which Kotlin cannot seal.)
 */
sealed interface StreamUrlArgs
