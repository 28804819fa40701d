/*
 * Key pairing a channel id with a tab label, which the loader compares for exact equality with
 * related-content tab titles.
 */
package me.belnovo.m4.data

data class BestOfVODTabKey(
    val channelId: String,
    val tabLabel: String
)
