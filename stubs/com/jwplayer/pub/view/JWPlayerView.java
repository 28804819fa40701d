// Stand-in for com.jwplayer.pub.view.JWPlayerView of the JW Player Android SDK 4.x, which no
// reachable registry serves. A FrameLayout (the app adds its caption TextView to it) that hands out
// one player per view, bound to the lifecycle owner that asks for it. No video is rendered: the
// view stays black, and the player (PlainPlayer) keeps the playback state and sends the events.
package com.jwplayer.pub.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.JWPlayer;

public class JWPlayerView extends FrameLayout {
    private PlainPlayer player;

    public JWPlayerView(Context context) {
        this(context, null);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JWPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * The same player for every call on this view. It follows the owner's lifecycle: on ON_STOP it
     * pauses unless background audio is allowed, and on ON_DESTROY it stops.
     */
    public JWPlayer getPlayer(LifecycleOwner owner) {
        if (player == null) {
            player = new PlainPlayer();
        }
        if (owner != null && owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            final PlainPlayer bound = player;
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_STOP && !bound.isBackgroundAudioAllowed()) {
                    bound.pause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    bound.stop();
                }
            });
        }
        return player;
    }
}
