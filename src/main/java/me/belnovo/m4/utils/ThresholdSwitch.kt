/*
 * Acts as a hysteresis switch. Enough positive reinforcement turns it active and calls onActive,
 * and enough negative reinforcement turns it back and calls onInactive. One counter serves both
 * directions, and the switch synchronizes on itself to update it. The counter returns to zero on
 * every flip and whenever the reinforcement matches the state already held.
 */
package me.belnovo.m4.utils

open class ThresholdSwitch(
    private val initialValue: Boolean,
    private val levelsToActivate: Int,
    private val levelsToDeactivate: Int,
    private val onActive: () -> Unit,
    private val onInactive: () -> Unit
) {
    private var isActive: Boolean = initialValue
    @Volatile
    private var reinforcementCounter = 0

    fun reset() {
        // Restores the starting state without calling either callback.
        isActive = initialValue
        reinforcementCounter = 0
    }

    fun reinforce(value: Int) {
        if (value > 0) {
            reinforceOn(value)
        } else {
            // Zero counts as negative and goes to reinforceOff(0). That can still flip an active
            // switch once the counter has reached the threshold.
            reinforceOff(-value)
        }
    }

    fun reinforceOn(value: Int) {
        synchronized(this) {
            if (!isActive) {
                // The check runs before the value is added. With levelsToActivate 3 and
                // reinforceOn(1) each time, the counter goes 0 to 1 to 2, and the third call sees
                // 2 >= 2 and activates.
                if (reinforcementCounter >= levelsToActivate - 1) {
                    isActive = true
                    reinforcementCounter = 0

                    onActive()
                } else {
                    reinforcementCounter += value
                }
            } else {
                // Agreeing reinforcement wipes any progress toward the opposite flip, so the
                // required levels must arrive without interruption.
                reinforcementCounter = 0
            }
        }
    }

    fun reinforceOff(value: Int) {
        synchronized(this) {
            if (isActive) {
                if (reinforcementCounter >= levelsToDeactivate - 1) {
                    isActive = false
                    reinforcementCounter = 0

                    onInactive()
                } else {
                    reinforcementCounter += value
                }
            } else {
                reinforcementCounter = 0
            }
        }
    }
}
