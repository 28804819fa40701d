/*
 * Pairs each choice with a function that narrows a driver list.
 */
package me.belnovo.m4.data_23

import me.belnovo.m4.model_23.F1Driver

enum class DriverFilter(val filter: (List<F1Driver>) -> List<F1Driver>) {
    ACTIVE(filterByNonNullPosition),
    /**
     * distinctBy keeps the first copy per id, so filterByOrder's entries win.
     */
    SCORES({ drivers -> (filterByOrder(drivers) + filterByNonNullPosition(drivers)).distinctBy { it.id } });
}
