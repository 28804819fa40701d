/*
 * Adapts breaking-news display settings to the shared ICoverItemDisplayOptions interface by
 * delegation and adds only breakingLabel. The companion of() builds a CoverItemDisplayOptions,
 * with nested EmphasisOptions and SideLines, from the fragment and wraps it. Callers that handle
 * cover items can then read it like any other.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TBreakingDisplayOptions

/**
 * Every ICoverItemDisplayOptions member is forwarded to coverItemDisplayOptions through Kotlin's
 * by delegation. The delegate is a private val, so it cannot be replaced or reached from outside.
 */
class BreakingNewsDisplayOptions(
        private val coverItemDisplayOptions: ICoverItemDisplayOptions,
        val breakingLabel: String?
) : ICoverItemDisplayOptions by coverItemDisplayOptions {
    companion object {
        /**
         * SideLines.of gets null when the fragment has no sideLines. coverTitle, coverTitleType,
         * themeLabel, highlightingLayerType and breakingLabel pass through nullable. For example,
         * showCategory null with showListImage true yields false and true.
         */
        fun of(tBreakingDisplayOptions: TBreakingDisplayOptions): BreakingNewsDisplayOptions {
            // Missing flags turn false through == true. A missing coverFeatureType becomes "".
            // Breaking news has no related items, so their display mode and lead flag are unset,
            // and it shows no embedded media type.
            return BreakingNewsDisplayOptions(
                    coverItemDisplayOptions = CoverItemDisplayOptions(
                            coverTitle = tBreakingDisplayOptions.coverTitle(),
                            coverTitleType = tBreakingDisplayOptions.coverTitleType(),
                            emphasisOptions = EmphasisOptions(
                                    coverFeatureType = tBreakingDisplayOptions.coverFeatureType() ?: "",
                                    coverRelatedDisplayMode = null,
                                    sideLines = SideLines.of(
                                            tBreakingDisplayOptions.sideLines()?.fragments()?.tSideLines()
                                    )
                            ),
                            themeLabel = tBreakingDisplayOptions.themeLabel(),
                            showCategory = tBreakingDisplayOptions.showCategory() == true,
                            showListImage = tBreakingDisplayOptions.showListImage() == true,
                            showCoverLead = tBreakingDisplayOptions.showCoverLead() == true,
                            coverRelatedShowLead = false,
                            highlightingLayerType = tBreakingDisplayOptions.highlightingLayerType(),
                            showEmbedMediaType = false
                    ),
                    breakingLabel = tBreakingDisplayOptions.breakingLabel()
            )
        }
    }
}
