/*
 * Adapts an embedded JW Player view to the app's PlayerHost model by translating player events
 * into the shared LiveData fields (playback state, position, duration, buffering, captions,
 * volume) and interface callbacks. setup builds a player configuration from a media descriptor and
 * starts or prepares playback, while reset loads an empty playlist. Fragment lifecycle events
 * start and stop a repeating position poll, while the view lifecycle's destruction unregisters the
 * player listeners. Ad events drive an isAdPlaying flag that decides the current Phase, routes
 * play and pause to ad or content calls, and feeds an optional AdLifecycleListener. Captions are
 * drawn by a TextView added to the player view instead of by the player itself, styled from stored
 * caption preferences.
 */
package me.belnovo.m4.page_video_player;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.cast.framework.CastContext;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.UiConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdRequestEvent;
import com.jwplayer.pub.api.events.AdSkippedEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.CaptionTextEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.EventType;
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
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdRequestListener;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdSkippedListener;
import com.jwplayer.pub.api.events.listeners.CastingEvents.OnCastListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnBufferChangeListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnCaptionTextListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnCaptionsListListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnIdleListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnMetaListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPauseListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlayListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistCompleteListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSeekedListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnTimeListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnVisualQualityListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnVolumeListener;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.view.JWPlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.media.JWDescriptorInterpreter;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.utils.Scheduler;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

@SuppressWarnings("FieldCanBeLocal")
public class JWPlayerHost extends PlayerHost implements
    LifecycleEventObserver,
    OnBufferChangeListener,
    OnSeekedListener,
    OnPlayListener,
    OnIdleListener,
    OnPauseListener,
    OnTimeListener,
    OnMetaListener,
    OnCaptionTextListener,
    OnCaptionsListListener,
    OnPlaylistCompleteListener,
    OnPlaylistItemListener,
    OnVisualQualityListener,
    OnErrorListener,
    OnAdBreakStartListener,
    OnAdBreakEndListener,
    OnAdRequestListener,
    OnAdSkippedListener,
    OnVolumeListener,
    OnCastListener {

    /**
     * Phase is derived on demand by getPhase from the ad flag and the playlist position, and
     * pushed to phaseLiveData after playlist and ad events.
     */
    public enum Phase {
        AD,
        BUMPER,
        CONTENT
    }

    /**
     * Only one of onAdBreakEnded and onAdBreakSkipped is reported for a break that ends normally
     * or by skipping; onAdBreakClosedBySourceChange fires when a new playlist item arrives while
     * an ad is still flagged as playing.
     */
    public interface AdLifecycleListener {
        void onAdBreakClosedBySourceChange();
        void onAdBreakEnded();
        void onAdBreakSkipped();
    }

    /**
     * True from an ad break start until its end or a skip; it chooses between ad and content calls
     * in play and pause, and makes getPhase return AD.
     */
    private boolean isAdPlaying = false;
    /**
     * Set after the first ad break ends and not cleared by any code here, so every later ad
     * request is skipped in onAdRequest.
     */
    private boolean adCompleted = false;
    private Scheduler positionObserver;
    /**
     * pauseTimestamp and pausePosition record when and where playback last paused or seeked, so
     * the live position can be extrapolated while not playing.
     */
    private LocalDateTime pauseTimestamp;
    public JWPlayer jwPlayer;
    private double pausePosition;
    /**
     * Latest caption text with its background span, kept even while captions are disabled so
     * enableCC can show it at once.
     */
    private SpannableString currentCaption;
    private TextView captions;
    private M4SportPreferences.CaptionsPreferences preferences;
    private final LifecycleOwner fragmentLifecycleOwner;
    private final LifecycleOwner viewLifecycleOwner;
    private final MutableLiveData<Phase> phaseLiveData;
    private AdLifecycleListener adLifecycleListener;
    /**
     * Set by onAdSkipped and read by onAdBreakEnd so a skipped break is not also reported as
     * ended; cleared at every break start and end.
     */
    private boolean adSkippedThisBreak;
    private final PlayerHost.InterfaceListener interfaceListener;

    public JWPlayerHost(
        final PlayerHost.InterfaceListener interfaceListener,
        final Utils.ValueCallback<Boolean> playbackSettingListener,
        final LifecycleOwner fragmentLifecycleOwner,
        final LifecycleOwner viewLifecycleOwner,
        final JWPlayerView jwPlayerView
    ) {
        // The player is obtained from the view bound to the view lifecycle, so listener
        // registration below follows that lifecycle.
        super(jwPlayerView.getContext(), playbackSettingListener);
        // The scheduler runs onPosition repeatedly once started in ON_START.
        this.positionObserver = new Scheduler(this::onPosition);
        this.pauseTimestamp = LocalDateTime.now();
        this.pausePosition = 0.0;
        this.currentCaption = null;
        this.phaseLiveData = new MutableLiveData<>();
        this.adSkippedThisBreak = false;
        this.interfaceListener = interfaceListener;
        this.jwPlayer = jwPlayerView.getPlayer(viewLifecycleOwner);
        this.fragmentLifecycleOwner = fragmentLifecycleOwner;
        this.viewLifecycleOwner = viewLifecycleOwner;
        // Caption styling is read once here and again on every fragment ON_START so preference
        // changes made meanwhile take effect.
        this.preferences = M4SportPreferences.get(jwPlayerView.getContext()).getCaptionsPreferences();
        this.captions = new TextView(jwPlayerView.getContext());
        final FrameLayout.LayoutParams captionsLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Captions sit centred at the bottom of the player view with a 10dp bottom padding.
        captionsLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        this.captions.setLayoutParams(captionsLayoutParams);
        this.captions.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        this.captions.setPadding(0, 0, 0, (int) Utils.convertDpToPixel(10f, jwPlayerView.getContext()));
        this.captions.setTextColor(this.preferences.getIntColor());
        this.captions.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.preferences.getIntTextSize());
        final String fontName = this.preferences.getFont();
        // An empty or null font name keeps the default typeface.
        if (fontName != null && fontName.length() > 0) {
            final Typeface typeface = Typeface.create(fontName, Typeface.NORMAL);
            this.captions.setTypeface(typeface);
        }
        jwPlayerView.addView(this.captions);

        // The view must be focusable and focused to receive the volume key events handled below.
        jwPlayerView.setFocusable(true);
        jwPlayerView.setFocusableInTouchMode(true);
        jwPlayerView.requestFocus();
        // Follow the hardware volume keys once the system volume has changed
        jwPlayerView.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    // Returning false leaves the key unconsumed so the system still changes the
                    // volume; the short delay lets that change land before it is read back.
                    jwPlayerView.postDelayed(() -> this.setVolumeFromSystem(jwPlayerView), 50);
                }
            }
            return false;
        });

        // Mute state is forwarded to the player only while the view lifecycle is active.
        this.muteLiveData.observe(viewLifecycleOwner, this.jwPlayer::setMute);
        this.playbackStateLiveData.setValue(PlaybackState.IDLE);
        // Initial values stand until player events replace them; duration starts at a tiny
        // non-zero value instead of zero.
        this.durationLiveData.setValue(1e-6);
        this.positionLiveData.setValue(0.0);
        this.streamTypeLiveData.setValue(StreamType.LIVE);
        this.bufferingLiveData.setValue(false);

        // This observer is registered on both lifecycle owners; onStateChanged tells them apart by
        // source.
        if (fragmentLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            fragmentLifecycleOwner.getLifecycle().addObserver(this);
        }

        // Only a muted setting is applied; an unmuted value leaves the current mute state alone.
        VideoPageSetupContext.getMuteSetting().observe(viewLifecycleOwner, isMute -> {
            if (isMute) {
                this.setMute(true);
            }
        });

        if (viewLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            viewLifecycleOwner.getLifecycle().addObserver(this);
            // Every event type added here is removed again when the view lifecycle reaches
            // ON_DESTROY.
            this.jwPlayer.addListeners(
                this,
                EventType.BUFFER_CHANGE,
                EventType.SEEKED,
                EventType.PLAY,
                EventType.IDLE,
                EventType.PAUSE,
                EventType.TIME,
                EventType.META,
                EventType.CAPTION_TEXT,
                EventType.CAPTIONS_LIST,
                EventType.AD_BREAK_START,
                EventType.AD_BREAK_END,
                EventType.PLAYLIST_ITEM,
                EventType.PLAYLIST_COMPLETE,
                EventType.VISUAL_QUALITY,
                EventType.ERROR,
                EventType.CAST,
                EventType.AD_REQUEST,
                EventType.AD_SKIPPED,
                EventType.VOLUME
            );
        }
        // Player caption rendering is off because captions are drawn into the custom TextView from
        // CAPTION_TEXT events.
        this.jwPlayer.setCaptionsRendering(false);
        this.jwPlayer.allowBackgroundAudio(true);
    }

    /**
     * Converts the music stream volume to a 0-100 percentage, for example 7 of 15 gives
     * round(46.67) = 47; a maximum of 0 falls back to 100.
     */
    private int getSystemVolumePercent(final JWPlayerView jwPlayerView) {
        final AudioManager audioManager = (AudioManager) jwPlayerView.getContext().getSystemService(Context.AUDIO_SERVICE);
        final int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return maxVolume > 0 ? Math.round(volume / (float) maxVolume * 100) : 100;
    }

    /**
     * Applies the system volume to the player and publishes it with postValue, so it is safe to
     * call from the delayed runnable.
     */
    private void setVolumeFromSystem(final JWPlayerView jwPlayerView) {
        final int percent = this.getSystemVolumePercent(jwPlayerView);
        this.jwPlayer.setVolume(percent);
        this.volumeLiveData.postValue(percent);
    }

    /**
     * Run after a delay once an ad break ends; play is called only if the player has not already
     * resumed on its own.
     */
    private void resumeAfterAd() {
        if (this.jwPlayer.getState() != PlayerState.PLAYING) {
            this.jwPlayer.play();
        }
    }

    /**
     * Only a TRUE result from Utils.using selects the track; any other result, including null,
     * leaves the selection alone. Each matching entry calls setCurrentCaptions, so a later match
     * replaces an earlier one.
     */
    private void selectMagyarCaptions(final AtomicBoolean areCaptionsAvailable, final int index, final Caption caption) {
        final String label = caption.getLabel();
        if (Utils.using(label, text -> text.contentEquals("magyar")) == Boolean.TRUE) {
            this.jwPlayer.setCurrentCaptions(index);
            areCaptionsAvailable.set(true);
        }
    }

    private void resumeAfterCast() {
        if (this.jwPlayer.getState() != PlayerState.PLAYING) {
            this.jwPlayer.play();
        }
    }

    /**
     * For VOD the player position is published directly. For live streams the position is only
     * extrapolated while not in PLAYBACK: paused at 300 with 20 seconds elapsed gives max(0, 300 -
     * 20) = 280.
     */
    private void onPosition() {
        if (this.streamType() != StreamType.LIVE) {
            positionLiveData.postValue(this.jwPlayer.getPosition());
        } else {
            if (this.playbackState() != PlayerHost.PlaybackState.PLAYBACK) {
                positionLiveData.postValue(
                    Math.max(
                        0,
                        this.pausePosition - (this.pauseTimestamp.until(LocalDateTime.now(), ChronoUnit.MILLIS) / 1000.0)
                    )
                );
            }
        }

        // Widget players also store their position per publication so a later setup can resume
        // from it.
        if (this.isWidget) {
            VideoPageSetupContext.setAutoplayPosition(this.publicationId, this.jwPlayer.getPosition());
        }
    }

    private void saveValuesForResumingPlayback(final double position) {
        this.pauseTimestamp = LocalDateTime.now();
        this.pausePosition = position;
    }

    /**
     * The buffering icon shows only when all three hold: playback state is PLAYBACK, the player
     * reports BUFFERING and the phase is CONTENT; player controls are enabled only during CONTENT.
     */
    private void updateControlVisibilities() {
        this.interfaceListener.updateBufferingIcon(
            this.playbackStateLiveData.getValue() == PlayerHost.PlaybackState.PLAYBACK &&
                this.jwPlayer.getState() == PlayerState.BUFFERING &&
                    this.getPhase() == Phase.CONTENT
        );
        this.interfaceListener.updatePlayerControls(this.getPhase() == Phase.CONTENT);
    }

    /**
     * With a playlist of more than one item, index 0 counts as BUMPER; a single item, a null
     * playlist or any later index counts as CONTENT unless an ad is playing.
     */
    public Phase getPhase() {
        if (this.isAdPlaying) { return Phase.AD; }
        else if (this.jwPlayer.getPlaylist() != null && this.jwPlayer.getPlaylist().size() > 1 && this.jwPlayer.getPlaylistIndex() == 0) { return Phase.BUMPER; }
        else { return Phase.CONTENT; }
    }

    public LiveData<Phase> getPhaseLiveData() {
        return this.phaseLiveData;
    }

    /**
     * Loading an empty playlist with the controls container hidden leaves the player with nothing
     * to play.
     */
    public void reset() {
        final PlayerConfig config = new PlayerConfig.Builder()
            .playlist(new ArrayList<>())
            .uiConfig(new UiConfig.Builder().hide(UiGroup.PLAYER_CONTROLS_CONTAINER).build())
            .build();
        this.jwPlayer.setup(config);
    }

    /**
     * setup should follow any reset, since it replaces the whole player configuration; stream
     * type, widget flag and publication id are set first because position lookup and mute
     * persistence depend on them.
     */
    public void setup(
        final JWDescriptorInterpreter mediaInterpreter,
        final boolean autoplay,
        final double autoplayPosition,
        final boolean isWidget
    ) {
        this.streamTypeLiveData.setValue(mediaInterpreter.getStreamType());
        this.isWidget = isWidget;
        this.publicationId = mediaInterpreter.publicationId();
        // Widget and preview players resume from the position stored for the publication id,
        // others from the given autoplayPosition.
        final double position = (isWidget || VideoPageSetupContext.isPreview())
            ? VideoPageSetupContext.getAutoplayPosition(this.publicationId)
            : autoplayPosition;
        final PlayerConfig playerConfig = new PlayerConfig.Builder()
            .useTextureView(true)
            .advertisingConfig(mediaInterpreter.getAdvertisingConfig())
            .playlist(mediaInterpreter.getAsPlaylist(position, VideoPageSetupContext.isPreview()))
            .autostart(autoplay)
            .uiConfig(
                new UiConfig.Builder()
                    .hide(UiGroup.CENTER_CONTROLS)
                    .build()
            ).build();
        this.jwPlayer.setup(playerConfig);
        if (VideoPageSetupContext.isPreview() || isWidget) {
            // NOTE set the mute setting for the given publicationId
            this.setMute(VideoPageSetupContext.isVideoMuted(mediaInterpreter.publicationId()));
        } else {
            // NOTE keep whatever the previous value for mute was
            this.setMute(this.isMute());
        }
        // Reports whether playback was asked to start automatically.
        this.playbackSettingListener.post(autoplay);
    }

    /*** LifecycleEventObserver ***/

    @Override
    public void onStateChanged(@NonNull final LifecycleOwner source, @NonNull final Lifecycle.Event event) {
        // View destruction detaches all player listeners so no events reach this host after its
        // view is gone.
        if (source == this.viewLifecycleOwner && event == Lifecycle.Event.ON_DESTROY) {
            this.jwPlayer.removeListeners(
                this,
                EventType.BUFFER_CHANGE,
                EventType.SEEKED,
                EventType.PLAY,
                EventType.IDLE,
                EventType.PAUSE,
                EventType.TIME,
                EventType.META,
                EventType.CAPTION_TEXT,
                EventType.CAPTIONS_LIST,
                EventType.AD_BREAK_START,
                EventType.AD_BREAK_END,
                EventType.AD_SKIPPED,
                EventType.VOLUME,
                EventType.PLAYLIST_ITEM,
                EventType.PLAYLIST_COMPLETE,
                EventType.VISUAL_QUALITY,
                EventType.ERROR,
                EventType.CAST,
                EventType.AD_REQUEST
            );
        }
        if (source == this.fragmentLifecycleOwner) {
            switch (event) {
                case ON_START: {
                    // Starts the position poll with arguments 0 and 200; ON_STOP cancels it, so
                    // positions are only published between start and stop.
                    this.positionObserver.schedule(0, 200);
                    this.captions.setTextColor(this.preferences.getIntColor());
                    this.captions.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.preferences.getIntTextSize());
                    final String fontName = this.preferences.getFont();
                    if (fontName != null && fontName.length() > 0) {
                        final Typeface typeface = Typeface.create(fontName, Typeface.NORMAL);
                        this.captions.setTypeface(typeface);
                    }
                    break;
                }
                case ON_STOP:
                    this.positionObserver.cancel();
                    break;
                case ON_PAUSE:
                    // Only an ad is paused when the fragment pauses; content playback is left
                    // running.
                    if (this.isAdPlaying) { this.pause(); }
                    break;
                case ON_DESTROY: {
                    this.stop();
                    final CastContext castContext = CastContext.getSharedInstance();
                    if (castContext != null) {
                        // Passing false ends the Cast session without stopping playback on the
                        // receiver, per the Cast framework API.
                        castContext.getSessionManager().endCurrentSession(false);
                    }
                    break;
                }
            }
        }
    }

    /*** PlayerHost ***/

    @Override
    public void pause() {
        // The superclass is told first, then the call goes to the ad or the content depending on
        // isAdPlaying.
        super.pause();
        if (this.isAdPlaying) { this.jwPlayer.pauseAd(true);  }
        else { this.jwPlayer.pause(); }
    }

    @Override
    public void play() {
        super.play();
        if (this.isAdPlaying) { this.jwPlayer.pauseAd(false); }
        else { this.jwPlayer.play();  }
    }

    @Override
    public void seek(double position) {
        // VOD positions are absolute and passed through unchanged.
        if (this.streamType() == StreamType.VOD) {
            this.jwPlayer.seek(position);
            seekEventLiveData.postValue(position);
        } else {
            // Live seeks become offsets from the end, capped at -2.7: with duration 600, target
            // 500 gives -100, target 599 gives -1 which becomes -2.7. Position and resume values
            // are then set back to duration plus offset, here 500.
            position = Math.min(-2.7, position - this.duration());
            this.jwPlayer.seek(position);
            seekEventLiveData.postValue(position);
            this.positionLiveData.postValue(this.duration() + position);
            this.saveValuesForResumingPlayback(this.duration() + position);
        }
    }

    @Override
    public void seekLivePosition() {
        // Adding 2.7 to the duration makes the offset in seek +2.7, which the cap turns into -2.7.
        this.seek(this.duration() - -2.7);
    }

    @Override
    public void enableCC(final boolean enable) {
        List<Caption> captions = this.jwPlayer.getCaptionsList();
        // When the player reports no caption tracks the CC setting is left unchanged.
        if (captions != null && captions.size() > 0) {
            this.ccSettingLiveData.setValue(enable);
            if (!this.isCCEnabled()) {
                this.captions.setText("");
            } else {
                this.captions.setText(this.currentCaption);
            }
        }
    }

    @Override
    public void stop() {
        super.stop();
        this.jwPlayer.stop();
    }

    @Override
    public void setMute(final boolean isMute) {
        super.setMute(isMute);
        // Before setup assigns a publication id the mute change is not stored.
        if (this.publicationId != null) {
            // NOTE the mute mode is saved per publication id
            VideoPageSetupContext.setVideoMuted(this.publicationId, isMute);
        }
    }

    /*** JWPlayerView listeners ***/

    @Override
    public void onBufferChange(final BufferChangeEvent event) {
        final com.jwplayer.pub.api.PlayerState state = this.jwPlayer.getState();
        final boolean isBuffering = state == PlayerState.BUFFERING;
        this.bufferingLiveData.postValue(isBuffering);
        this.updateControlVisibilities();
        // The related overlay is hidden on any buffer change unless the player has completed.
        if (this.jwPlayer.getState() != PlayerState.COMPLETE) {
            this.interfaceListener.toggleRelatedOverlay(false);
        }
    }

    @Override
    public void onSeeked(final SeekedEvent event) {
        this.updateControlVisibilities();
        // Live positions are not taken from the seek event; seek already published them.
        if (this.streamTypeLiveData.getValue().isVod()) {
            positionLiveData.postValue(event.getPosition());
        }
    }

    @Override
    public void onPlay(final PlayEvent event) {
        this.playbackStateLiveData.postValue(PlaybackState.PLAYBACK);
        this.updateControlVisibilities();
        this.interfaceListener.toggleRelatedOverlay(false);
    }

    @Override
    public void onIdle(final IdleEvent event) {
        this.playbackStateLiveData.postValue(PlaybackState.IDLE);
        this.updateControlVisibilities();
    }

    @Override
    public void onPause(final PauseEvent event) {
        this.playbackStateLiveData.postValue(PlaybackState.PAUSED);
        // Records the current position and time so onPosition can extrapolate the live position
        // while paused.
        this.saveValuesForResumingPlayback(this.position());
        this.updateControlVisibilities();
    }

    @Override
    public void onTime(final TimeEvent event) {
        // Live durations are stored with their sign flipped and compared the same way, so the
        // values update only when the reported duration changes; the position is published
        // relative to the end, for example 90 of 100 gives -10.
        if (this.duration() * (this.streamType().isLive() ? -1 : 1) != event.getDuration()) {
            this.durationLiveData.postValue(event.getDuration() * (this.streamType().isLive() ? -1 : 1));
            this.positionLiveData.postValue(event.getPosition() - event.getDuration());
        }
    }

    @Override
    public void onMeta(final MetaEvent event) {
        this.interfaceListener.updateAspectRatio(
            event.getMetadata().getWidth(),
            event.getMetadata().getHeight()
        );
    }

    @Override
    public void onCaptionText(final CaptionTextEvent event) {
        // Only the first caption entry is shown; an empty list clears the current caption.
        if (event.getCaptionTexts().size() > 0) {
            final String rawText = event.getCaptionTexts().get(0).text.toString();
            final SpannableString text = new SpannableString(rawText);
            final BackgroundColorSpan span = new BackgroundColorSpan(Integer.MIN_VALUE);
            // The background span covers the whole text so the caption reads against any video.
            text.setSpan(span, 0, rawText.length(), 0);
            currentCaption = text;
        } else {
            this.currentCaption = null;
        }
        if (this.isCCEnabled()) {
            this.captions.setText(this.currentCaption);
        }
    }

    @Override
    public void onCaptionsList(final CaptionsListEvent event) {
        // AtomicBoolean acts as a mutable holder the lambda can set, since captured locals must be
        // effectively final.
        final AtomicBoolean areCaptionsAvailable = new AtomicBoolean(false);
        Utils.forEachIndexed(event.getCaptions(),
            (index, caption) -> this.selectMagyarCaptions(areCaptionsAvailable, index, caption));
        this.ccAvailabilityLiveData.postValue(areCaptionsAvailable.get());
    }

    @Override
    public void onPlaylistComplete(final PlaylistCompleteEvent event) {
        // Reaching the end of the playlist shows the related overlay, which buffer and play events
        // hide again.
        this.updateControlVisibilities();
        this.interfaceListener.toggleRelatedOverlay(true);
    }

    @Override
    public void onPlaylistItem(final PlaylistItemEvent event) {
        // isAdPlaying is not cleared here; the listener is told that the break was interrupted by
        // the new item.
        if (this.isAdPlaying && this.adLifecycleListener != null) {
            this.adLifecycleListener.onAdBreakClosedBySourceChange();
        }
        this.updateControlVisibilities();
        this.phaseLiveData.postValue(this.getPhase());
    }

    @Override
    public void onVisualQuality(final VisualQualityEvent event) {
    }

    @Override
    public void onError(ErrorEvent event) {

    }

    @Override
    public void onCast(final CastEvent event) {
        // While casting, controls stay visible and playback is resumed after a 500 delay if it has
        // not restarted.
        if (event.isActive()) {
            Utils.postMainDelayed(500, () -> this.resumeAfterCast());
            this.interfaceListener.setAutoHide(false);
        } else {
            this.interfaceListener.setAutoHide(true);
        }
    }

    @Override
    public void onAdBreakStart(final AdBreakStartEvent event) {
        // Clearing the skip flag here keeps a skip from the previous break from hiding this
        // break's end.
        this.isAdPlaying = true;
        this.adSkippedThisBreak = false;
        this.playbackStateLiveData.postValue(PlaybackState.PLAYBACK);
        this.updateControlVisibilities();
        this.phaseLiveData.postValue(this.getPhase());
    }

    @Override
    public void onAdBreakEnd(final AdBreakEndEvent event) {
        this.isAdPlaying = false;
        // Only report a break that ran to its end, not one that was skipped
        if (this.adLifecycleListener != null && !this.adSkippedThisBreak) {
            this.adLifecycleListener.onAdBreakEnded();
        }
        this.adSkippedThisBreak = false;
        // This flag is used to prevent the ad from replaying via the ad_request listener
        this.adCompleted = true;
        // Content is resumed after a delay rather than immediately.
        Utils.postMainDelayed(500, () -> this.resumeAfterAd());
        this.updateControlVisibilities();
        this.phaseLiveData.postValue(this.getPhase());
    }

    @Override
    public void onAdRequest(final AdRequestEvent event) {
        // Once any break has completed, each further ad request is skipped.
        if (this.adCompleted) {
            this.jwPlayer.skipAdBreak();
        }
    }

    @Override
    public void onAdSkipped(final AdSkippedEvent event) {
        // The skip flag makes the following onAdBreakEnd skip its onAdBreakEnded callback.
        this.adSkippedThisBreak = true;
        this.isAdPlaying = false;
        if (this.adLifecycleListener != null) {
            this.adLifecycleListener.onAdBreakSkipped();
        }
        this.updateControlVisibilities();
        this.phaseLiveData.postValue(this.getPhase());
    }

    @Override
    public void onVolume(final VolumeEvent event) {
        final int volume = event.getVolume();
        this.volumeLiveData.postValue(volume);
    }

    /**
     * Pass null to stop receiving ad lifecycle callbacks; every call site checks for null.
     */
    public void setAdLifecycleListener(final AdLifecycleListener listener) {
        this.adLifecycleListener = listener;
    }

}
