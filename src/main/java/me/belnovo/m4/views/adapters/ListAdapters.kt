/*
 * Shared ConcatAdapter config: the child adapters' view type ids pass through without remapping.
 */
package me.belnovo.m4.views.adapters

import androidx.recyclerview.widget.ConcatAdapter

val KEEP_VIEW_TYPES = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
