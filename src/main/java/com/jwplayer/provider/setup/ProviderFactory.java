/*
 * Builds the player's media providers: createProviders calls createProvider three times and wires
 * each result to the WebView through a ProviderJsBridge keyed by the loop index 0, 1 or 2.
 * createProvider assembles one DefaultMediaProvider from collaborators it creates with new
 * (thumbnails, seek routing, view player, cue and ad playback, playback controller), all fed from
 * the dispatcher groups in callbacks. Each createProvider call adds the AdPlayback and then the
 * provider to customListeners, so that caller-owned list gains two entries per provider and six
 * after createProviders. The handler, configs, state holder and dispatchers passed in are shared
 * by all three providers.
 */
package com.jwplayer.provider.setup;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jwplayer.api.internal.json.JsonHelperProvider;
import com.jwplayer.api.internal.json.PlaylistItemJsonHelper;
import com.jwplayer.core.provider.ProviderServices;
import com.jwplayer.provider.tracking.UrlSchemeNormalizer;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.ExoPlayerSettings;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.captions.CaptionTextConverter;
import com.jwplayer.pub.api.offline.OfflineDelegate;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.configuration.ConfigurationHolder;
import com.longtailvideo.jwplayer.media.playback.AdPlayback;
import com.longtailvideo.jwplayer.media.playback.AdPlaybackOptions;
import com.longtailvideo.jwplayer.media.playback.CueControl;
import com.longtailvideo.jwplayer.metadata.cue.MetadataEventDispatcher;
import com.longtailvideo.jwplayer.media.playback.state.AdPlaybackState;
import com.longtailvideo.jwplayer.player.PlaybackController;
import com.longtailvideo.jwplayer.player.view.ViewPlayer;
import com.longtailvideo.jwplayer.utils.thumbnails.ThumbnailProvider;
import com.longtailvideo.jwplayer.web.PlayerConfig;
import com.longtailvideo.jwplayer.jsbridge.PlayerEventCallbacks;
import com.longtailvideo.jwplayer.web.SeekRouter;
import com.longtailvideo.jwplayer.bridge.events.SeekEventDispatcher;
import com.longtailvideo.jwplayer.bridge.events.SeekRangeEventDispatcher;
import com.longtailvideo.jwplayer.web.events.groups.EventDispatcherRegistry;
import com.longtailvideo.jwplayer.web.provider.DefaultMediaProvider;
import com.longtailvideo.jwplayer.web.provider.MediaProvider;
import com.longtailvideo.jwplayer.web.provider.ProviderJsBridge;
import com.longtailvideo.jwplayer.web.state.PlayerStateHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory used to contain the provider creation in a single location.
 *
 */
public final class ProviderFactory {
    /**
     * Creates three providers, each paired with a bridge to the WebView.
     *
     * @return List of created providers.
     */
    @NonNull
    public static List<MediaProvider> createProviders(@NonNull LifecycleEventDispatcher lifecycleManager, @NonNull WebView webView,
                                   @NonNull Handler handler, @NonNull Context context,
                                   @NonNull JWPlayerView jwPlayerView,
                                   @Nullable ExoPlayerSettings exoPlayerSettings,
                                   @NonNull EventDispatcherRegistry.AllDispatchers callbacks,
                                   @NonNull PlayerConfig config,
                                   @NonNull MetadataEventDispatcher metadataEventDispatcher,
                                   @NonNull ConfigurationHolder configurationHolder,
                                   @NonNull AdPlaybackOptions adPlaybackOptions,
                                   boolean isTV, @NonNull List<JWPlayer.PlayerInitializationListener> customListeners,
                                   @NonNull PlayerEventCallbacks internalEventDispatcher,
                                   @NonNull ProviderServices providerServices,
                                   @NonNull SeekRangeEventDispatcher seekRangeEventDispatcher,
                                   @NonNull PlayerStateHolder playerStateHolder,
                                   @Nullable OfflineDelegate offlineDelegate) {

        // The capacity matches the loop count, and list order equals bridge index, so
        // providers.get(i) is the provider bridged with index i.
        List<MediaProvider> providers = new ArrayList<>(3);
        for (int providerIndex = 0; providerIndex < 3; providerIndex++) {
            // Every iteration passes identical arguments, so the three providers differ only in
            // the objects createProvider makes for each and in their bridge index.
            DefaultMediaProvider provider = createProvider(lifecycleManager,
                    handler, context, jwPlayerView, exoPlayerSettings, callbacks, config, metadataEventDispatcher,
                    configurationHolder, adPlaybackOptions, isTV, customListeners, internalEventDispatcher,
                    providerServices, seekRangeEventDispatcher, playerStateHolder, offlineDelegate);

            // The bridge instance is not kept here.
            new ProviderJsBridge(handler, provider, providerIndex, webView);
            // The provider is added only after its bridge has been constructed, so every provider
            // in the returned list already has a bridge with its index.
            providers.add(provider);
        }
        // The list always holds exactly three providers, in index order.
        return providers;
    }

    /**
     * Builds one fully wired DefaultMediaProvider; customListeners must be a mutable list because
     * this method adds two entries to it.
     */
    @NonNull
    public static DefaultMediaProvider createProvider(
            @NonNull LifecycleEventDispatcher lifecycleManager,
            @NonNull Handler handler,
            @NonNull Context context,
            @NonNull JWPlayerView jwPlayerView,
            @Nullable ExoPlayerSettings exoPlayerSettings,
            @NonNull EventDispatcherRegistry.AllDispatchers callbacks,
            @NonNull PlayerConfig config,
            @NonNull MetadataEventDispatcher metadataEventDispatcher,
            @NonNull ConfigurationHolder configurationHolder,
            @NonNull AdPlaybackOptions adPlaybackOptions,
            boolean isTV,
            @NonNull List<JWPlayer.PlayerInitializationListener> customListeners,
            @NonNull PlayerEventCallbacks internalEventDispatcher,
            @NonNull ProviderServices providerServices,
            @NonNull SeekRangeEventDispatcher seekRangeEventDispatcher,
            @NonNull PlayerStateHolder playerStateHolder,
            @Nullable OfflineDelegate offlineDelegate) {

        // The JSON helper comes from JsonHelperProvider rather than being created here, and is
        // handed to the provider below for playlist item parsing.
        PlaylistItemJsonHelper jsonHelper = JsonHelperProvider.providePlaylistItemJsonHelperInstance();

        // Each provider gets its own ThumbnailProvider bound to the given context.
        ThumbnailProvider thumbnailProvider = new ThumbnailProvider(context);

        // The router receives the seek dispatchers of both the primary and the secondary group, in
        // that order, plus the primary playback, time and web dispatchers.
        SeekRouter seekRouter = new SeekRouter(handler,
                        new SeekEventDispatcher[]{callbacks.primary.seekDispatcher, callbacks.secondary.seekDispatcher},
                        callbacks.primary.playbackDispatcher, callbacks.primary.timeDispatcher,
                        callbacks.primary.webDispatcher);

        // This ViewPlayer renders into jwPlayerView and is the same instance later handed to the
        // PlaybackController.
        ViewPlayer viewPlayer =
                new ViewPlayer(context, jwPlayerView, handler, config);

        // CueControl is built before AdPlayback and the provider because both receive this single
        // instance, so ad cues and provider cues go through one object.
        CueControl cueControl = new CueControl(
                callbacks.primary.cueDispatcher, callbacks.secondary.cueDispatcher, callbacks.primary.captionsDispatcher,
                callbacks.primary.webDispatcher, callbacks.primary.timeDispatcher);

        // A new AdPlaybackState per call keeps ad state separate between providers.
        AdPlayback adPlayback = new AdPlayback(
                callbacks.primary.adDispatcher, callbacks.primary.seekDispatcher, cueControl,
                adPlaybackOptions, new AdPlaybackState());
        // AdPlayback is registered before the provider, so in customListeners each AdPlayback
        // directly precedes its provider.
        customListeners.add(adPlayback);

        // exoPlayerSettings and offlineDelegate may be null and are passed through unchanged;
        // configurationHolder.playerConfig is a separate value from the config parameter.
        PlaybackController viewPlayback = new PlaybackController(context, lifecycleManager,
                jwPlayerView, handler, config, exoPlayerSettings, callbacks.primary.playbackDispatcher,
                callbacks.primary.bufferDispatcher, callbacks.primary.qualityDispatcher, viewPlayer,
                configurationHolder.playerConfig, offlineDelegate);

        CaptionTextConverter captionTextConverter = new CaptionTextConverter();

        // The provider receives the negation of isTV, so on TV that argument is false; it also
        // gets both the primary and secondary provider dispatchers and a fresh
        // UrlSchemeNormalizer.
        DefaultMediaProvider provider = new DefaultMediaProvider(
                thumbnailProvider,
                lifecycleManager, handler, viewPlayback, config,
                callbacks.core.playlistDispatcher, configurationHolder, adPlayback, callbacks.core.setupDispatcher,
                callbacks.core.controlsDispatcher,
                jsonHelper, metadataEventDispatcher, !isTV, playerStateHolder,
                captionTextConverter,
                callbacks.primary.providerDispatcher, callbacks.secondary.providerDispatcher, seekRouter,
                internalEventDispatcher, new UrlSchemeNormalizer(), providerServices,
                seekRangeEventDispatcher, cueControl);
        // Registering the provider last means its entry follows the AdPlayback added above.
        customListeners.add(provider);

        // The same instance has already been handed to customListeners, so callers share it with
        // the initialization listeners.
        return provider;
    }
}
