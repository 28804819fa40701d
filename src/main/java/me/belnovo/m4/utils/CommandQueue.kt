/*
 * Runs operations against one registered observer only while its lifecycle owner is at or above
 * lowestStateOfExecution, and queues them otherwise. Registering detaches the previous owner and
 * flushes the queue at once if the new owner is already active. Later events from that owner flush
 * it when their target state reaches the threshold. ON_DESTROY drops the owner and observer, so
 * posts queue until the next registration.
 */
package me.belnovo.m4.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

open class CommandQueue<T_Observer>(
    private val lowestStateOfExecution: Lifecycle.State = Lifecycle.State.STARTED
) : LifecycleEventObserver {

    /**
     * LiveData's value setter requires the main thread, so post and registerObserver must be
     * called there.
     */
    private val hasSuspendedOperations = MutableLiveData(false)

    fun invoke(operation: (T_Observer).() -> Unit) {
        post(operation)
    }

    private var observer: T_Observer? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private var isSuspended = false

    private val operationQueue = mutableListOf<T_Observer.() -> Unit>()

    fun registerObserver(lifecycleOwner: LifecycleOwner, observer: T_Observer) = lifecycleOwner.run {
        // Only DESTROYED sits below INITIALIZED, so a destroyed owner is ignored and the current
        // registration stays.
        if(lifecycle.currentState < Lifecycle.State.INITIALIZED) return@run
        this@CommandQueue.lifecycleOwner?.lifecycle?.removeObserver(this@CommandQueue)
        lifecycle.addObserver(this@CommandQueue)
        // This is set after addObserver, so catch-up events from a new owner don't match in
        // onStateChanged; the check below flushes instead.
        this@CommandQueue.lifecycleOwner = lifecycleOwner
        this@CommandQueue.observer = observer
        if(this.lifecycle.currentState >= lowestStateOfExecution) {
            postQueuedOperations()
        }
    }

    fun post(operation: T_Observer.() -> Unit) {
        this.let {
            if(observer == null) return@let

            val currentState = lifecycleOwner?.lifecycle?.currentState ?: return@let

            if(currentState < lowestStateOfExecution) return@let

            if(isSuspended) return@let

            observer?.run(operation)
            // Skips queuing; every failed check above falls through to the queue.
            return
        }

        operationQueue.add(operation)
        hasSuspendedOperations.value = true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when {
            lifecycleOwner == source -> {
                if(event.targetState >= lowestStateOfExecution && operationQueue.isNotEmpty() && !isSuspended) {
                    postQueuedOperations()
                }
                // ON_DESTROY targets DESTROYED, below any threshold, so nothing flushes before
                // clearing.
                if(event == Lifecycle.Event.ON_DESTROY) {
                    lifecycleOwner = null
                    observer = null
                }
            }
        }
    }

    private fun postQueuedOperations() {
        for(action in operationQueue) {
            observer?.run(action)
        }
        operationQueue.clear()
        hasSuspendedOperations.value = false;
    }

    /**
     * Returns null with no observer, whatever the lifecycle state.
     */
    fun <T> get(operation: T_Observer.() -> T) : T? {
        return observer?.run(operation)
    }

}
