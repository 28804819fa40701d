/*
 * Picks the skin for a section from a fixed table keyed by the base skin, the lowercased widget
 * and the theme string. When no entry matches, it falls back to the theme's branding skin or to
 * the base skin.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.appearance.Skin

class SectionListThemeMapper(private val baseSkin: Skin) {

    /**
     * Lookup order is: widget with the exact theme, then widget with an empty theme, then base
     * skin with the theme alone, then Skin.forBranding(theme), then baseSkin. For example, with
     * base FIFA_22, widget WidgetSoccerTable and a null theme, the first key misses and the
     * empty-theme key returns FIFA_22_SECTION. Only the widget is lowercased, not the theme.
     */
    fun mapBranding(widget: String?, themeString: String?): Skin {
        val widgetKey = widget?.lowercase()
        return if (themeMap.containsKey(ThemeMapperKey(baseSkin, widgetKey, themeString))) {
            themeMap[ThemeMapperKey(baseSkin, widgetKey, themeString)]!!
        } else if (themeMap.containsKey(ThemeMapperKey(baseSkin, widgetKey, ""))) {
            themeMap[ThemeMapperKey(baseSkin, widgetKey, "")]!!
        } else if (themeMap.containsKey(ThemeMapperKey(baseSkin, themeString))) {
            themeMap[ThemeMapperKey(baseSkin, themeString)]!!
        } else {
            Skin.forBranding(themeString) ?: baseSkin
        }
    }

    companion object {
        /**
         * Widget names in the keys are written in lowercase so that they match the lowercased
         * widget used in lookups.
         */
        private val themeMap = mapOf(
            ThemeMapperKey(Skin.DEFAULT, "qatar2022") to Skin.FIFA_22_SECTION,
            ThemeMapperKey(Skin.DEFAULT, "eb_2024") to Skin.EURO_24,
            ThemeMapperKey(Skin.DEFAULT, "paris_2024") to Skin.PARIS_24,

            ThemeMapperKey(Skin.FIFA_22, "widgetsoccerschedule", "qatar2022") to Skin.FIFA_22_SECTION,
            ThemeMapperKey(Skin.FIFA_22, "widgetsoccertable", "qatar2022") to Skin.FIFA_22_SECTION,

            ThemeMapperKey(Skin.FIFA_22, "widgetsoccerschedule", "") to Skin.FIFA_22_SECTION,
            ThemeMapperKey(Skin.FIFA_22, "widgetsoccertable", "") to Skin.FIFA_22_SECTION,


            ThemeMapperKey(Skin.DEFAULT, "eb_2024_schedule", "") to Skin.EURO_24,
            ThemeMapperKey(Skin.EURO_24, "eb_2024_schedule", "") to Skin.EURO_24,

            ThemeMapperKey(Skin.DEFAULT, "eb_2024_matches", "") to Skin.EURO_24,
            ThemeMapperKey(Skin.EURO_24, "eb_2024_matches", "") to Skin.EURO_24,
        )
    }
}
