/*
 * Wraps a TBreakingNews fragment as converted content plus display options.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TBreakingNews

data class BreakingNews(val content: Content?,
                        val displayOptions: BreakingNewsDisplayOptions?) {
    companion object {
        fun of(tBreakingNews: TBreakingNews): BreakingNews {
            // content goes through the top-level convert function on the tAnyContent fragment.
            // Either field stays null when any step of its fragment chain is null.
            return BreakingNews(
                    content = tBreakingNews.item()?.fragments()?.tAnyContent()?.let(::convert),
                    displayOptions = tBreakingNews.displayOptions()?.fragments()?.tBreakingDisplayOptions()?.let(BreakingNewsDisplayOptions::of)
            )
        }
    }
}
