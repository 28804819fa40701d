/*
 * Base for list items, with identity and content checks; the change payload defaults to the new
 * item.
 */
package me.belnovo.m4.views.adapters

abstract class ListItemDescriptor {
    abstract fun areItemsTheSame(other: ListItemDescriptor): Boolean
    abstract fun areContentsTheSame(other: ListItemDescriptor): Boolean
    open fun getChangePayload(newItem: ListItemDescriptor): Any? {
        return newItem
    }
}
