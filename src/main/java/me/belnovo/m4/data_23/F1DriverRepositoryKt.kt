package me.belnovo.m4.data_23

import me.belnovo.m4.model_23.F1Driver

// Keeps the driver with the lowest order from each team
val filterByOrder: List<F1Driver>.() -> List<F1Driver> = {
    groupBy { it.teamId }
        .values
        .map { driversInTeam ->
            driversInTeam
                .sortedBy { it.order }
                .firstOrNull()
        }
        .filterNotNull()
}

/**
 * Drops drivers whose position is null and keeps the rest in their original order.
 */
val filterByNonNullPosition: List<F1Driver>.() -> List<F1Driver> = {
    filter {
        it.position != null
    }
}
