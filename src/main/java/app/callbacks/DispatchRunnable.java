/*
 * Defers one call to a static method elsewhere by wrapping its two arguments in a Runnable. The
 * constructor captures an instance, an argument and a kind, and run() casts both values to the
 * types that kind needs and forwards them. Each kind from 0 to 28 names one target, and any other
 * value, negatives included, reaches the default branch. Nothing is returned and the fields never
 * change, so running the same instance again repeats the same call with the same values.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.jwplayer.provider.setup.e;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.player.c_2;

import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.graphql.framework_bridge.PublicationListLoader23;
import me.belnovo.m4.graphql.framework_old.GraphQLQuery;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_video_player.JWPlayerHost;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;
import me.belnovo.m4.pages_common.WebViewPageFragment;

public final class DispatchRunnable implements Runnable {

    /**
     * First value handed to the target; its type varies by kind, from a player host (kind 0) to a
     * Context (kind 8) or a WebView (kind 27).
     */
    public final Object instance;
    /**
     * Cast only when run() executes, so a value of the wrong type fails at that point, not at
     * construction.
     */
    public final Object arg;
    // Selects which target run() forwards to.
    public final int kind;

    /**
     * Argument order is instance, arg, kind.
     */
    public DispatchRunnable(Object obj, Object a, int k) {
        kind = k;
        instance = obj;
        arg = a;
    }

    @Override
    public final void run() {
        // For example, kind 1 passes instance as the VideoPlayerFragment and arg as the Size to
        // applyAspectRatio, while kind 29 would reach the default branch.
        switch (kind) {
            case 0:
                JWPlayerHost.applySystemVolume((JWPlayerHost) instance, (JWPlayerView) arg);
                return;
            case 1:
                VideoPlayerFragment.applyAspectRatio((VideoPlayerFragment) instance, (Size) arg);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher eventDispatcher =
                        (AudioRendererEventListener.EventDispatcher) instance;

                String str = (String) arg;
                AudioRendererEventListener.EventDispatcher.j(eventDispatcher, str);
                return;
            case 3:
                DefaultAudioSink.a((AudioTrack) instance, (ConditionVariable) arg);
                return;
            case 4:
                VideoRendererEventListener.EventDispatcher.f(
                        (VideoRendererEventListener.EventDispatcher) instance,
                        (VideoSize) arg);
                return;
            case 5:
                VideoRendererEventListener.EventDispatcher.b(
                        (VideoRendererEventListener.EventDispatcher) instance,
                        (Exception) arg);
                return;
            case 6:
                VideoRendererEventListener.EventDispatcher eventDispatcher2 =
                        (VideoRendererEventListener.EventDispatcher) instance;

                String str1 = (String) arg;
                VideoRendererEventListener.EventDispatcher.i(eventDispatcher2, str1);
                return;
            case 7:
                SphericalGLSurfaceView.b(
                        (SphericalGLSurfaceView) instance,
                        (SurfaceTexture) arg);
                return;
            case 8:
                FacebookSdk.c((Context) instance, (String) arg);
                return;
            case 9:
                GraphRequest.Companion.a(
                        (ArrayList) instance,
                        (GraphRequestBatch) arg);
                return;
            case 10:
                com.longtailvideo.jwplayer.f.a.d.a.b(
                        (com.longtailvideo.jwplayer.f.a.d.a) instance,
                        (WebView) arg);
                return;
            case 11:
                // arg is passed without a cast, so this kind accepts any value for it.
                PublicationListLoader23.expireInterest(
                        (PublicationListLoader23) instance,
                        arg);
                return;
            case 12:
                PublicationListLoader23.finalizeInterestLater(
                        (PublicationListLoader23) instance,
                        (PublicationListLoader23.PublicationListInterest) arg);
                return;
            case 13:
                AppEventQueue.d(
                        (AccessTokenAppIdPair) instance,
                        (AppEvent) arg);
                return;
            case 14:
                AppEventQueue.a(
                        (AccessTokenAppIdPair) instance,
                        (SessionEventsState) arg);
                return;
            case 15:
                AppEventsLoggerImpl.Companion.b(
                        (Context) instance,
                        (AppEventsLoggerImpl) arg);
                return;
            case 16:
                com.longtailvideo.jwplayer.f.b.b.e(
                        (com.longtailvideo.jwplayer.f.b.b) instance,
                        (String) arg);
                return;
            case 17:
                GraphQLQuery.deliverFailure(
                        (GraphQLQuery) instance,
                        (GraphQLQuery.GraphQLQueryError) arg);
                return;
            case 18:
                RemovalListeners.a(
                        (RemovalListener) instance,
                        (RemovalNotification) arg);
                return;
            case 19:
                UserMetadata.b(
                        (UserMetadata) instance,
                        (List) arg);
                return;
            case 20:
                MetadataViewObserver.a((View) instance, (MetadataViewObserver) arg);
                return;
            case 21:
                // This kind reverses the usual order: arg, a Bundle, goes first and instance, a
                // String, second.
                CodelessLoggingEventListener.a((Bundle) arg, (String) instance);
                return;
            case 22:
                ViewIndexer.b(
                        (ViewIndexer) instance,
                        (ViewIndexer$schedule$indexingTask$1) arg);

                return;
            case 23:
                // Kind 23 takes instance as a String and arg as the ViewIndexer, the opposite
                // roles from kind 22 where the indexer is instance.
                ViewIndexer.a((String) instance, (ViewIndexer) arg);
                return;
            case 24:
                com.jwplayer.a.h.r(
                        (com.jwplayer.a.h) instance,
                        (WebView) arg);
                return;
            case 25:
                com.jwplayer.a.i_2.m(
                        (com.jwplayer.a.i_2) instance,
                        (WebView) arg);
                return;
            case 26:
                // Here instance is a String and arg a RelatedContentHost, both forwarded to the
                // web view client's static method.
                WebViewPageFragment.WebViewPageWebViewClient.toggleMatchReminder(
                        (String) instance,
                        (RelatedContentHost) arg);
                return;
            case 27:
                // Kinds 27 and 28 both take a WebView as instance and differ only in the type arg
                // must have.
                e.h(
                        (WebView) instance,
                        (com.longtailvideo.jwplayer.f.d.c) arg);
                return;
            case 28:
                e.j(
                        (WebView) instance,
                        (Context) arg);
                return;
            default:
                // Any kind outside 0 to 28 lands here, so instance and arg must then be a c_2 and
                // a List.
                c_2.d(
                        (c_2) instance,
                        (List) arg);
        }
    }
}
