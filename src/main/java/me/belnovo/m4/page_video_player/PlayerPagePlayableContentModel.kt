/*
 * Holds an optional publication and whether it plays as overlay content.
 */
package me.belnovo.m4.page_video_player

import me.belnovo.m4.models.PublicationModel

internal data class PlayerPagePlayableContentModel(
        val publicationModel: PublicationModel?,
        val isOverlayContent: Boolean
)
