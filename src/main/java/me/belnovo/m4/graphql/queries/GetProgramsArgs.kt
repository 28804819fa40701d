/*
 * Pairs a channel id with a day; data-class equality makes equal pairs equal keys.
 */
package me.belnovo.m4.graphql.queries

import org.threeten.bp.LocalDate

data class GetProgramsArgs(val channelId: String, val date: LocalDate)
