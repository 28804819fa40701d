/*
 * Holds the menu ids and the scroll-hiding flag for one navigation domain. default is a getter, so
 * every read builds a new instance from the current skin. A skin missing from either id map yields
 * a null id.
 */
package me.belnovo.m4.navigation

import me.belnovo.m4.api.ApiDependencies
import me.belnovo.m4.data.DataContext

data class MenuConfiguration(
    val topMenuId: String?,
    val bottomMenuId: String?,
    val secondaryMenuId: String?,
    val hideTopMenuOnContentScroll: Boolean
) {

    companion object {
        val default: MenuConfiguration
            get() = MenuConfiguration(
                topMenuId = ApiDependencies.topMenuIds[DataContext.currentSkin()],
                bottomMenuId = ApiDependencies.bottomMenuIds[DataContext.currentSkin()],
                secondaryMenuId = null,
                hideTopMenuOnContentScroll = false
            )
    }
}
