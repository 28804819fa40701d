/*
 * Maps each model Content class to its API type name, and every entry keeps the one-minute refresh
 * default.
 */
package me.belnovo.m4.model_23

import java.time.Duration
import me.belnovo.m4.api_23.type.CategorizableType

enum class ContentType(
    val contentTypeClass: Class<out Content>,
    val apiTypeName: String = contentTypeClass.simpleName,
    val contentRefreshMinutes: Duration = Duration.ofMinutes(1)
) {
    ARTICLE(Article::class.java, "Article"),
    NEWSFEED(NewsFeed::class.java, "NewsFeed"),
    GALLERY(Gallery::class.java, "Gallery"),
    VIDEO(Video::class.java, "Video"),
    /**
     * An empty API name means only an empty-string lookup returns CHANNEL.
     */
    CHANNEL(Channel::class.java, "");

    companion object {
        /**
         * A null typeName never matches, because no entry's name equals null.
         */
        fun byApiTypeName(typeName: String?): ContentType? =
                values().firstOrNull { it.apiTypeName.lowercase() == typeName?.lowercase() }
    }

    /**
     * valueOf throws for names it does not know, including CHANNEL's empty name, so those cases
     * return null.
     */
    fun getAsCategorizableType(): CategorizableType? = try {
        CategorizableType.valueOf(this.apiTypeName)
    } catch (ignored: Exception) {
        null
    }
}
