/*
 * Builds a Gallery from a TGallery API fragment: shared content fields go into a ContentImpl that
 * Gallery delegates its Content interface to, and the gallery's own pictures go into items.
 * Missing text becomes an empty string, and missing lists or null entries in categories and items
 * are dropped.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TGallery
import me.belnovo.m4.utils.parseGQLDateTime

data class Gallery(
    val contentBase: Content,
    val items: List<Image>
) : Content by contentBase {

    companion object {
        /**
         * relatedContents is always empty here, and ageRestriction is true only when the fragment
         * says true, with null counting as false.
         */
        fun of(tGallery: TGallery): Gallery =
            Gallery(
                contentBase = ContentImpl(
                    id = tGallery.id(),
                    publicationDate = parseGQLDateTime(tGallery.publicationDate()),
                    editDate = parseGQLDateTime(tGallery.editDate()),
                    title = tGallery.title() ?: "",
                    coverTitle = tGallery.coverTitle() ?: "",
                    lead = tGallery.lead() ?: "",
                    image = ThumbnailMap(
                        tGallery.image()?.fragments()?.tImage(),
                        tGallery.image9x16()?.fragments()?.tImage()
                    ),
                    categories = tGallery.categories()?.filterNotNull()?.map {
                            Category.of(it.fragments().tCategory())
                        } ?: emptyList(),
                    tags = tGallery.tags()?.map {
                        // Unlike categories, a missing tags list stays null and its entries are
                        // not filtered for null.
                        Tag.of(it.fragments().tTag())
                    },
                    ageRestriction = tGallery.ageRestriction() == true,
                    branding = tGallery.branding(),
                    url = tGallery.url(),
                    relatedContents = emptyList()
                ),
                items = tGallery.items()?.filterNotNull()?.map { Image.of(it.fragments().tImage()) } ?: emptyList()
            )
    }
}
