/*
 * Sentinel BreakingNews with no content, compared by identity to detect the unloaded state.
 */
package me.belnovo.m4.data_23

import me.belnovo.m4.model_23.BreakingNews

internal val BREAKING_NOT_INITIALIZED = BreakingNews(content = null, displayOptions = null)
