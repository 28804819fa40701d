/*
 * Pairs a flavour and an orientation as a value-equal key for margin lookups.
 */
package me.belnovo.m4.views.adapters

import me.belnovo.m4.utils.ScreenOrientation

data class HorizontalMarginKey(private val flavour: PublicationVH.Flavour, private val orientation: ScreenOrientation)
