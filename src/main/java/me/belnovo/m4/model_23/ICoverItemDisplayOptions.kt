package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.type.CoverTitleType

interface ICoverItemDisplayOptions {
    val coverTitleType: CoverTitleType?
    val showListImage: Boolean
    val highlightingLayerType: String?
    val showEmbedMediaType: Boolean

    /**
     * NONE hides the title with ""; COVER_TITLE gives the content's cover title (its title when it
     * has none); null and TITLE give content.title.
     */
    fun coverTitle(content: Content) =
        when (coverTitleType) {
            null -> content.title
            CoverTitleType.COVER_TITLE -> content.coverTitle.ifEmpty { content.title }
            CoverTitleType.TITLE -> content.title
            CoverTitleType.NONE -> ""
        }
}
