/*
 * Keeps a MediaSession handed in through MediaSessionServiceCommands and shows a low-importance
 * media notification for it, holding the service in the foreground while a session is bound.
 * bindMediaSession stores the session, listens for playback-state changes and registers a receiver
 * for the notification's play and pause broadcasts. Each state change, album art update or
 * descriptor update rebuilds the notification under the same id. The receiver forwards those
 * broadcasts to the session's transport controls, so the new playback state flows back into the
 * notification. detachMediaSession undoes these registrations and leaves the foreground.
 */
package me.belnovo.m4.media.media_session_service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleService
import me.belnovo.m4.MainActivity
import me.belnovo.m4.R
import me.belnovo.m4.media.MediaDescriptor
import me.belnovo.m4.utils.Once
import me.belnovo.m4.utils.ResourceUtils
import me.belnovo.m4.utils.debugToast
import me.belnovo.m4.utils.getNotificationManager

/**
 * The [M4SMediaSessionService] holds the bound [MediaSession] and displays a media notification
 * with play/pause controls for it.
 *
 * The play/pause notification actions are forwarded to the session's transport controls.
 *
 *
 * Binding and detaching the session is controlled by [MediaSessionServiceCommands]
 *
 */
class M4SMediaSessionService : LifecycleService(), MediaSessionServiceCommands.Commands {

    /**
     * The controller callback is registered with this main-looper handler, so playback-state
     * changes and the notification rebuilds they trigger run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val displayPermissionWarning = Once(::showPermissionWarning)

    /**
     * Rebuilding on every playback-state change is what lets the single action switch between Play
     * and Pause.
     */
    private val mediaControllerCallback = object : MediaController.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackState?) {
            createOrUpdateNotification()
        }
    }
    /**
     * Lazy because creating a PendingIntent needs the service's attached context, which is not
     * available while fields are initialised; once built, the same instance is reused by every
     * later notification.
     */
    private val playIntent by lazy { createPlayIntent(this) }
    private val pauseIntent by lazy { createPauseIntent(this) }
    /**
     * Receives the broadcasts fired by the notification actions; while no session is bound, the
     * null checks turn them into no-ops.
     */
    private val mediaControlsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_PLAY -> mediaSession?.controller?.transportControls?.play()
                ACTION_PAUSE -> mediaSession?.controller?.transportControls?.pause()
            }
        }
    }

    private var mediaSession: MediaSession? = null
    private var mediaDescriptor: MediaDescriptor? = null
    private var albumArt: Bitmap? = null

    /**
     * Records whether foreground mode was requested, so setMSServiceForegroundMode acts only on a
     * real change.
     */
    private var isForeground = false

    override fun onCreate() {
        super.onCreate()
        /* Register command observer (the service is lifecycle-aware) */
        MediaSessionServiceCommands.registerObserver(this, this)
    }

    /**
     * With START_STICKY the system recreates the service after it is killed and may deliver a null
     * intent, which is why intent is nullable.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        /* Restart the service if it gets killed */
        return START_STICKY
    }

    /**
     * Uses the same id as startForeground, so while the service is in the foreground this replaces
     * the foreground notification instead of adding a second one.
     */
    private fun createOrUpdateNotification() {
        val manager = getNotificationManager()
        manager.notify(notificationId, buildNotification())
    }

    @Suppress("UnspecifiedImmutableFlag")
    private fun createNotificationIntent(): PendingIntent {
        val intent = Intent(this, MainActivity::class.java)
        // A mutability flag must be given on Android 12 and later; immutable is enough because
        // nothing fills in the intent, and tapping the notification opens MainActivity.
        return PendingIntent.getActivity(this, notificationPendingIntentRequestCode, intent,
                PendingIntent.FLAG_IMMUTABLE)
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
                M4S_MEDIA_SESSION_NOTIFICATION_CHANNEL_ID,
                M4S_MEDIA_SESSION_NOTIFICATION_CHANNEL_ID,
                NotificationManager.IMPORTANCE_LOW
        )

        channel.description = "M4Sport media session channel"
        channel.enableVibration(false)
        getNotificationManager().createNotificationChannel(channel)
    }

    private fun buildNotification(): Notification {
        // Runs before every build; creating a channel whose id already exists does not add a
        // duplicate, so repeating it is harmless.
        createNotificationChannel()
        val builder = Notification.Builder(this, M4S_MEDIA_SESSION_NOTIFICATION_CHANNEL_ID)

        val playIcon = Icon.createWithBitmap(
                ResourceUtils.bitmapFromDrawable(ResourcesCompat.getDrawable(resources,
                        R.drawable.cast_ic_expanded_controller_play, null)))
        val pauseIcon = Icon.createWithBitmap(
                ResourceUtils.bitmapFromDrawable(ResourcesCompat.getDrawable(resources,
                        R.drawable.cast_ic_expanded_controller_pause, null)))

        builder.setContentTitle("M4 Sport")
                .setContentText(mediaDescriptor?.title ?: " ")
                .setLargeIcon(albumArt)
                .setSmallIcon(R.drawable.m4_app_logo_redesign25)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentIntent(createNotificationIntent())

        // Without a bound session the notification has only title and text, with no action and no
        // media style. With a session, only the action matching the current state is added:
        // STATE_PLAYING yields Pause, while a paused, stopped or null state yields Play.
        mediaSession?.let { session ->
            if (session.controller.playbackState?.state == PlaybackState.STATE_PLAYING) {
                builder.addAction(Notification.Action.Builder(pauseIcon, "Pause", pauseIntent).build())
            } else {
                builder.addAction(Notification.Action.Builder(playIcon, "Play", playIntent).build())
            }

            // Exactly one action exists, so index 0 puts it in the collapsed view; the session
            // token ties the notification to the system media controls.
            builder.setStyle(
                    Notification.MediaStyle()
                            .setMediaSession(session.sessionToken)
                            .setShowActionsInCompactView(0))
        }

        return builder.build()
    }

    private fun demote() {
        // STOP_FOREGROUND_REMOVE also removes the notification, so no stale controls stay visible
        // after detaching.
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    private fun promoteToForeground() {
        // startForeground can throw, for example when the app may not start a foreground service
        // from the background; the error is only logged.
        try {
            startForeground(notificationId, buildNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Properly handles toggling the services foreground.
     */
    private fun setMSServiceForegroundMode(showForeground: Boolean) {
        // Example: two binds in a row promote only once, and a detach without a prior bind never
        // calls stopForeground.
        if (showForeground && !isForeground) {
            isForeground = true
            promoteToForeground()
        } else if (!showForeground && isForeground) {
            isForeground = false
            demote()
        }
    }

    override fun bindMediaSession(mediaSession: MediaSession) {
        /* Save reference, register callbacks */
        this.mediaSession = mediaSession
        this.mediaSession?.also { session ->
            session.controller.registerCallback(mediaControllerCallback, handler)
        }
        /* Register media controls broadcast receiver */
        registerReceiver(mediaControlsReceiver, IntentFilter().apply {
            addAction(ACTION_PLAY)
            addAction(ACTION_PAUSE)
        }, RECEIVER_NOT_EXPORTED)
        /* Promote to foreground and display notification */
        setMSServiceForegroundMode(true)
    }

    override fun detachMediaSession() {
        /* Unregister callbacks */
        this.mediaSession?.controller?.also { controller ->
            controller.unregisterCallback(mediaControllerCallback)
        }
        /* Release reference */
        mediaSession = null
        // With the descriptor cleared, any later notification shows a blank content text until
        // updateMediaDescriptor runs again.
        mediaDescriptor = null
        /* Unregister controls, the receiver may not be registered */
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, as with a detach without a bind or a second detach.
            unregisterReceiver(mediaControlsReceiver)
        } catch (e: Exception) {
            /* no-op */
        }
        /* Leave foreground, remove notification */
        setMSServiceForegroundMode(false)
        /* Reset notification permission warning display */
        displayPermissionWarning.reset()
    }

    override fun updateAlbumArt(albumArt: Bitmap?) {
        this.albumArt = albumArt
        createOrUpdateNotification()
    }

    override fun updateMediaDescriptor(mediaDescriptor: MediaDescriptor) {
        this.mediaDescriptor = mediaDescriptor
        createOrUpdateNotification()
    }

    companion object {
        // Notification fields
        private const val notificationId = -1558242252
        private const val notificationPendingIntentRequestCode = -1558242252

        private const val M4S_MEDIA_SESSION_NOTIFICATION_CHANNEL_ID = "M4S_MEDIA_SESSION_NOTIFICATION_CHANNEL_ID"
        private const val ACTION_PLAY = "ACTION_PLAY"
        private const val ACTION_PAUSE = "ACTION_PAUSE"
        /**
         * The separate request codes and actions keep the play and pause PendingIntents distinct.
         * FLAG_UPDATE_CURRENT reuses an existing matching one and replaces its extras.
         */
        private const val REQUEST_CODE_PLAY = 1234
        private const val REQUEST_CODE_PAUSE = 1235

        /**
         * Starts the [M4SMediaSessionService].
         */
        @JvmStatic
        fun start(
                context: Context
        ): ComponentName? = context.startService(Intent(context, M4SMediaSessionService::class.java))

        fun createPlayIntent(service: M4SMediaSessionService): PendingIntent {
            @Suppress("UnspecifiedImmutableFlag")
            return PendingIntent.getBroadcast(
                    service, REQUEST_CODE_PLAY, Intent(ACTION_PLAY),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        fun createPauseIntent(service: M4SMediaSessionService): PendingIntent {
            @Suppress("UnspecifiedImmutableFlag")
            return PendingIntent.getBroadcast(
                    service, REQUEST_CODE_PAUSE, Intent(ACTION_PAUSE),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        /**
         * Target of displayPermissionWarning; shows a debug toast that names the missing
         * POST_NOTIFICATIONS permission.
         */
        private fun showPermissionWarning() {
            debugToast("Hiányzó engedély: POST_NOTIFICATIONS")
        }
    }
}
