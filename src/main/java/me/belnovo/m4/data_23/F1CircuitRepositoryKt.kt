/*
 * Returns the first index whose firstDayOfWeek(WEDNESDAY, end) is after today, otherwise
 * listSize() - 1. Each circuit checked must have a non-null end.
 */
@file:JvmName("F1CircuitRepositoryKt")

package me.belnovo.m4.data_23

import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.utils.firstDayOfWeek
import me.belnovo.m4.utils.listSize
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

fun List<Circuit>.indexOfRelevant(): Int = this.indexOfFirst { firstDayOfWeek(DayOfWeek.WEDNESDAY, it.end!!).isAfter(LocalDate.now()) }
    .takeIf { it != -1 }
    ?: this.listSize() - 1
