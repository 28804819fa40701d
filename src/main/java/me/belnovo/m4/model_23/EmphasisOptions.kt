/*
 * Derives title and thumbnail emphasis flags from a comma-separated string of feature codes and an
 * optional related-display mode.
 */
package me.belnovo.m4.model_23

class EmphasisOptions(
  private val coverFeatureType: String,
  private val coverRelatedDisplayMode: CoverRelatedDisplayMode?,
  private val sideLines: SideLines,
) {
  /**
   * An empty string yields no codes; otherwise each part must parse as an integer, so "7,9" gives
   * [7, 9] while " 9" or a trailing comma throws NumberFormatException.
   */
  private val displayFeatureTypes: List<Int> =
    if (coverFeatureType.isEmpty()) listOf() else coverFeatureType.split(",").map { it.toInt() }
  private val titleCaps: Boolean = displayFeatureTypes.contains(9)
  private val titleHighlight: Boolean =
    displayFeatureTypes.contains(7) || coverRelatedDisplayMode == CoverRelatedDisplayMode.HIGHLIGHTED
  private val titleMainColor: Boolean = displayFeatureTypes.contains(8)
  private val titleUpscale: Boolean = displayFeatureTypes.contains(8)
  private val titleDownscale: Boolean = coverRelatedDisplayMode == CoverRelatedDisplayMode.SMALL
  private val thumbnailEmphasis = ThumbnailColoringEmphasis.of(displayFeatureTypes)
}
