/*
 * Exposes a PlayerProvider to the web page under the name exoPlayerProvider followed by the config
 * id. Each command from JavaScript is posted to the handler and runs later on the handler's
 * thread, in posting order, so the call returns before the provider acts. Most queries call the
 * provider directly on the calling thread. getWebTickData instead posts the read to the handler
 * and blocks until it finishes, carrying the provider in a ProviderHolder.
 */
package com.longtailvideo.jwplayer.web.provider;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.player.PlayerListener;

import java.util.concurrent.CountDownLatch;

public final class PlayerProviderBridge implements PlayerProvider {
    /**
     * Wrapped provider that receives every call; the bridge keeps no playback state of its own.
     */
    private final PlayerProvider provider;
    private final Handler handler;

    public PlayerProviderBridge(Handler playerThreadPoster, PlayerProvider provider, int playerConfigId, WebView webView) {
        this.handler = playerThreadPoster;
        this.provider = provider;
        // Registration is posted like the commands, so it runs on the handler's thread. For
        // playerConfigId 2 the page sees this object as exoPlayerProvider2.
        this.handler.post(() -> exposeInterface(webView, playerConfigId));
    }

    @Override
    @JavascriptInterface
    public final void init(String playlistItemJson, String quality, int position) {
        // The arguments reach provider.init unchanged and in the same order, whatever names they
        // carry here.
        this.handler.post(() -> initPlayer(playlistItemJson, quality, position));
    }

    private void initPlayer(final String playlistItemProviderJson, final String providerMessageJson, final int providerFilterIndex) {
        this.provider.init(playlistItemProviderJson, providerMessageJson, providerFilterIndex);
    }

    @Override
    @JavascriptInterface
    public final void setSource(final String playlistUrlProvider, final String sourceType, final String sourceDataJson, final float sourcePosition, final boolean autoLoad, final float rate) {
        // Queued behind any earlier command, so a play posted afterwards runs after the source is
        // set.
        this.handler.post(() -> PlayerProviderBridge.this.setSourcePlayer(playlistUrlProvider, sourceType,
                sourceDataJson, sourcePosition, autoLoad, rate));
    }

    private void setSourcePlayer(String playlistUrlProvider, String sourceType, String sourceDataJson, float sourcePosition, boolean autoLoad, float rate) {
        this.provider.setSource(playlistUrlProvider, sourceType, sourceDataJson, sourcePosition, autoLoad, rate);
    }

    @Override
    @JavascriptInterface
    public final boolean supports(String playlistItemJson) {
        // Runs synchronously on the caller's thread, unlike the commands, so JavaScript gets the
        // answer directly.
        return provider.supports(playlistItemJson);
    }

    @Override
    @JavascriptInterface
    public final void setProviderId(final String providerId) {
        this.handler.post(() -> setProviderIdPlayer(providerId));
    }

    @Override
    @JavascriptInterface
    public final String getProviderId() {
        // Read directly, so a setProviderId still waiting in the queue is not yet visible here.
        return this.provider.getProviderId();
    }

    @Override
    @JavascriptInterface
    public final void load() {
        handler.post(() -> loadPlayer());
    }

    private void loadPlayer() {
        provider.load();
    }

    @Override
    @JavascriptInterface
    public final void stop() {
        handler.post(provider::stop);
    }

    @Override
    @JavascriptInterface
    public final void play() {
        handler.post(provider::play);
    }

    @Override
    @JavascriptInterface
    public final void pause() {
        handler.post(provider::pause);
    }

    @Override
    @JavascriptInterface
    public final void seek(float position) {
        this.handler.post(() -> seekPlayer(position));
    }

    @Override
    @JavascriptInterface
    public final void volume(float volume) {
        this.handler.post(() -> setVolumePlayer(volume));
    }

    @Override
    @JavascriptInterface
    public final void mute(final boolean muted) {
        this.handler.post(() -> mutePlayer(muted));
    }

    @Override
    @JavascriptInterface
    public final void setPlaybackRate(float playbackRate) {
        this.handler.post(() -> setRatePlayer(playbackRate));
    }

    @Override
    @JavascriptInterface
    public final boolean isAudioFile() {
        return provider.isAudioFile();
    }

    @Override
    @JavascriptInterface
    public final void setSubtitlesTrack(final int track) {
        handler.post(() -> setSubtitleTrackPlayer(track));
    }

    @Override
    @JavascriptInterface
    public final void setCurrentQuality(final int quality) {
        handler.post(() -> setQualityOnPlayer(quality));
    }

    @Override
    @JavascriptInterface
    public final String getQualityLevels() {
        return provider.getQualityLevels();
    }

    @Override
    @JavascriptInterface
    public final void setCurrentAudioTrack(int track) {
        handler.post(() -> setAudioTrackPlayer(track));
    }

    @Override
    @JavascriptInterface
    public final String getAudioTracks() {
        return provider.getAudioTracks();
    }

    @Override
    @JavascriptInterface
    public final int getCurrentAudioTrack() {
        return provider.getCurrentAudioTrack();
    }

    @Override
    @JavascriptInterface
    public final float getPositionJS() {
        return provider.getPositionJS();
    }

    @Override
    @JavascriptInterface
    public final float getDurationJS() {
        return provider.getDurationJS();
    }

    @Override
    @JavascriptInterface
    public final float getCurrentPositionJS() {
        return provider.getCurrentPositionJS();
    }

    @Override
    @JavascriptInterface
    public final int getBufferPercentage() {
        return provider.getBufferPercentage();
    }

    @Override
    @JavascriptInterface
    public final int getTickInterval() {
        return provider.getTickInterval();
    }

    @Override
    @JavascriptInterface
    public final String getWebTickData() {
        // Wraps the provider so fetchTickData can read it on the handler's thread.
        return fetchTickData(new ProviderHolder(provider));
    }

    @Override
    @JavascriptInterface
    public final void destroy() {
        this.handler.post(() -> destroyPlayer());
    }

    @Override
    public final PlayerListener getListener() { return null; }

    private void destroyPlayer() { provider.destroy(); }

    // Reads the tick data on the handler's thread and waits for the result
    private String fetchTickData(TickDataSource source) {
        // A single-element array lets the posted lambda hand its result back, because captured
        // locals must be effectively final.
        String[] tickData = new String[1];
        // Count of one: the caller waits until the posted task has stored the data.
        CountDownLatch latch = new CountDownLatch(1);

        this.handler.post(() -> {
            // The cast relies on the caller passing a ProviderHolder, as getWebTickData does.
            String webTickData = ((ProviderHolder) source).provider.getWebTickData();
            tickData[0] = webTickData;
            latch.countDown();
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return tickData[0];
    }

    private void setProviderIdPlayer(String providerId) {
        provider.setProviderId(providerId);
    }

    private void setAudioTrackPlayer(int track) {
        provider.setCurrentAudioTrack(track);
    }

    private void setSubtitleTrackPlayer(int track) {
        provider.setSubtitlesTrack(track);
    }

    private void setQualityOnPlayer(int quality) {
        provider.setCurrentQuality(quality);
    }

    private void mutePlayer(boolean muted) {
        provider.mute(muted);
    }

    private void setRatePlayer(float rate) {
        provider.setPlaybackRate(rate);
    }

    private void setVolumePlayer(float volume) {
        provider.volume(volume);
    }

    private void seekPlayer(float position) {
        provider.seek(position);
    }

    private void exposeInterface(WebView webView, int playerConfigId) {
        webView.addJavascriptInterface(this, "exoPlayerProvider" + playerConfigId);
    }

    /**
     * Marker type with no methods. fetchTickData accepts it and casts it back to ProviderHolder.
     */
    public interface TickDataSource {}
}
