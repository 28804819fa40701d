package me.belnovo.m4.views.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * The ItemCallback for lists of [ListItemDescriptor]s: each question is answered by the old item
 * itself (areItemsTheSame, areContentsTheSame, getChangePayload). Items of different descriptor
 * classes are never the same item; the descriptors compare only their own kind (they cast the
 * other item), and DiffUtil asks about contents only for items that are the same.
 */
class DefaultDiffCallback<T : ListItemDescriptor> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.areItemsTheSame(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.areContentsTheSame(newItem)

    override fun getChangePayload(oldItem: T, newItem: T): Any? = oldItem.getChangePayload(newItem)
}
