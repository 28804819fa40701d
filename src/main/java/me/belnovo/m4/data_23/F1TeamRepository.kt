/*
 * Holds the team list in a store that reloads it at most once a minute. It also exposes a mediated
 * list in which each team carries its matching drivers, built from this store and the active
 * drivers.
 */
package me.belnovo.m4.data_23

import kotlin.time.Duration.Companion.minutes
import me.belnovo.m4.graphql.queries.GetF1TeamsTask
import me.belnovo.m4.model_23.F1Driver
import me.belnovo.m4.model_23.F1Team
import me.belnovo.m4.utils.Mediator
import me.belnovo.m4.utils.listSize
import me.belnovo.m4.utils.mediate

/**
 * A load whose listSize is not positive becomes null, so any earlier teams stay cached and the
 * state moves to READY_COULD_NOT_REFRESH.
 */
object F1TeamRepository : ItemStore<List<F1Team>?>(
    initialValue = mutableListOf(),
    throttleMillis = 1.minutes.inWholeMilliseconds,
    itemLoader = {
        GetF1TeamsTask.invoke().takeIf { listSize(it) > 0 }
    },
    cachedValueOnNull = true
) {
    val teamsWithActiveDrivers: Mediator<List<F1Team>> = this.mediate(F1DriverRepository.activeDrivers) { teams, drivers -> mergeDriversIntoTeams(teams, drivers) }

    // Sets each team's drivers in place. Ids with no matching driver are dropped, and teams with a
    // null order sort as 0.
    private fun mergeDriversIntoTeams(teams: List<F1Team>?, drivers: List<F1Driver>?): List<F1Team> = (teams ?: listOf())
        .map { team ->
            (team.driverIds.mapNotNull { driverId -> drivers?.firstOrNull { driver -> driver.id == driverId } }).let { teamDrivers ->
                team.also { it.drivers = teamDrivers.sortedBy { it.order } }
            }
        }.sortedBy { it.order ?: 0 }
}
