package me.belnovo.m4.views

import me.belnovo.m4.M4SCommands

/**
 * Shows the dialog through the main window's command channel (M4SCommands.showDialog).
 */
fun DialogFragment<*>.show() {
    M4SCommands.showDialog(this)
}
