/*
 * Turns a polymorphic TMenuItemMetaData fragment into one of five sealed variants. The variant is
 * chosen by the __typename string, and its fields are read through the matching asX() view.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TMenuItemMetaData

sealed interface MenuItemMetaData {
    data class ContentTypeMetaData(val schema: String?, val id: String?) : MenuItemMetaData
    data class MenuMetaData(val menuIdentifier: String?) : MenuItemMetaData
    data class CoverMetaData(val coverId: String?) : MenuItemMetaData
    data class InternalUrlMetaData(val url: String?) : MenuItemMetaData
    data class ExternalUrlMetaData(val url: String?) : MenuItemMetaData

    companion object {
        /**
         * An unknown __typename gives null, so the result is a nullable MenuItemMetaData and
         * MenuItem stores null metadata. If the matching asX() view is null, the variant is still
         * built, with null fields.
         */
        fun of(tMenuItemMetaData: TMenuItemMetaData) = when (tMenuItemMetaData.__typename()) {
            "ContentTypeMetaData" -> ContentTypeMetaData(
                tMenuItemMetaData.asContentTypeMetaData()?.schema(),
                tMenuItemMetaData.asContentTypeMetaData()?.id()
            )
            "MenuMetaData" -> MenuMetaData(tMenuItemMetaData.asMenuMetaData()?.menuIdentifier())
            "CoverMetaData" -> CoverMetaData(tMenuItemMetaData.asCoverMetaData()?.coverId())
            "InternalUrlMetaData" -> InternalUrlMetaData(tMenuItemMetaData.asInternalUrlMetaData()?.url())
            "ExternalUrlMetaData" -> ExternalUrlMetaData(tMenuItemMetaData.asExternalUrlMetaData()?.url())
            else -> null
        }
    }
}
