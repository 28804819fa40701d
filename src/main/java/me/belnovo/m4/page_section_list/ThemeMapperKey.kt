/*
 * Value key made of a skin with an optional section type and branding id; equals and hashCode both
 * use all three fields, so equal keys find the same hash-map entry.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.appearance.Skin

internal class ThemeMapperKey {
    private val skin: Skin
    private val sectionType: String?
    private val brandingId: String?
    constructor(skin: Skin, sectionType: String?, brandingId: String?) {
        this.skin = skin
        this.sectionType = sectionType
        this.brandingId = brandingId
    }

    /**
     * Leaves sectionType null, so this key equals one built by the three-argument constructor with
     * a null section type.
     */
    constructor(skin: Skin, brandingId: String?) : this(skin, null, brandingId)

    override fun equals(other: Any?) = this === other
            || other is ThemeMapperKey
            && skin == other.skin
            && sectionType == other.sectionType
            && brandingId == other.brandingId

    override fun hashCode() = 31 * (31 * skin.hashCode() + (sectionType?.hashCode() ?: 0)) + (brandingId?.hashCode() ?: 0)
    override fun toString() = "ThemeMapperKey(skin=$skin, sectionType=$sectionType, brandingId=$brandingId)"
}
