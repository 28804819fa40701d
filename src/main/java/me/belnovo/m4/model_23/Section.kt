/*
 * Builds a page section from a TSection fragment: an optional title, optional display options and
 * a list of widgets, each built by Widget.of. Equality and hashing cover all three fields, so
 * comparing sections also compares their widget lists element by element.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TSection

class Section(
    val title: String?,
    val displayOptions: SectionDisplayOptions?,
    val widgets: List<Widget>
) {
    companion object {
        /**
         * displayOptions is null when any link in displayOptions, fragments or
         * tSectionDisplayOptions is missing. A null widgets list becomes empty rather than null,
         * but each widget's fragments() is read without a null check.
         */
        fun of(it: TSection): Section {
            return Section(
                title = it.title(),
                displayOptions = it.displayOptions()?.fragments()?.tSectionDisplayOptions()?.let { SectionDisplayOptions.of(it) },
                widgets = it.widgets()?.map { Widget.of(it.fragments().tWidget()) } ?: emptyList()
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Section) return false

        if (title != other.title) return false
        if (displayOptions != other.displayOptions) return false
        if (widgets != other.widgets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (displayOptions?.hashCode() ?: 0)
        result = 31 * result + widgets.hashCode()
        return result
    }

    override fun toString(): String {
        return "Section(title=$title, displayOptions=$displayOptions, widgets=$widgets)"
    }
}
