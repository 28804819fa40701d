package me.belnovo.m4.utils

/**
 * Runs [defaultAction] on the first [invoke] only; later calls do nothing until [reset] clears the
 * flag. Thread-safe: the check and the flag update happen under one lock.
 */
class Once(private val defaultAction: () -> Unit) {

    private var invoked = false

    private val lock = Any()

    operator fun invoke() {
        val run = synchronized(lock) {
            if (invoked) false else {
                invoked = true
                true
            }
        }
        if (run) defaultAction()
    }

    /**
     * Clears the flag under the lock so the action can fire again.
     */
    fun reset() {
        synchronized(lock) { invoked = false }
    }
}
