/*
 * Pairs a content host id with a related content type as a value-compared key.
 */
package me.belnovo.m4.page_video_player

internal data class BadgeKey(val relatedContentHostId:String, val relatedContentType: IRelatedContentType)
