/*
 * Wraps the EPG tab settings from a TTabConfig fragment. Equality, hashing and toString all
 * delegate to that single EPGTabConfig.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TTabConfig

class TabConfig(
    val epgTabConfig: EPGTabConfig
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabConfig) return false

        if (epgTabConfig != other.epgTabConfig) return false

        return true
    }

    override fun hashCode(): Int {
        return epgTabConfig.hashCode()
    }

    override fun toString(): String {
        return "TabConfig(epgTabConfig=$epgTabConfig)"
    }

    companion object {
        /**
         * Passes tTabConfig.epg() straight to EPGTabConfig.of with no checks here, so every
         * conversion rule for the EPG part lives in that factory.
         */
        fun of(tTabConfig: TTabConfig): TabConfig {
            return TabConfig(
                epgTabConfig = EPGTabConfig.of(tTabConfig.epg())
            )
        }
    }
}
