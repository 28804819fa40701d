package me.belnovo.m4.api

import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.api_23.type.Platform
import me.belnovo.m4.appearance.Skin

/**
 * What the app tells the backend about itself in its GraphQL requests (the application and the
 * platform), and the identifiers of the server-side menus that each skin shows: the top bar, the
 * bottom bar, the hamburger drawer, and the menu of sport categories.
 *
 * Menu identifiers are "<APPLICATION or skin>/<MENU>", e.g. "M4/TOP_MENU" for the default skin;
 * the menus themselves come from GetMenusQuery (data_23/MenuRepository).
 */
object ApiDependencies {

    /** Application that the requests (menus, breaking news, search, push) are scoped to. */
    val gqlApplication: Application = Application.M4

    /** Platform sent with the version check and the push subscription. */
    val gqlPlatform: Platform = Platform.ANDROID

    private fun menuIds(menu: String): Map<Skin, String> =
        Skin.values().associateWith { skin -> "${menuPrefix(skin)}/$menu" }

    /**
     * The EURO 2024 and Paris 2024 editions' drawer and bottom menus, as their items' identifiers
     * name them ("M4/PARIS24#RESULTS", "M4/PARIS24_BOTTOM_MENU#COVER", "M4/EB2024#TABELLA").
     */
    private val editionMenuIds = mapOf(Skin.EURO_24 to "M4/EB2024", Skin.PARIS_24 to "M4/PARIS24")

    private fun menuPrefix(skin: Skin): String =
        if (skin == Skin.DEFAULT) gqlApplication.name else skin.name

    /** Menu of the hamburger drawer, per skin. */
    val hamburgerMenuIds: Map<Skin, String> = menuIds("HAMBURGER_MENU") + editionMenuIds

    /** Menu of the top navigation bar, per skin. */
    val topMenuIds: Map<Skin, String> = menuIds("TOP_MENU")

    /** Menu of the bottom navigation bar, per skin. */
    val bottomMenuIds: Map<Skin, String> = menuIds("BOTTOM_MENU") + editionMenuIds.mapValues { it.value + "_BOTTOM_MENU" }

    /** Menu listing the sport categories (sport selector, sport category store). */
    val sportCategoriesMenuId: String = "${gqlApplication.name}/SPORT_CATEGORIES_MENU"
}
