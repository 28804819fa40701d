/*
 * Keeps the back stack of DisplaySetups and publishes the top one as LiveData. While the network
 * is reported down, a "no connection" page is shown in its place. Push and replace run in
 * launchOnMainScope and pass the setup through the registered interceptors, which may swap or
 * cancel it; pop, clear, reset and updateLayout act at once. currentDisplaySetup holds the real
 * top, and networkAwareCurrentDisplaySetup merges it with networkState; observers and
 * getCurrentDisplaySetup see only the merged value. The object follows the process lifecycle: it
 * creates a NetworkObserver on start and detaches it on stop.
 */
package me.belnovo.m4.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import me.belnovo.m4.M4SApplication
import me.belnovo.m4.utils.NetworkObserver
import me.belnovo.m4.utils.launchOnMainScope
import me.belnovo.m4.views.LabelFragment
import java.util.LinkedList

object PageStack : LifecycleEventObserver {

    internal val interceptors = ArrayList<PageStackInterceptor>()

    /**
     * Used as a stack: push, pop and peek all work at the head, so the first element is the
     * topmost setup.
     */
    internal val displaySetupStack = LinkedList<DisplaySetup>()
    internal val currentDisplaySetup = MutableLiveData<DisplaySetup?>()

    private val networkState = MutableLiveData<Boolean>()
    /**
     * Recomputed whenever either the real top setup or the network state changes.
     */
    private val networkAwareCurrentDisplaySetup = MediatorLiveData<DisplaySetup?>()
        .apply {
            addSource(currentDisplaySetup, ::onMediateDisplaySetup)
            addSource(networkState, ::onMediateNetworkState)
        }

    private var networkObserver: NetworkObserver? = null

    // One instance, so that detach removes the very observer that was attached.
    private val networkStateCallback = Observer<Boolean> { networkState.value = it }
    /**
     * The last network state seen by onMediateNetworkState; null until the first report arrives.
     */
    private var previousNetworkState: Boolean? = null

    init {
        // addObserver replays ON_START to a new observer when the process is already started, so
        // networkObserver is usually set by onStateChanged before the check below; the null check
        // keeps a second observer from being created.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        if (networkObserver == null && ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            networkObserver = NetworkObserver(
                M4SApplication.application,
                null,
                networkStateCallback
            )
        }
    }

    @JvmStatic
    fun get(): PageStack = this

    @JvmStatic
    fun groupParent(): DisplaySetup? = displaySetupStack.groupParent()

    fun addInterceptor(pageStackInterceptor: PageStackInterceptor) {
        if (interceptors.contains(pageStackInterceptor).not()) {
            interceptors += pageStackInterceptor
        }
    }

    fun clearDisplaySetupStack() {
        displaySetupStack.clear()
        // The null is forwarded by the mediator, or replaced by the no-connection page while
        // offline.
        currentDisplaySetup.value = null
    }

    /**
     * Removes all observers of [networkAwareCurrentDisplaySetup] that are tied to the supplied [lifecycleOwner].
     */
    fun detachObservers(lifecycleOwner: LifecycleOwner) {
        networkAwareCurrentDisplaySetup.removeObservers(lifecycleOwner)
    }

    fun getCurrentDisplaySetup(): DisplaySetup? = networkAwareCurrentDisplaySetup.value

    fun initializeIfNeeded(initialSetup: DisplaySetup) {
        // Only the first call on an empty stack has an effect. The push itself still goes through
        // pushDisplaySetup's launched block and its interceptors.
        if (displaySetupStack.isEmpty()) {
            pushDisplaySetup(initialSetup)
        }
    }

    fun observeDisplaySetup(lifecycleOwner: LifecycleOwner, observer: Observer<in DisplaySetup?>) {
        // Removing the observer first lets the same observer be re-registered with a new owner;
        // LiveData.observe throws if one observer instance is attached with two different owners.
        networkAwareCurrentDisplaySetup.removeObserver(observer)
        networkAwareCurrentDisplaySetup.observe(lifecycleOwner, observer)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                networkObserver = NetworkObserver(
                    M4SApplication.application,
                    null,
                    networkStateCallback
                )
            }
            Lifecycle.Event.ON_STOP -> {
                // Detaching with the same callback instance the observer was built with.
                networkObserver?.detach(networkStateCallback)
                networkObserver = null
            }
            else -> {}
        }
    }

    fun popDisplaySetup(): Boolean {
        // The last setup is never popped, so back at the root returns false. The `!!` holds
        // because at least one setup remains after the pop. The setup below is shown through the
        // result of its resetLayout.
        if (displaySetupStack.size > 1) {
            displaySetupStack.pop().dispose()
            currentDisplaySetup.value = displaySetupStack.peek()!!.resetLayout()
            return true
        }
        return false
    }

    /**
     * Pushes a new DisplaySetup on the stack and displays it as the topmost visible DisplaySetup.
     */
    @JvmOverloads
    fun pushDisplaySetup(displaySetup: DisplaySetup, asNewGroup: Boolean = true) {

        launchOnMainScope {
            // The duplicate check runs before the interceptors: a setup that disallows duplicates
            // and has the same key as the top is dropped.
            if (displaySetup.allowDuplicates().not()) {
                val currentSetup = displaySetupStack.peek()
                if (currentSetup?.key() == displaySetup.key()) {
                    return@launchOnMainScope
                }
            }

            if (asNewGroup) {
                // Marks the setup so that groupParent() finds it when walking down from the top.
                displaySetup.setGroupParent()
            }

            val interceptedDisplaySetup = intercept(displaySetup) { setup, stack -> beforePushDisplaySetup(setup, stack) }
            if (interceptedDisplaySetup != null) {
                // A noHistory top is removed and disposed, so back skips it. Any other top saves
                // its fragment's state into fragmentState before it is covered.
                displaySetupStack.peek()?.run {
                    if (noHistory()) {
                        displaySetupStack.pop()?.dispose()
                    } else {
                        fragment?.onSaveInstanceState(fragmentState)
                    }
                }

                displaySetupStack.push(interceptedDisplaySetup)
                currentDisplaySetup.value = interceptedDisplaySetup
            }
        }
    }

    /**
     * See [PageStack.pushDisplaySetup] as replace has the same syntax, but instead of pushing a new DisplaySetup it replaces the top one in the stack.
     */
    fun replaceDisplaySetup(displaySetup: DisplaySetup) {

        launchOnMainScope {
            // Unlike push, there is no duplicate check and no group marking. The stack must not be
            // empty, because LinkedList.pop throws on an empty list.
            val interceptedDisplaySetup = intercept(displaySetup) { setup, stack -> beforeReplaceDisplaySetup(setup, stack) }
            if (interceptedDisplaySetup != null) {
                displaySetupStack.pop()?.dispose()

                displaySetupStack.push(interceptedDisplaySetup)
                currentDisplaySetup.value = interceptedDisplaySetup
            }
        }
    }

    /**
     * Erases all displaySetups from the stack and pushes the new one as the sole displaySetup.
     */
    fun resetDisplaySetup(displaySetup: DisplaySetup) {
        // The clear happens at once while the push is launched. With an empty stack the duplicate
        // check never drops the new setup, and it becomes the group parent.
        displaySetupStack.clear()
        pushDisplaySetup(displaySetup)
    }

    fun updateLayout(displaySetup: DisplaySetup) {
        // A current setup must exist; after clearDisplaySetupStack the `!!` throws.
        currentDisplaySetup.value = currentDisplaySetup.value!!.updateLayout(displaySetup)
    }

    /**
     * Runs the setup through every interceptor in the order they were added. A null from one of
     * them cancels the change, and the rest are not asked.
     */
    private suspend fun intercept(
        displaySetup: DisplaySetup,
        hook: suspend PageStackInterceptor.(DisplaySetup, LinkedList<DisplaySetup>) -> DisplaySetup?
    ): DisplaySetup? {
        var result: DisplaySetup = displaySetup
        // Iterates over a copy, so interceptors added or removed while a hook is suspended don't
        // disturb the loop. Each hook receives the previous hook's result.
        for (interceptor in interceptors.toList()) {
            result = interceptor.hook(result, displaySetupStack) ?: return null
        }
        return result
    }

    private fun onMediateDisplaySetup(displaySetup: DisplaySetup?) {
        // Offline, a setup with navigation id "COVER" is shown as a no-connection page that keeps
        // the id "COVER". When the network state is true or not yet known, the setup passes
        // through unchanged.
        networkAwareCurrentDisplaySetup.value = when (networkState.value) {
            false -> MainPageSetup(
                ::noConnectionFragmentForDisplaySetup,
                null,
                displaySetup?.navigationId() ?: ""
            )
            else -> null
        } ?: displaySetup
    }

    private fun onMediateNetworkState(networkState: Boolean?) {
        when (networkState) {
            false -> {
                // A false swaps the page here only when it is the first state reported. Otherwise,
                // the swap happens in onMediateDisplaySetup the next time the top setup changes.
                if (previousNetworkState == null) {
                    networkAwareCurrentDisplaySetup.value = MainPageSetup(
                        ::noConnectionFragmentForNetworkState,
                        null,
                        ""
                    )
                }
            }
            else -> {
                // The identity check avoids re-emitting the setup that is already shown.
                if (networkAwareCurrentDisplaySetup.value !== currentDisplaySetup.value) {
                    networkAwareCurrentDisplaySetup.value = currentDisplaySetup.value
                }
            }
        }

        previousNetworkState = networkState
    }

    private fun noConnectionFragmentForDisplaySetup(unused: Void?): Fragment = LabelFragment("Nincs kapcsolat")

    private fun noConnectionFragmentForNetworkState(unused: Void?): Fragment = LabelFragment("Nincs kapcsolat")

}

/**
 * Searches from the top of the stack. For [C, B marked as group parent, A], the result is B; with
 * no marked setup, the result is the first element, which is the top.
 */
fun List<DisplaySetup>.groupParent(): DisplaySetup? {
    return find { it.isGroupParent() } ?: firstOrNull()
}

/**
 * The part of the navigation id before the first "/": "BOXUTCA/HOME" gives "BOXUTCA", as
 * MenuContext and BoxUtcaContext compare it. A null id gives "".
 */
fun DisplaySetup.navigationDomain(): String {
    return navigationId()?.substringBefore('/')?.trim() ?: ""
}
