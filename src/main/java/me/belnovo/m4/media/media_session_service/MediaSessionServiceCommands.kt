package me.belnovo.m4.media.media_session_service

import android.graphics.Bitmap
import android.media.session.MediaSession

import androidx.lifecycle.Lifecycle

import me.belnovo.m4.media.MediaDescriptor
import me.belnovo.m4.utils.CommandQueue

/**
 * The only queue of media-session commands. The player posts to it and the running
 * [M4SMediaSessionService] registers as its observer; commands posted before the service is
 * created wait in the queue.
 */
object MediaSessionServiceCommands : CommandQueue<MediaSessionServiceCommands.Commands>(Lifecycle.State.CREATED) {

    interface Commands {

        fun bindMediaSession(mediaSession: MediaSession)

        fun detachMediaSession()

        fun updateAlbumArt(bitmap: Bitmap?)

        fun updateMediaDescriptor(mediaDescriptor: MediaDescriptor)

    }

}
