package me.belnovo.m4.data_23

import com.google.common.collect.MapMaker
import me.belnovo.m4.api_23.type.Application
import me.belnovo.m4.graphql.queries.GetMenusTask
import me.belnovo.m4.model_23.Menu
import me.belnovo.m4.model_23.MenuItem
import me.belnovo.m4.model_23.MenuItemMetaData
import me.belnovo.m4.utils.Mediator
import me.belnovo.m4.utils.transform
import java.util.concurrent.ConcurrentMap

/**
 * Holds the menus and indexes their items by identifier.
 */
object MenuRepository: ItemStore<List<Menu>>(
    emptyList(), itemLoader = { GetMenusTask.invoke(Application.M4) }, cachedValueOnError = true
) {
    /**
     * Mediators for single menus by menu ID, with weakly held values.
     */
    private val itemAccessors: ConcurrentMap<String, Mediator<Menu?>> = MapMaker().weakValues().makeMap()

    // Filled only by setValue and never cleared, so items from earlier menu lists stay indexed.
    // Items without an identifier share one key, and only the last of them is kept.
    private val menuItemMap = mutableMapOf<String, MenuItem>()

    // The stored value is set before indexing. A null list leaves the index unchanged.
    override fun setValue(value: List<Menu>?) {
        super.setValue(value)
        value?.forEach { menu ->
            menu.items.forEach { menuItem ->
                with(menuItem) { menuItemMap[identifier ?: ""] = this }
            }
        }
    }

    // Returns null until menus have been set, or when the identifier is unknown.
    @JvmStatic
    fun getMenuItem(menuItemId: String) = menuItemMap[menuItemId]

    // One mediator per menu ID is reused while it is held elsewhere. Weak values let unused ones
    // be collected and rebuilt on the next call.
    operator fun get(menuId: String): Mediator<Menu?> = itemAccessors.computeIfAbsent(menuId) {
        transform(this) { list -> list?.firstOrNull { it.id == menuId } }
    }

    /**
     * True if a cover menu item refers to the cover with [coverId].
     */
    @JvmStatic
    fun coverIncludesBreakingNews(coverId: String) = menuItemMap.values.any {
        // Both the navigation ID and the cover ID must match.
        navigationIdOf(it) == "COVER"
        && (it.metaData as? MenuItemMetaData.CoverMetaData)?.coverId == coverId
    }

    /**
     * The part of the identifier after the last "#" ("M4/TOP_MENU#COVER" gives "COVER"), as the
     * navigation names its pages; box-utca items are put under "BOXUTCA/".
     */
    @JvmStatic
    fun navigationIdOf(menuItem: MenuItem): String {
        val template = menuItem.identifier?.split("#") ?: listOf("")
        val navigationId = template.lastOrNull() ?: ""
        return if (template.size > 1 && template.first() == "M4/BOXUTCA") "BOXUTCA/$navigationId" else navigationId
    }

    // Null when the list is null or no menu has this ID.
    suspend fun getOrLoadMenu(id: String) = getOrLoad()?.firstOrNull { it.id == id }
    /**
     * An item identifier names its menu before the "#": "M4/TOP_MENU#COVER" is the item COVER of
     * the menu "M4/TOP_MENU".
     */
    suspend fun getOrLoadMenuItem(id: String) = id.substringBefore('#').trim().let { menuId ->
        getOrLoadMenu(menuId)?.items?.firstOrNull { it.identifier == id }
    }
}
