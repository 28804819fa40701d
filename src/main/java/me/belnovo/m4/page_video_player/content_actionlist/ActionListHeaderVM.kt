/*
 * Wraps a DataFeed as a header list item whose contents always count as unchanged; identity
 * compares the datafeeds' hash codes.
 */
package me.belnovo.m4.page_video_player.content_actionlist

import me.belnovo.m4.model_23.DataFeed
import me.belnovo.m4.views.adapters.ListItemDescriptor

class ActionListHeaderVM(val datafeed: DataFeed) : ListItemDescriptor() {
    override fun areContentsTheSame(other: ListItemDescriptor) = true

    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        return this.datafeed.hashCode() == (other as ActionListHeaderVM).datafeed.hashCode()
    }
}
