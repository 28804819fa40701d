/*
 * Carries the video whose stream URL StreamUrlTask loads in its VOD branch.
 */
package me.belnovo.m4.graphql.queries

import me.belnovo.m4.models.IVideoModel

data class VODStreamUrlArgs(val video: IVideoModel) : StreamUrlArgs
