/*
 * Immutable description of one page section: its display options plus the publications it lists.
 * The primary constructor takes every option. The title-only constructor builds an empty REGULAR
 * section with image display. The other secondary constructor derives the widget from a breaking
 * flag and leaves all styling null. sectionUId hashes the publications together with a few display
 * flags to identify the section.
 */
package me.belnovo.m4.models

import java.util.Objects

import me.belnovo.m4.api_23.type.DisplayImageType

import org.threeten.bp.LocalDateTime

open class SectionModel(
        val title: String?,
        val sectionType: SectionType,
        val inverted: Boolean,
        val widget: String?,
        val theme: String?,
        val redirectUrl: String?,
        val backgroundImage: String?,
        val lineAndTextColor: Int?,
        val separateLineLength: Int?,
        val countdown: LocalDateTime?,
        val publications: List<PublicationModel>,
        val displayImageType: DisplayImageType,
        val titleOnLeadPicture: Boolean
) {

    /**
     * Creates a section with no publications, used where only a title is needed.
     */
    constructor(title: String?) : this(
            title = title,
            sectionType = SectionType.REGULAR,
            inverted = false,
            widget = null,
            theme = null,
            redirectUrl = null,
            backgroundImage = null,
            lineAndTextColor = null,
            separateLineLength = null,
            countdown = null,
            publications = emptyList(),
            displayImageType = DisplayImageType.IMAGE,
            titleOnLeadPicture = false)

    /**
     * With breaking set to true, widget becomes WIDGET_NAME_BREAKING_SECTION. Theme, colours,
     * background and countdown are always null here.
     */
    constructor(
            title: String?,
            sectionType: SectionType,
            inverted: Boolean,
            publications: List<PublicationModel>,
            breaking: Boolean,
            displayImageType: DisplayImageType = DisplayImageType.IMAGE,
            titleOnLeadPicture: Boolean = false
    ) : this(
            title = title,
            sectionType = sectionType,
            inverted = inverted,
            widget = if (breaking) WIDGET_NAME_BREAKING_SECTION else null,
            theme = null,
            redirectUrl = null,
            backgroundImage = null,
            lineAndTextColor = null,
            separateLineLength = null,
            countdown = null,
            publications = publications,
            displayImageType = displayImageType,
            titleOnLeadPicture = titleOnLeadPicture)

    /**
     * Both a null title and an empty title count as having no title.
     */
    fun hasTitle(): Boolean = !title.isNullOrEmpty()

    /**
     * The list hash is built from each PublicationModel.hashCode, so a change to any publication's
     * hashed fields changes the id. A null title contributes 0. Widget, sectionType, colours and
     * countdown are left out, so sections that differ only in those share an id.
     */
    fun sectionUId(): Int = Objects.hash(
            publications.hashCode(),
            title?.hashCode() ?: 0,
            titleOnLeadPicture.hashCode(),
            theme,
            inverted,
            displayImageType)

    companion object {
        // Widget value that marks a section as breaking.
        const val WIDGET_NAME_BREAKING_SECTION = "breakingSection_Internal"
    }
}
