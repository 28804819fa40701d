/*
 * Turns the API's union content fragments into model Content by switching on the lowercased
 * `__typename`, so "NewsFeed" and "newsfeed" match the same branch. The TAnyContent form also
 * passes related-content fragments for articles, videos and news feeds. The base form uses the
 * single-argument factories. An unknown type name is logged and gives null, which mapNotNull
 * callers drop.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TAnyContent
import me.belnovo.m4.api_23.fragment.TAnyContentBase
import me.belnovo.m4.utils.Console

/**
 * For each matched branch, the `as…()` accessor and its fragment are expected to be present.
 */
fun TAnyContent.convert(): Content? =
        when (__typename().lowercase()) {
            "article" -> Article.of(asArticle()!!.fragments().tArticle()!!, asArticle()!!.fragments().tArticleRelatedContents())
            "gallery" -> Gallery.of(asGallery()!!.fragments().tGallery()!!)
            "event" -> Event.of(asEvent()!!.fragments().tEvent()!!)
            "video" -> Video.of(asVideo()!!.fragments().tVideo()!!, asVideo()!!.fragments().tVideoRelatedContents())
            "newsfeed" -> NewsFeed.of(asNewsFeed()!!.fragments().tNewsFeed()!!, asNewsFeed()!!.fragments().tNewsFeedRelatedContents())
            else -> {
                Console.log { "Unknown content type" }
                null
            }
        }

/**
 * Same dispatch for fragments that carry no related-content data, so every branch calls a
 * single-argument factory.
 */
fun TAnyContentBase.convert(): Content? =
        when (__typename().lowercase()) {
            "article" -> Article.of(asArticle()!!.fragments().tArticle()!!)
            "gallery" -> Gallery.of(asGallery()!!.fragments().tGallery()!!)
            "event" -> Event.of(asEvent()!!.fragments().tEvent()!!)
            "video" -> Video.of(asVideo()!!.fragments().tVideo()!!)
            "newsfeed" -> NewsFeed.of(asNewsFeed()!!.fragments().tNewsFeed()!!)
            else -> {
                Console.log { "Unknown content type" }
                null
            }
        }

/**
 * Plain-call form of [TAnyContent.convert], also usable as `::convert`.
 */
@JvmName("convertContent")
fun convert(content: TAnyContent): Content? = content.convert()

/**
 * Plain-call form of [TAnyContentBase.convert].
 */
@JvmName("convertContentBase")
fun convert(content: TAnyContentBase): Content? = content.convert()
