/*
 * Requests runtime permissions through the Activity Result API in batches launched one after
 * another. The constructor registers the launcher, which must happen before the owner reaches
 * CREATED, and it is unregistered on destroy. request queues the batches, attaches onGranted and
 * onRefused only to the last batch, and launches the first; onActivityResult merges each batch's
 * grant map and launches the next, so the last answer decides using every batch's results.
 */
package me.belnovo.m4.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import java.util.LinkedList

/**
 * Fragments and ComponentActivity act as their own caller and lifecycle owner; any other caller
 * throws.
 */
fun ActivityResultCaller.createPermissionRequest(vararg permissions: String): PermissionRequest =
    when (this) {
        is Fragment -> PermissionRequest(this, this.requireContext(), this, permissions)
        is ComponentActivity -> PermissionRequest(this, this, this, permissions)
        else -> throw RuntimeException("Permission request not implemented for ${this::class.java}")
    }

class PermissionRequest(
    private val resultCaller: ActivityResultCaller,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private var permissions: Array<out String>
): LifecycleEventObserver, ActivityResultCallback<Map<String, Boolean>> {

    private var onGranted: Runnable? = null
    private var onRefused: Runnable? = null
    lateinit var resultLauncher: ActivityResultLauncher<Array<String>>
    private val mergedResults = mutableMapOf<String, Boolean>()

    /**
     * Construction at CREATED or later throws rather than register the launcher too late.
     */
    init {
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            throw RuntimeException("Cannot initialize PermissionRequest object if parent state is ${Lifecycle.State.CREATED} or above")
        }
        resultLauncher = createResultLauncher()
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Example on Android 11+ with fine and background location: the first batch has no callbacks,
     * so its result only merges; the second has them and runs onGranted only if both entries are
     * true. Inside run, onGranted and onRefused resolve to the polled batch's properties.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        mergedResults.putAll(result)

        requestBatchList.pollFirst()?.run {
            if (onGranted != null || onRefused != null) {
                if (mergedResults.values.all { it }) {
                    onGranted?.run()
                } else {
                    onRefused?.run()
                }
                mergedResults.clear()
            }
        }

        // An empty queue also clears results merged by a batch without callbacks.
        if (requestBatchList.isNotEmpty())
            requestNext()
        else
            mergedResults.clear()
    }

    private fun createResultLauncher() = resultCaller
        .registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            this
        )

    private val requestBatchList = LinkedList<RequestBatch>()

    private fun requestNext() {
        requestBatchList
            .first()
            .launch()
    }

    // On Android 11+ background location goes into a batch of its own
    private fun splitPermissions(vararg permissions: String) =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
            /**
             * Below Android 11, or without background location, everything stays in one batch.
             */
            arrayOf(arrayOf(*permissions))
        else arrayOf(
            permissions
                .filter { it != Manifest.permission.ACCESS_BACKGROUND_LOCATION }
                .toTypedArray(),
            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        )

    /**
     * Replaces the permission set for later request calls and returns this for chaining.
     */
    operator fun invoke(vararg permissions: String) = apply {
        this.permissions = permissions
    }

    fun onGranted(action: Runnable) = apply {
        onGranted = action
    }

    fun onRefused(action: Runnable) = apply {
        onRefused = action
    }

    /**
     * Runs the same action whether permissions were granted or refused.
     */
    fun onResponded(action: Runnable) = apply {
        onGranted = action
        onRefused = action
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> resultLauncher.unregister()
            else -> {}
        }
    }

    /**
     * One launch of the shared resultLauncher; callbacks are set only through registerCallbacks.
     */
    inner class RequestBatch(
        private val permissions: Array<String>,
    ) {
        var onGranted: Runnable? = null
            private set
        var onRefused: Runnable? = null
            private set

        fun launch() {
            resultLauncher.launch(permissions)
        }

        fun registerCallbacks(onGranted: Runnable?, onRefused: Runnable?) {
            this.onGranted = onGranted
            this.onRefused = onRefused
        }
    }

    private val checkPermission: (String) -> Boolean = { permission ->
        val result = ContextCompat.checkSelfPermission(context, permission)
        Console.log { "Permission checked" }
        result == PackageManager.PERMISSION_GRANTED
    }

    fun request() {
        // An empty permission set counts as granted without launching anything.
        if (permissions.isEmpty()) {
            onGranted?.run()
            return
        }

        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            splitPermissions(*permissions).forEach {
                requestBatchList += RequestBatch(it)
            }
            // Only the last batch carries callbacks, so they fire once after every batch has
            // answered.
            requestBatchList.last()?.registerCallbacks(onGranted, onRefused)
        }

        // Launches the head of the queue; the rest follow from onActivityResult.
        requestNext()
    }
}
