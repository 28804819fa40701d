/*
 * Builds navigation entries and bottom-bar items from menu items, picking a page setup by the menu
 * identifier and the current skin. Most builders take their id from navigationIdOf, so a bar item
 * and the page it opens share the same id. Skin-specific icons and decoration come from
 * navigationBarSetupMap, looked up by currentSkin() on each call. provideNavigationItem hands the
 * choice of builder to DefaultNavigationItemProvider, and menuItemMap is a public mutable map that
 * nothing here reads or writes.
 */
package me.belnovo.m4.navigation

import me.belnovo.m4.M4SCommands.changeEdition
import me.belnovo.m4.R
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.appearance.Skin.DEFAULT
import me.belnovo.m4.appearance.Skin.EURO_24
import me.belnovo.m4.appearance.Skin.PARIS_24
import me.belnovo.m4.box_utca_common.BoxUtcaNavigationItem
import me.belnovo.m4.data.DataContext.currentSkin
import me.belnovo.m4.model_23.MenuItem
import me.belnovo.m4.model_23.MenuItemMetaData.InternalUrlMetaData
import me.belnovo.m4.page_program_guide.ProgramGuidePageSetup
import me.belnovo.m4.page_section_list.SectionListPageFragment
import me.belnovo.m4.page_sport_selector.skin_default.SportSelectorFragment
import me.belnovo.m4.pages_common.PublicationListFragment23
import me.belnovo.m4.views.navigation_bar.NavigationBarItem
import me.belnovo.m4.views.navigation_bar.NavigationBarSetupFactory.NavigationBarSetup
import me.belnovo.m4.views.navigation_bar.configurations.NavigationBarSetup_Default
import me.belnovo.m4.views.navigation_bar.configurations.NavigationBarSetup_EURO_24
import me.belnovo.m4.views.navigation_bar.configurations.NavigationBarSetup_PARIS_24

object NavigationDependencies {

    private val defaultNavigationItemProvider: DefaultNavigationItemProvider = DefaultNavigationItemProvider()
    val menuItemMap: HashMap<String, MenuItem> = HashMap()

    private val navigationBarSetupMap: Map<Skin, NavigationBarSetup> = mapOf(
        DEFAULT to NavigationBarSetup_Default(),
        EURO_24 to NavigationBarSetup_EURO_24(),
        PARIS_24 to NavigationBarSetup_PARIS_24()
    )

    @JvmStatic
    fun navigationIdOf(menuItem: MenuItem): String {
        // A null identifier yields one empty segment. "M4/BOXUTCA#HOME" splits into prefix
        // "M4/BOXUTCA" and id "HOME", which becomes "BOXUTCA/HOME"; "M4/TOP_MENU#COVER" gives
        // "COVER"; "SPORTS" has no "#", so the prefix is "" and the id is "SPORTS". With several
        // "#", the prefix is the first segment and the id is the last.
        val template = menuItem.identifier?.split("#") ?: listOf("")
        val navigationPrefix = if (template.size > 1) template.first() else ""
        var navigationId = template.lastOrNull() ?: ""
        if (navigationPrefix == "M4/BOXUTCA")
            navigationId = "BOXUTCA/$navigationId"

        return navigationId
    }

    fun coverPage(menuItem: MenuItem): NavigationItem {
        // The skin is read inside the lambda, when the fragment is built, not when this item is
        // created.
        return NavigationItem.create(
            MainPageSetup(
                { SectionListPageFragment.createFor(currentSkin(), menuItem.identifier, null) },
                menuItem.name,
                navigationIdOf(menuItem),
                null
            )
        )
    }

    fun epgPage(navigationId: String): NavigationItem {
        return NavigationItem.create(
            ProgramGuidePageSetup(
                false,
                navigationId
            )
        )
    }

    fun menuPage(menuItem: MenuItem): NavigationItem? {
        // Only an identifier whose last segment is "BOXUTCA", without the "M4/BOXUTCA" prefix,
        // matches the first branch. Any id not listed returns null.
        return when (navigationIdOf(menuItem)) {
            "BOXUTCA" -> BoxUtcaNavigationItem()
            "OLIMPIA" -> NavigationItem.create(
                { changeEdition(PARIS_24, true) },
                navigationIdOf(menuItem)
            )
            "SPORTS" -> NavigationItem.create(
                MainPageSetup(
                    { SportSelectorFragment() },
                    "Sportágak",
                    "SPORTS"
                )
            )
            else -> null
        }
    }

    fun paginatorPage(menuItem: MenuItem): NavigationItem {
        return NavigationItem.create(
            MainPageSetup(
                { PublicationListFragment23(menuItem.identifier) },
                menuItem.name,
                navigationIdOf(menuItem)
            )
        )
    }

    fun provideNavigationBarItem(menuItem: MenuItem): NavigationBarItem {
        val navigationId = navigationIdOf(menuItem)
        // The label is blank when the title is hidden, and also when the name is null.
        val label = if (menuItem.showTitle) menuItem.name ?: "" else ""
        // The fallback icon is used when the skin has no setup, when the setup has no icon for the
        // id, or when it returns 0, which is never a valid Android resource id.
        var iconResource = navigationBarSetupMap.get(currentSkin())?.getIconFor(navigationIdOf(menuItem))?.takeIf { it != 0 } ?: R.drawable.pnb_start_page
        return NavigationBarItem(navigationId, label, iconResource).apply {
            // Icon-only items get a weight of 60 and an icon drawn at 0.65 of its size.
            if (!menuItem.showTitle) {
                itemWeight = 60
                iconScale = 0.65f
            }

            // Decorate
            navigationBarSetupMap.get(currentSkin())?.decorate(this, navigationId)
        }
    }

    fun provideNavigationItem(menuItem: MenuItem): NavigationItem? {
        return defaultNavigationItemProvider.provideItem(menuItem)
    }

    fun schedulePage(menuItem: MenuItem): NavigationItem {
        val navigationId = navigationIdOf(menuItem)
        // metaData must be InternalUrlMetaData; any other value, null included, makes the cast
        // throw.
        val url = (menuItem.metaData as InternalUrlMetaData).url
        val title = menuItem.name
        // Only identifiers starting with "M4/PARIS" select PARIS_24; every other identifier, null
        // included, selects EURO_24.
        val selectedSkin = if (menuItem.identifier?.startsWith("M4/PARIS") == true) PARIS_24 else EURO_24
        return NavigationItem.create(
            DisplaySetup.schedulePage(url, navigationId, title, selectedSkin)
        )
    }

    fun startPage(skin: Skin): NavigationItem.DisplaySetupItem {
        // Each skin loads the cover of its own menu identifier, and all three share the id
        // "COVER". DEFAULT and any other skin use "M4/TOP_MENU#COVER". The casts rely on
        // NavigationItem.create returning a DisplaySetupItem for a MainPageSetup.
        return when (skin) {
            EURO_24 -> NavigationItem.create(
                MainPageSetup(
                    { SectionListPageFragment.createFor(skin, "M4/EB2024_BOTTOM_MENU#COVER", null) },
                    "Címlap",
                    "COVER"
                )
            ) as NavigationItem.DisplaySetupItem
            PARIS_24 -> NavigationItem.create(
                MainPageSetup(
                    { SectionListPageFragment.createFor(skin, "M4/PARIS24_BOTTOM_MENU#COVER", null) },
                    "Címlap",
                    "COVER"
                )
            ) as NavigationItem.DisplaySetupItem
            else -> NavigationItem.create(
                MainPageSetup(
                    { SectionListPageFragment.createFor(skin, "M4/TOP_MENU#COVER", null) },
                    "Címlap",
                    "COVER"
                )
            ) as NavigationItem.DisplaySetupItem
        }
    }

    fun webViewPage(menuItem: MenuItem): NavigationItem {
        // Same precondition as schedulePage: metaData must be InternalUrlMetaData.
        val url = (menuItem.metaData as InternalUrlMetaData).url
        return NavigationItem.create(
            DisplaySetup.webViewPage(url, navigationIdOf(menuItem), menuItem.name)
        )
    }

}
