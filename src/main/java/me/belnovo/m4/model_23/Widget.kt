/*
 * Builds a display widget from a TWidget fragment. Title and type are copied, display options go
 * through WidgetDisplayOptions.of when present, and each item fragment becomes a CoverItem. The
 * class compares, hashes and prints all four fields.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TWidget
import me.belnovo.m4.api_23.type.WidgetType

class Widget(
    val title: String?,
    val type: WidgetType?,
    val widgetDisplayOptions: WidgetDisplayOptions?,
    val items: List<@JvmSuppressWildcards CoverItem>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Widget) return false

        if (title != other.title) return false
        if (type != other.type) return false
        if (widgetDisplayOptions != other.widgetDisplayOptions) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (widgetDisplayOptions?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "Widget(title=$title, type=$type, widgetDisplayOptions=$widgetDisplayOptions, items=$items)"
    }

    companion object {
        /**
         * Each step in the display-options chain short-circuits to null, so a missing fragment
         * leaves widgetDisplayOptions null instead of failing.
         */
        fun of(tWidget: TWidget): Widget = Widget(
            title = tWidget.title(),
            type = tWidget.type(),
            widgetDisplayOptions = tWidget
                .displayOptions()
                ?.fragments()
                ?.tWidgetDisplayOptions()
                ?.let { WidgetDisplayOptions.of(it) },
            items = tWidget
                .items()
                ?.mapNotNull {
                    // Null items, items without a cover-item fragment, and items for which
                    // CoverItem.of returns null are all dropped. A null item list becomes an empty
                    // list, so items is never null.
                    it?.fragments()
                        ?.tCoverItem()
                        ?.let { CoverItem.of(it) }
                }
                ?: emptyList()
        )
    }
}
