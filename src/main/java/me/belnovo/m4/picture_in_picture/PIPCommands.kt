/*
 * Static entry points that let other screens reach the PiP overlay without holding a reference to
 * it. Each function wraps the matching Commands call in a lambda. The two actions go through post,
 * while tryMoveToContainer goes through get and returns its result as a nullable Boolean.
 * PIPOverlayFragment implements Commands and registers itself as the observer.
 */
package me.belnovo.m4.picture_in_picture

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import me.belnovo.m4.media.M4SPlayerKey
import me.belnovo.m4.utils.CommandQueue

object PIPCommands : CommandQueue<PIPCommands.Commands>(Lifecycle.State.CREATED) {

    @JvmStatic
    fun moveToPIPWindow(playerKey: M4SPlayerKey) {
        post { moveToPIPWindow(playerKey) }
    }


    @JvmStatic
    fun registerContainer(playerKey: M4SPlayerKey, container: ConstraintLayout, containerLifecycleOwner: LifecycleOwner) {
        post { registerContainer(playerKey, container, containerLifecycleOwner) }
    }

    @JvmStatic
    fun tryMoveToContainer(playerKey: M4SPlayerKey) =
        get { tryMoveToContainer(playerKey) } as Boolean?


    interface Commands {
        fun moveToPIPWindow(playerKey: M4SPlayerKey)
        fun registerContainer(playerKey: M4SPlayerKey, container: ConstraintLayout, containerLifecycleOwner: LifecycleOwner)
        fun tryMoveToContainer(playerKey: M4SPlayerKey): Boolean
    }

}
