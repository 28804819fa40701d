/*
 * Turns each menu item into a NavigationItem, chosen by the item's type. Some types open a page
 * through MainPageSetup. Others run an action when selected, such as switching the edition or
 * showing a dialog. Several types hand off to NavigationDependencies. Unhandled types, unknown
 * content schemas and a menu page that returns null all fall back to a placeholder that shows a
 * toast. Most items are tied to their menu entry through navigationIdOf, but F1_STANDINGS reuses
 * the fragment's shared displaySetup.
 */
package me.belnovo.m4.navigation

import android.widget.Toast

import me.belnovo.m4.M4SCommands
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.dialog_f1_index.F1IndexDialog
import me.belnovo.m4.dialog_f1_index.F1IndexType
import me.belnovo.m4.model_23.MenuItem
import me.belnovo.m4.model_23.MenuItemMetaData
import me.belnovo.m4.model_23.MenuItemType
import me.belnovo.m4.navigation.NavigationDependencies.navigationIdOf
import me.belnovo.m4.page_bookmarks.BookmarksPageFragment
import me.belnovo.m4.page_country.CountryDetailsPageFragment
import me.belnovo.m4.page_f1_scores.F1ScoresPagerFragment
import me.belnovo.m4.page_schedule.paris_24.DailyResultsPageFragment
import me.belnovo.m4.page_sport_selector.skin_paris_24.SportSelectorFragment_Paris_24
import me.belnovo.m4.views.LabelFragment

class DefaultNavigationItemProvider : NavigationItemProvider {

    override fun provideItem(menuItem: MenuItem): NavigationItem = when (menuItem.type) {
        // The lambda runs on selection and switches the edition to the given skin. EB_2024 works
        // the same way with EURO_24.
        MenuItemType.M4 -> NavigationItem.create(
                { M4SCommands.changeEdition(Skin.DEFAULT, true) },
                navigationIdOf(menuItem))

        MenuItemType.SAVED_CONTENT -> bookmarkPage(menuItem)
        MenuItemType.EPG -> epgPage(menuItem)
        // menuPage may return null; the placeholder keeps this branch from ever yielding null.
        MenuItemType.MENU -> menuPage(menuItem) ?: placeholderNavigationItem(menuItem)
        MenuItemType.PAGINATOR -> paginatorPage(menuItem)
        MenuItemType.COVER -> coverPage(menuItem)
        MenuItemType.INTERNAL_URL -> webViewPage(menuItem)
        MenuItemType.EB_2024 -> NavigationItem.create(
                { M4SCommands.changeEdition(Skin.EURO_24, true) }, navigationIdOf(menuItem))
        MenuItemType.SCHEDULE -> schedulePage(menuItem)

        MenuItemType.LIVE -> NavigationItem.create(
                { M4SCommands.displayChannelDialog() }, navigationIdOf(menuItem))
        MenuItemType.CONTENT_TYPE -> contentPage(menuItem)
        MenuItemType.F1_SCHEDULE -> NavigationItem.create(
                { F1IndexDialog.showForMenu(F1IndexType.SCHEDULE) }, navigationIdOf(menuItem))

        MenuItemType.F1_DRIVERS ->  NavigationItem.create(
                { F1IndexDialog.showForMenu(F1IndexType.DRIVERS) }, navigationIdOf(menuItem))
        MenuItemType.F1_TEAMS -> NavigationItem.create(
                { F1IndexDialog.showForMenu(F1IndexType.TEAMS) }, navigationIdOf(menuItem))
        // No navigation id is derived from the menu item here; the fragment's own setup is used
        // instead.
        MenuItemType.F1_STANDINGS -> NavigationItem.create(F1ScoresPagerFragment.displaySetup)
        else -> placeholderNavigationItem(menuItem)
    }

    private fun contentPage(item: MenuItem): NavigationItem {
        // Only ContentTypeMetaData with one of the two known schemas opens a page. Any other
        // metadata or schema becomes a placeholder. The country page is always built with the
        // fixed arguments "HUN" and false.
        return when (val metaData = item.metaData) {
            is MenuItemMetaData.ContentTypeMetaData ->
                when (metaData.schema) {
                    "ODF_2024_SPORT" -> NavigationItem.create(
                            MainPageSetup({ SportSelectorFragment_Paris_24() }, item.name, navigationIdOf(item)))
                    "ODF_2024_COUNTRY" -> NavigationItem.create(
                            MainPageSetup({ CountryDetailsPageFragment("HUN", false) }, item.name, navigationIdOf(item)))
                    else -> placeholderNavigationItem(item)
                }
            else -> placeholderNavigationItem(item)
        }
    }

    private fun schedulePage(item: MenuItem): NavigationItem {
        // The results page is used only when the identifier matches exactly and the name is
        // non-null. Every other case, including a match with a null name, goes to
        // NavigationDependencies.schedulePage.
        return if (item.name != null && item.identifier == "M4/PARIS24#RESULTS") {
            NavigationItem.create(MainPageSetup({ DailyResultsPageFragment() }, item.name, navigationIdOf(item)))
        } else {
            NavigationDependencies.schedulePage(item)
        }
    }
    /**
     * Uses a fixed page title instead of item.name.
     */
    private fun bookmarkPage(item: MenuItem): NavigationItem =
        NavigationItem.create(
                MainPageSetup(
                        { BookmarksPageFragment() },
                        "Mentett tartalmak",
                        navigationIdOf(item),
                )
        )

    private fun webViewPage(item: MenuItem): NavigationItem = NavigationDependencies.webViewPage(item)

    // Shows a toast telling that the menu item has no content
    private fun placeholderNavigationItem(item: MenuItem) =
        NavigationItem.create(
                {
                    // A Toast needs a Context, which withContext provides when the action runs.
                    // The message embeds item.name.
                    M4SCommands.withContext { context ->
                        Toast.makeText(context, "A ${item.name} menüponthoz nem érhető el tartalom.", Toast.LENGTH_LONG).show()
                    }
                },
                navigationIdOf(item))

    /**
     * Only the navigation id is passed on, not the menu item itself.
     */
    private fun epgPage(item: MenuItem): NavigationItem = NavigationDependencies.epgPage(navigationIdOf(item))

    private fun menuPage(item: MenuItem): NavigationItem? = NavigationDependencies.menuPage(item)

    private fun paginatorPage(item: MenuItem): NavigationItem = NavigationDependencies.paginatorPage(item)

    private fun coverPage(item: MenuItem): NavigationItem = NavigationDependencies.coverPage(item)
}

/**
 * Builds a LabelFragment titled with the item's name; the second parameter is never read.
 */
private fun labelFragment(item: MenuItem, v: Void?): LabelFragment =
        LabelFragment(item.name)
