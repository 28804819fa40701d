/*
 * Caches singly fetched circuits in itemMap beside a full list sorted by start. initialValue for a
 * key falls back to the list entry with that id, and the list's getValue substitutes itemMap
 * circuits by id.
 */
package me.belnovo.m4.data_23

import me.belnovo.m4.graphql.queries.FindF1CircuitTask
import me.belnovo.m4.graphql.queries.GetF1CircuitsTask
import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.utils.listSize

object F1CircuitRepository : KeyValueStore<String, Circuit?>() {

    private val itemMap = mutableMapOf<String, Circuit?>()

    override fun initialValue(key: String): Circuit? {
        return circuitList.value?.firstOrNull { it.id == key }
    }

    override fun itemLoader(key: String): suspend () -> Circuit? {
        return {
            FindF1CircuitTask(key)
                .also { itemMap[key] = it }
        }
    }

    /**
     * Uses the same 10_000 ms value as circuitList's throttleMillis.
     */
    override fun refreshThrottleMillis(): Long = 10_000L

    val circuitList: ItemStore<List<Circuit>> = object : ItemStore<List<Circuit>>(
        initialValue = emptyList(),
        throttleMillis = 10_000L,
        itemLoader = {
            GetF1CircuitsTask()
                .sortedBy { it.start }
                .takeIf { it.listSize() > 0 }
        }
    ) {
        override fun getValue(): List<Circuit>? = super.getValue()?.map { itemMap[it.id] ?: it }
    }

}
