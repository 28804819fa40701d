/*
 * Caches one value per key in a weak-valued Guava map, computing on a miss or after collection.
 */
package me.belnovo.m4.utils

import com.google.common.collect.MapMaker

class OnDemandMap<K, V>(
        private val valueProvider: (K) -> V
) {
    private val valueMap =
        MapMaker()
            .weakValues()
            .makeMap<K, V>()

    operator fun invoke(key: K): V =
        valueMap.computeIfAbsent(key, valueProvider::invoke)
}
