/*
 * Page fragment for one sport category: the menu item id is stored in the arguments, and once the
 * view exists the category is loaded and its sport icon is set on the page title.
 */
package me.belnovo.m4.page_sport_category

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.model_23.SportCategory
import me.belnovo.m4.pages_common.PublicationListFragment23

class SportCategoryPageFragment : PublicationListFragment23 {
    constructor() : super()
    constructor(sportCategoryMenuId: String) : this() {
        // Kept in the arguments so a fragment rebuilt through the empty constructor still has the
        // id.
        arguments = bundleOf("AK_MENU_ITEM_ID" to sportCategoryMenuId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataContext.get().sportCategoryStore.loadSportCategory(
            menuItemId,
            { category: SportCategory ->
                pageTitleSegment.setIconRes(
                    DataContext.get().sportCategoryStore.sportIconResId(category, Skin.forContext(requireContext()))
                )
            },
        )
    }
}
