/*
 * Turns an optional TTabConfig.Epg fragment into EPG tab display settings.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TTabConfig

data class EPGTabConfig(
  val displayEPGTab: Boolean,
  val displayedItems: Int,
  val showImage: Boolean,
) {
  companion object {
    /**
     * A null fragment hides the tab, falls back to 30 items and shows no image.
     */
    fun of(epg: TTabConfig.Epg?): EPGTabConfig {
      return EPGTabConfig(
        displayEPGTab = epg != null,
        displayedItems = epg?.displayedItems() ?: 30,
        showImage = epg?.showImage() == true,
      )
    }
  }
}
