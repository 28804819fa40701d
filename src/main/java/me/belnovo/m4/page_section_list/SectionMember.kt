package me.belnovo.m4.page_section_list

import me.belnovo.m4.models.SectionModel

/**
 * Implemented by list items that belong to a section, returning that owning section.
 *
 * A Kotlin interface, so the Kotlin descriptors can implement it with `override val`; Java callers
 * still see getParentSection().
 */
interface SectionMember {
    val parentSection: SectionModel
}
