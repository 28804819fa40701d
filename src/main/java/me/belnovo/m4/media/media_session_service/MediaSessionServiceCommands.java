package me.belnovo.m4.media.media_session_service;

import android.graphics.Bitmap;
import android.media.session.MediaSession;

import androidx.lifecycle.Lifecycle;

import me.belnovo.m4.media.MediaDescriptor;
import me.belnovo.m4.utils.CommandQueue;

public final class MediaSessionServiceCommands extends CommandQueue<MediaSessionServiceCommands.Commands> {

    /**
     * The private constructor leaves INSTANCE as the only queue for these commands.
     */
    public static final MediaSessionServiceCommands INSTANCE = new MediaSessionServiceCommands();

    private MediaSessionServiceCommands() {
        super(Lifecycle.State.CREATED);
    }


    public interface Commands  {

        void bindMediaSession(MediaSession mediaSession);

        void detachMediaSession();

        void updateAlbumArt(Bitmap bitmap);

        void updateMediaDescriptor(MediaDescriptor mediaDescriptor);

    }


}
