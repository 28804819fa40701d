/*
 * Wraps one publication as a list item tied to its parent section and picks the skin it is drawn
 * with from the current app skin and that section.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.views.adapters.PublicationListItemDescriptor

class SectionListPublicationDescriptor(
    publicationModel: PublicationModel,
    override val parentSection: SectionModel
) : PublicationListItemDescriptor(publicationModel), SectionMember {

    /**
     * The EURO_24 and PARIS_24 app skins take priority. After that, a section with the
     * breakingSection_Internal widget uses the current skin, and any other section uses
     * Skin.forBranding of its theme, or the current skin when that gives null. The value is worked
     * out again on each read.
     */
    override val skin: Skin
        get() = when {
            DataContext.currentSkin() == Skin.EURO_24 -> Skin.EURO_24
            DataContext.currentSkin() == Skin.PARIS_24 -> Skin.PARIS_24
            parentSection.widget == "breakingSection_Internal" -> DataContext.currentSkin()
            else -> Skin.forBranding(parentSection.theme) ?: DataContext.currentSkin()
        }
}
