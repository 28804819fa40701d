@file:JvmName("PlatformUtilsKt")

package me.belnovo.m4.utils

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.net.Uri
import androidx.core.content.ContextCompat
import me.belnovo.m4.application

/**
 * System services and platform intents, resolved through the application context so callers need
 * no Context of their own.
 */

/** Whether the app holds [permission] (e.g. Manifest.permission.POST_NOTIFICATIONS). */
fun isPermitted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED

val displayManager: DisplayManager
    get() = application.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

val appOpsManager: AppOpsManager
    get() = application.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

fun getNotificationManager(): NotificationManager =
    application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**
 * Opens the dialler with [phoneNumber] filled in (ACTION_DIAL needs no permission). Does nothing
 * when no app can dial.
 */
fun dial(context: Context, phoneNumber: String) {
    startIfPossible(context, Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
}

/**
 * Opens a mail app addressed to [address], with the optional subject and body; with a
 * [chooserTitle] the user picks the app from a chooser of that title. Does nothing when no app
 * handles mailto.
 */
fun sendMail(context: Context, address: String, subject: String?, body: String?, chooserTitle: String?) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null)).apply {
        putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        body?.let { putExtra(Intent.EXTRA_TEXT, it) }
    }
    startIfPossible(context, chooserTitle?.let { Intent.createChooser(intent, it) } ?: intent)
}

private fun startIfPossible(context: Context, intent: Intent) {
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
    }
}
