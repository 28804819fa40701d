package me.belnovo.m4.data_23

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import me.belnovo.m4.utils.Console
import me.belnovo.m4.utils.Scheduler
import me.belnovo.m4.utils.Throttle
import me.belnovo.m4.utils.toEpochMillis
import org.threeten.bp.LocalDateTime

/**
 * Utility class serving as a 'live data' to enabling easy monitoring of data.
 *
 * @param cachedValueOnError: if loading an item produces an error, the item will remain cached and
 *     the store will continue to report [valid cached results][hasValidCachedResult]
 *
 * @param cachedValueOnNull: treats a `null` result from the loader as an error if another result
 *     was previously retrieved and is cached. The [refresh] action
 *     will cause an update to the [storeState], but the existing cached value will still exist.
 *
 * @param discardMillis: time to wait after all observers are detached before replacing the
 *     cached/stored value with the [initialValue] to free up memory
 * @param refreshMillis: time to continually refresh the stored value
 */
open class ItemStore<T>(
    private val initialValue: T,
    throttleMillis: Long = 500,
    private val cacheValidator: (item: T, lastRetrievalTimestampMillis: Long?) -> Boolean = AlwaysRefresh(),
    enabled: Boolean = true,
    private val itemLoader: suspend () -> T?,
    private val refreshAction: suspend (current: T) -> T? = { itemLoader() },
    private val cachedValueOnError: Boolean = true,
    private val cachedValueOnNull: Boolean = false,
    private val refreshMillis: Long = 0,
    private val discardMillis: Long = 0,
    private val onDiscarded: () -> Unit = {},
    tag: String = ""
) : MutableLiveData<T>(initialValue) {
    companion object {
        /**
         * MainScope dispatches on the main thread, which is why refreshStore can assign LiveData
         * values directly instead of posting them.
         */
        private val itemStoreScope: CoroutineScope = MainScope()
    }
    
    private val tag = tag.ifEmpty { javaClass.simpleName }
    private var isEnabled: Boolean = enabled
    private var resultRetrievalTimestamp: Long? = null
    
    val error = MutableLiveData<Throwable?>(null)
    val refresh: Throttle
    private val refreshScheduler = Scheduler { refresh.invokeNow() }
    private val discardScheduler = Scheduler {
        this.value = initialValue
        this.resultRetrievalTimestamp = null
        this.storeState.value = StoreState.INITIALIZING
        onDiscarded()
    }
    
    init {
        this.refresh = Throttle(throttleMillis) {
            if (shouldRefreshValue()) {
                refreshStore()
            }
        }
    }
    
    // Skips refreshing while a load is in flight, so two loads never overlap through this path.
    private fun shouldRefreshValue() = this.isEnabled && !this.storeState.value!!.isLoading() && ! hasValidCachedResult()
    @Suppress("UNCHECKED_CAST")
    private fun hasValidCachedResult() = hasValidResult() && cacheValidator(this.value as T, this.resultRetrievalTimestamp)
    private fun hasValidResult() = this.resultRetrievalTimestamp != null
    
    /**
     * Gets the stored value. If the current result has not been loaded, or the loaded result is not
     * considered [valid][hasValidCachedResult], the [itemLoader] will be invoked and return to current
     * result will be reported when completed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    suspend fun getOrLoad(forceRefresh: Boolean = false): T = suspendCoroutine { continuation ->
        if (this.storeState.value != StoreState.READY || forceRefresh) {
            // Resumes with whatever value is stored after the attempt. On failure this is the
            // cached value or initialValue.
            refreshStore().invokeOnCompletion { continuation.resume(this.value as T) }
        }
        else {
            continuation.resume(this.value as T)
        }
    }
    
    val storeState = MutableLiveData(StoreState.INITIALIZING)
    @Suppress("UNCHECKED_CAST")
    private fun refreshStore() = itemStoreScope.async {
        this@ItemStore.storeState.value = if (hasValidResult()) StoreState.REFRESHING else StoreState.LOADING
        this@ItemStore.error.value = null
        try {
            val nextValue = if (hasValidResult()) refreshAction(this@ItemStore.value as T) else itemLoader()
            // When cachedValueOnNull is false, a null result is stored and stamped like any other
            // value, and counts as a valid result.
            if (nextValue == null &&  cachedValueOnNull) {
                this@ItemStore.storeState.value = if (hasValidResult()) StoreState.READY_COULD_NOT_REFRESH else StoreState.ERROR
            }
            else {
                this@ItemStore.value = nextValue
                // The timestamp marks a result as retrieved. From then on, refreshAction is used
                // instead of loader, and cacheValidator decides validity.
                this@ItemStore.resultRetrievalTimestamp = LocalDateTime.now().toEpochMillis()
                this@ItemStore.storeState.value = StoreState.READY
            }
        }
        catch (err: Throwable) {
            this@ItemStore.error.value = err
            if (this@ItemStore.cachedValueOnError) {
                this@ItemStore.storeState.value = if (hasValidResult()) StoreState.READY_COULD_NOT_REFRESH else StoreState.ERROR
            }
            else {
                // Clearing the timestamp makes the next attempt use loader again and report
                // LOADING instead of REFRESHING.
                this@ItemStore.value = this@ItemStore.initialValue
                this@ItemStore.resultRetrievalTimestamp = null
                this@ItemStore.storeState.value = StoreState.ERROR
            }
        }
    }
    
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // A new observer cancels a pending discard so the value is not reset while watched.
        discardScheduler.cancel()
        refresh.invoke()
    }
    
    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(observer)
        discardScheduler.cancel()
        refresh.invoke()
    }
    
    override fun onActive() {
        Console.log { "$tag active" }
        if (refreshMillis > 0) {
            // Periodic refresh only runs while observed, and each tick is still gated by
            // shouldRefreshValue.
            refreshScheduler.schedule(refreshMillis, refreshMillis)
        }
    }
    
    override fun onInactive() {
        // Drops a pending throttled refresh once nobody is observing.
        refresh.cancelScheduledAction()
        Console.log { "$tag inactive" }
        refreshScheduler.cancel()
        if (discardMillis > 0) {
            discardScheduler.schedule(discardMillis)
        }
    }
    
    fun setEnabled(enabled: Boolean) {
        if (this.isEnabled != enabled) {
            this.isEnabled = enabled
            if (hasObservers()) {
                // When disabling, this check runs but shouldRefreshValue returns false, so nothing
                // loads.
                this.refresh.invokeNow()
            }
        }
    }
}
