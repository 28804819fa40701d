/*
 * Contract for an index row: display text, a highlight flag, the subject a tap selects, and where
 * touches record their position.
 */
package me.belnovo.m4.dialog_f1_index

import androidx.lifecycle.MutableLiveData
import me.belnovo.m4.views.adapters.ListItemDescriptor

abstract class F1IndexItemVM : ListItemDescriptor() {

    abstract val title: String?
    abstract val subtitle: String?
    abstract val isHighlighted: Boolean
    abstract val subject: Any?
    abstract val selectionTracker: MutableLiveData<Int?>?

    override fun areContentsTheSame(other: ListItemDescriptor) = false
}
