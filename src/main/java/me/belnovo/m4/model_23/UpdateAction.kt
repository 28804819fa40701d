/*
 * Maps an app-version API response to an update action with an optional message.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TAppVersion
import me.belnovo.m4.api_23.type.Action as TAction

class UpdateAction(
    val action: Action,
    val message: String? = null
) {

    enum class Action(val tAction: TAction) {
        NONE(TAction.NOTHING),
        OPTION(TAction.WARNING),
        REQUIREMENT(TAction.FORBID)
    }

    companion object {
        fun of(tAppVersion: TAppVersion): UpdateAction {
            // Compares the API action with each constant's tAction. Any value that matches none of
            // them, including null, falls back to NONE.
            val action = Action.values().firstOrNull { it.tAction == tAppVersion.action() }
                ?: Action.NONE

            return UpdateAction(
                action = action,
                message = tAppVersion.message()
            )
        }
    }
}
