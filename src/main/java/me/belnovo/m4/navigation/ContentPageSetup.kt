/*
 * Display setup for a single publication page, reporting the publication's id and type as its main
 * content.
 */
package me.belnovo.m4.navigation

import me.belnovo.m4.models.PublicationType

abstract class ContentPageSetup(
        val publicationId: String,
        val publicationType: PublicationType,
        val branding: String?

) : DisplaySetup() {
    override fun mainContentId() = publicationId
    override fun mainContentType() = publicationType
}
