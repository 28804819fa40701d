package me.belnovo.m4.data_23

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import me.belnovo.m4.graphql.queries.GetF1DriversTask
import me.belnovo.m4.model_23.F1Driver
import me.belnovo.m4.model_23.F1Team
import me.belnovo.m4.utils.Mediator
import me.belnovo.m4.utils.listSize
import me.belnovo.m4.utils.mediate
import me.belnovo.m4.utils.transform

object F1DriverRepository : ItemStore<List<F1Driver>>(
    arrayListOf(),
    // A result is kept for a minute; observing the store loads it when missing or older.
    cacheValidator = CacheValidityByDuration(60_000L),
    itemLoader = {
        // An empty result counts as no data
        GetF1DriversTask.invoke().takeIf { it.listSize() > 0 }
    }
) {
    val activeDrivers: Mediator<List<F1Driver>> = transform(F1DriverRepository) { drivers ->
        drivers?.let { DriverFilter.ACTIVE.filter(it) } ?: emptyList()
    }

    // Derived directly from the driver and team repositories rather than from activeDrivers
    // Lazy, because F1TeamRepository's own initializer reads activeDrivers: built eagerly, the two
    // objects would each wait for the other's initialization.
    val activeDriversWithTeam: Mediator<List<F1Driver>> by lazy {
        F1DriverRepository.mediate(F1TeamRepository) { drivers, teams ->
            mergeTeamsIntoDrivers(drivers, teams)
        }
    }

    private fun mergeTeamsIntoDrivers(
        drivers: List<F1Driver>?,
        teams: List<F1Team>?,
        filter: DriverFilter = DriverFilter.ACTIVE
    ) : List<F1Driver> {
        val filteredDrivers = drivers?.let { filter.filter(it) } ?: emptyList()
        // Key sorts by team order, then driver order: team 2, driver 3 gives 2003. Driver orders
        // of 1000 or more would cross into the next team; missing orders count as 0.
        return filteredDrivers
            .map { driver ->
                driver.apply {
                    // Sets team on each driver object in place; no matching id, or no teams,
                    // leaves it null.
                    team = teams?.firstOrNull { it.id == driver.teamId }
                }
            }.sortedBy { driver ->
                (driver.team?.order ?: 0) * 1000 + (driver.order ?: 0)
            }
    }

    // Convenience method returning a combined result (async), not reactive
    suspend fun getOrLoadWithTeams(driverFilter: DriverFilter): List<F1Driver>? = coroutineScope {
        // Both loads start before either await, so they run concurrently.
        val driversDeferred = async { getOrLoad() }
        val teamsDeferred = async { F1TeamRepository.getOrLoad() }

        val drivers = driversDeferred.await()
        val teams = teamsDeferred.await()

        mergeTeamsIntoDrivers(drivers, teams, driverFilter)
    }
}
