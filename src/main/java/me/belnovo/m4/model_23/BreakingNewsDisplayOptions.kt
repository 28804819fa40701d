package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TBreakingDisplayOptions

/**
 * Every ICoverItemDisplayOptions member is delegated to the wrapped instance. This class adds only
 * breakingLabel.
 */
class BreakingNewsDisplayOptions(
        private val coverItemDisplayOptions: ICoverItemDisplayOptions,
        val breakingLabel: String?
) : ICoverItemDisplayOptions by coverItemDisplayOptions {
    companion object {
        fun of(tBreakingDisplayOptions: TBreakingDisplayOptions): BreakingNewsDisplayOptions {
            // Missing flags turn false through == true. A missing coverFeatureType becomes "" for
            // emphasisType. The source field showCoverLead feeds coverLead, and sideLines is
            // passed on even when null.
            return BreakingNewsDisplayOptions(
                    coverItemDisplayOptions = CoverItemDisplayOptions(
                            coverTitle = tBreakingDisplayOptions.coverTitle(),
                            coverTitleType = tBreakingDisplayOptions.coverTitleType(),
                            emphasisOptions = EmphasisOptions(
                                    emphasisType = tBreakingDisplayOptions.coverFeatureType() ?: "",
                                    sideLines = SideLines.of(
                                            tBreakingDisplayOptions.sideLines()?.fragments()?.tSideLines()
                                    )
                            ),
                            themeLabel = tBreakingDisplayOptions.themeLabel(),
                            showCategory = tBreakingDisplayOptions.showCategory() == true,
                            showListImage = tBreakingDisplayOptions.showListImage() == true,
                            coverLead = tBreakingDisplayOptions.showCoverLead() == true,
                            highlightingLayerType = tBreakingDisplayOptions.highlightingLayerType()
                    ),
                    breakingLabel = tBreakingDisplayOptions.breakingLabel()
            )
        }
    }
}
