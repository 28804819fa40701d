/*
 * Wraps a MenuItem as a sport category, compares and hashes it by that item, and derives an id and
 * a name from it.
 */
package me.belnovo.m4.model_23

class SportCategory(
    val menuItem: MenuItem
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportCategory) return false

        if (menuItem != other.menuItem) return false

        return true
    }

    override fun hashCode(): Int {
        return menuItem.hashCode()
    }

    override fun toString(): String {
        return "SportCategory(menuItem=$menuItem)"
    }

    /**
     * Takes the text after the first '#', so "sport#12" gives "12". With no '#' the whole
     * identifier is kept.
     */
    val sportCategoryId: String
        get() = menuItem.identifier
            ?.let { "$it".substringAfter("#") }
            ?: ""

    val sportName: String
        get() = menuItem.name
            ?: ""

    companion object
}
