/*
 * Maps a display-options fragment to a model that implements ICoverItemDisplayOptions. It turns
 * nullable flags into plain booleans and groups the feature type, related display mode and side
 * lines into one EmphasisOptions.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TCoverItemDisplayOptions
import me.belnovo.m4.api_23.type.CoverTitleType

open class CoverItemDisplayOptions(
    private val coverTitle: String?,
    override val coverTitleType: CoverTitleType?,
    private val emphasisOptions: EmphasisOptions,
    private val themeLabel: String?,
    private val showCategory: Boolean,
    override val showListImage: Boolean,
    private val showCoverLead: Boolean,
    private val coverRelatedShowLead: Boolean,
    override val highlightingLayerType: String?,
    override val showEmbedMediaType: Boolean,
) : ICoverItemDisplayOptions {

    companion object {
        fun of(tCoverItemDisplayOptions: TCoverItemDisplayOptions): CoverItemDisplayOptions {
            return CoverItemDisplayOptions(
                tCoverItemDisplayOptions.coverTitle(),
                tCoverItemDisplayOptions.coverTitleType(),
                EmphasisOptions(
                    tCoverItemDisplayOptions.coverFeatureType() ?: "",
                    tCoverItemDisplayOptions.coverRelatedDisplayMode()?.let {
                        // Mode strings are matched without regard to case, and unknown ones become
                        // NORMAL.
                        CoverRelatedDisplayMode.of(it)
                    },
                    SideLines.of(tCoverItemDisplayOptions.sideLines()?.fragments()?.tSideLines())
                ),
                tCoverItemDisplayOptions.themeLabel(),
                tCoverItemDisplayOptions.showCategory() == true,
                tCoverItemDisplayOptions.showListImage() == true,
                tCoverItemDisplayOptions.showCoverLead() == true,
                tCoverItemDisplayOptions.coverRelatedShowLead() == "true",
                tCoverItemDisplayOptions.highlightingLayerType(),
                showEmbedMediaType = tCoverItemDisplayOptions.showEmbedMediaType() ?: false
            )
        }
    }
}
