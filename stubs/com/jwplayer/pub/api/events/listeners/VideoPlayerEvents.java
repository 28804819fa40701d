// Stand-in for com.jwplayer.pub.api.events.listeners.VideoPlayerEvents of the JW Player Android SDK 4.x,
// which no reachable registry serves: the listener interfaces that the app implements.
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.CaptionTextEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.MetaEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.VolumeEvent;

public interface VideoPlayerEvents {
    interface OnBufferChangeListener extends EventListener {
        void onBufferChange(BufferChangeEvent event);
    }

    interface OnSeekedListener extends EventListener {
        void onSeeked(SeekedEvent event);
    }

    interface OnPlayListener extends EventListener {
        void onPlay(PlayEvent event);
    }

    interface OnIdleListener extends EventListener {
        void onIdle(IdleEvent event);
    }

    interface OnPauseListener extends EventListener {
        void onPause(PauseEvent event);
    }

    interface OnTimeListener extends EventListener {
        void onTime(TimeEvent event);
    }

    interface OnMetaListener extends EventListener {
        void onMeta(MetaEvent event);
    }

    interface OnCaptionTextListener extends EventListener {
        void onCaptionText(CaptionTextEvent event);
    }

    interface OnCaptionsListListener extends EventListener {
        void onCaptionsList(CaptionsListEvent event);
    }

    interface OnPlaylistCompleteListener extends EventListener {
        void onPlaylistComplete(PlaylistCompleteEvent event);
    }

    interface OnPlaylistItemListener extends EventListener {
        void onPlaylistItem(PlaylistItemEvent event);
    }

    interface OnVisualQualityListener extends EventListener {
        void onVisualQuality(VisualQualityEvent event);
    }

    interface OnErrorListener extends EventListener {
        void onError(ErrorEvent event);
    }

    interface OnVolumeListener extends EventListener {
        void onVolume(VolumeEvent event);
    }
}
