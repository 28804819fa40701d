/*
 * Describes one action row. Its identity is a hash of minute, type and player name, and its
 * contents count as the same whenever the last-row flag matches.
 */
package me.belnovo.m4.page_video_player.content_actionlist

import java.util.Objects

import me.belnovo.m4.model_23.DataFeedAction
import me.belnovo.m4.views.adapters.ListItemDescriptor

class ActionListItemVM(val action: DataFeedAction, val isLastItem: Boolean) : ListItemDescriptor() {
    override fun areContentsTheSame(other: ListItemDescriptor) =
        other is ActionListItemVM && isLastItem == other.isLastItem

    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        return this.sectionUId() == (other as ActionListItemVM).sectionUId()
    }

    fun sectionUId(): Int {
        // Two actions that share all three fields are treated as the same item.
        return Objects.hash(action.min, action.type, action.playerName)
    }
}
