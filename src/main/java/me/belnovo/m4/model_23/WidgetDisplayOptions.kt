/*
 * Converts a GraphQL widget display options fragment into a value that uses Android types: URL
 * strings become Uri values, the color string becomes a color int, the countdown becomes a
 * LocalDateTime, and nested autoplay video and blog fragments become model objects. Missing
 * booleans default to false, a missing image type to IMAGE and missing blogs to an empty list; the
 * other absent fields stay null.
 */
package me.belnovo.m4.model_23

import android.graphics.Color
import android.net.Uri

import me.belnovo.m4.api_23.fragment.TAutoplayVideo
import me.belnovo.m4.api_23.fragment.TBlog
import me.belnovo.m4.api_23.fragment.TWidgetDisplayOptions
import me.belnovo.m4.api_23.type.DisplayImageType
import me.belnovo.m4.utils.parseGQLDateTime

import org.threeten.bp.LocalDateTime

/**
 * As a data class, equality and hashCode cover all twelve properties, including the contents of
 * the blogs list.
 */
data class WidgetDisplayOptions(
        val theme: String?,
        val backgroundImage: Uri?,
        val titleOnLeadPicture: Boolean,
        val contentUrl: Uri?,
        val redirectUrl: Uri?,
        val separatorLineLength: Int?,
        val lineAndTextColor: Int?,
        val countdown: LocalDateTime?,
        val carrousel: Boolean,
        val displayImageType: DisplayImageType,
        val autoplayVideo: AutoplayVideo?,
        val blogs: List<Blog>
) {
    companion object {
        fun of(tWidgetDisplayOptions: TWidgetDisplayOptions): WidgetDisplayOptions {
            return WidgetDisplayOptions(
                    theme = tWidgetDisplayOptions.theme(),
                    // Background image URLs are forced to https
                    backgroundImage = tWidgetDisplayOptions.backgroundImage()
                            ?.run { substringAfter("//").let { Uri.parse("https://$it") } },
                    titleOnLeadPicture = tWidgetDisplayOptions.titleOnLeadPicture() ?: false,
                    contentUrl = tWidgetDisplayOptions.contentUrl()?.let { Uri.parse(it) },
                    redirectUrl = tWidgetDisplayOptions.redirectUrl()?.let { Uri.parse(it) },
                    separatorLineLength = tWidgetDisplayOptions.separateLineLength(),
                    lineAndTextColor = tWidgetDisplayOptions.lineAndTextColor()?.let { Color.parseColor(it) },
                    countdown = tWidgetDisplayOptions.countdown()?.parseGQLDateTime(),
                    carrousel = tWidgetDisplayOptions.carousel() ?: false,
                    displayImageType = tWidgetDisplayOptions.displayImageType() ?: DisplayImageType.IMAGE,
                    autoplayVideo = tWidgetDisplayOptions.autoplayVideo()?.fragments()?.tAutoplayVideo()?.let { AutoplayVideo.of(it) },
                    blogs = tWidgetDisplayOptions.blogs()?.map { Blog.of(it.fragments().tBlog()) } ?: emptyList()
            )
        }
    }
}
