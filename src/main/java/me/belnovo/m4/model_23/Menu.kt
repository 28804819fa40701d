/*
 * Converts a TMenu fragment into a Menu, using empty strings for a missing identifier or name.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TMenu

data class Menu(val id: String, val name: String, val items: List<MenuItem>) {
    companion object {
        /**
         * Items become MenuItem values first, then inactive ones are dropped; a null item list
         * gives an empty list.
         */
        fun of(tMenu: TMenu) = Menu(
            id = tMenu.identifier() ?: "",
            name = tMenu.name() ?: "",
            items = tMenu.items()?.map { MenuItem.of(it.fragments().tMenuItem()) }?.filter { it.active } ?: listOf()
        )
    }
}
