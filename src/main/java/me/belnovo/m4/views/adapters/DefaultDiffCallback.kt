package me.belnovo.m4.views.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * The ItemCallback for lists of [ListItemDescriptor]s: each question is answered by the old item
 * itself (areItemsTheSame, areContentsTheSame, getChangePayload).
 */
class DefaultDiffCallback<T : ListItemDescriptor> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.areContentsTheSame(newItem)

    override fun getChangePayload(oldItem: T, newItem: T): Any? = oldItem.getChangePayload(newItem)
}
