package me.belnovo.m4.data_23

/**
 * Used to present a [ItemStore] for each item in the store. From the usage site, the in-memory code
 * for creating and maintaining the [ItemStore]s is mostly abstracted. The inheriting class needs to
 * define how to load each value and how to manage the cache.
 *
 * This class doesn't handle persistence.
 */
abstract class KeyValueStore<T_Key, T_Value> {
    /**
     * One store per key. A store is removed again when it discards its value (after
     * [discardMillis] without observers), so with the default 0 it stays for the process.
     */
    private val itemMap = mutableMapOf<T_Key, ItemStore<T_Value>>()
    /**
     * The same store is returned for a key until it discards its value; after that a new one is
     * built, starting again from initialValue.
     */
    operator fun get(key: T_Key): ItemStore<T_Value> = itemMap.computeIfAbsent(key) { provideItemStore(key) }

    /**
     * The overridable settings are read each time a store is built, so they apply per new store.
     */
    private fun provideItemStore(key: T_Key) = ItemStore(
        initialValue(key),
        refreshThrottleMillis(),
        cacheValidator(),
        refreshMillis = refreshMillis(),
        itemLoader = itemLoader(key),
        discardMillis = discardMillis(),
        refreshAction = { value -> itemRefreshAction(key, value)() },
        cachedValueOnError = cachedValueOnError(),
        cachedValueOnNull = cachedValueOnNull(),
        onDiscarded = { itemMap.remove(key) },
        tag = "${javaClass.simpleName}[$key]"
    )

    /**
     * On its refresh, [ItemStore] loads using the function this returns. If not overridden, the
     * item is loaded again with [itemLoader].
     */
    open fun itemRefreshAction(key: T_Key, value: T_Value): suspend () -> T_Value = {
        itemLoader(key)()
    }

    /**
     * (Optional to override) If not overridden: always refreshes.
     */
    open fun cacheValidator(): (value: T_Value, lastTime: Long?) -> Boolean =
    AlwaysRefresh()

    /**
     * (Optional to override) Passed to [ItemStore] as its refresh interval.
     *
     * This is set to `0` by default.
     */
    open fun refreshMillis() = 0L

    /**
     * (Optional to override) Throttle interval for refreshes, in milliseconds.
     *
     * This is set to `500` by default.
     */
    open fun refreshThrottleMillis() = 500L

    /**
     * (Optional to override) Passed to [ItemStore] as its discard interval.
     *
     * This is set to `0` by default.
     */
    open fun discardMillis(): Long = 0L

    /**
     * Defines how to load this item.
     */
    abstract fun itemLoader(key: T_Key): suspend () -> T_Value

    /**
     * [ItemStore] needs a starting value. This defines what it returns while loading.
     */
    abstract fun initialValue(key: T_Key): T_Value

    /**
     * (Optional to override) Whether [ItemStore] keeps the cached value when loading fails.
     * `true` by default.
     */
    open fun cachedValueOnError() = true

    /**
     * (Optional to override) Whether [ItemStore] keeps the cached value when loading returns
     * `null`. `false` by default.
     */
    open fun cachedValueOnNull() = false
}
