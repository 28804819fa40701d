/*
 * Runs a video player's on-screen control overlay: it places whatever control layout
 * setControlView receives inside rootView, binds its buttons, and mirrors a PlayerHost's LiveData
 * (stream type, position, duration, playback state, mute, captions) into those views.
 * attachPlayerHost starts the state flow, and setControlView can swap layouts at any time,
 * re-syncing the new views from the host's current values. Taps become PlayerHost calls or
 * Listener callbacks, and most interactions restart a seven-second timer whose task hides the
 * overlay and the related content segment's drawer handles. VOD streams show position, duration
 * and skip buttons, while live streams turn the duration label into a button that jumps to the
 * live edge.
 */
package me.belnovo.m4.page_video_player

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.mediarouter.app.MediaRouteButton

import java.util.Timer
import java.util.TimerTask

import me.belnovo.m4.R
import me.belnovo.m4.media.MediaDescriptor
import me.belnovo.m4.media.MediaDescriptorInterpreter
import me.belnovo.m4.media.StreamType
import me.belnovo.m4.utils.ScreenOrientation
import me.belnovo.m4.utils.ViewUtils

/**
 * Registers itself with viewLifecycleOwner at construction so ON_DESTROY detaches the host, and
 * listens to ScreenOrientation only while a host is attached.
 */
@SuppressLint("NonConstantResourceId")
class PlayerControlsSegment2(
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private val rootView: ViewGroup,
    private val listener: Listener,
    private var relatedContentSegment: RelatedContentSegment? = null
) : LifecycleEventObserver, ScreenOrientation.Listener {

    companion object {}

    /**
     * Names the action the main button will perform when tapped, not the current playback state:
     * PAUSE is shown while playing.
     */
    enum class PlayControlMode {
        PLAY, PAUSE, STOP
    }

    /**
     * Callbacks for actions the overlay cannot carry out itself and hands to its owner.
     */
    interface Listener {
        fun onAddToPIPWindowRequested()
        fun onToggleFullscreen()
        fun closePlayer()
        fun restorePlayer()
        fun showSettings()
    }

    /**
     * Daemon timer, so a pending hide task does not keep the process alive; its thread is not the
     * UI thread.
     */
    private val timer = Timer(true)
    /**
     * Only updated for VOD streams and formatted by getDurationLabel.
     */
    private var durationSeconds = 0
    private var ivCentralPlayControl: ImageView? = null
    private var ivClose: ImageView? = null
    private var ivEnterPIP: ImageView? = null
    private var ivFastForward: ImageView? = null
    private var ivFullscreen: ImageView? = null
    private var ivPlayControl: ImageView? = null
    private var ivPlayerCC: ImageView? = null
    private var ivPlayerSettings: ImageView? = null
    private var ivRestore: ImageView? = null
    private var ivRewind: ImageView? = null
    private var ivVolume: ImageView? = null
    private var mediaDescriptorInterpreter: MediaDescriptorInterpreter? = null
    private var mediaRouteButton: MediaRouteButton? = null
    /**
     * Null until the first playback state arrives; taps on the play button do nothing until then.
     */
    private var playControlMode: PlayControlMode? = null
    private var playerHost: PlayerHost? = null
    private var seekBar: SeekBar? = null
    /**
     * While the user drags the seek bar, updatePosition leaves the bar alone and shows
     * seekBarPosition (whole seconds) in the position label.
     */
    private var seekBarIsTracking = false
    private var seekBarPosition = 0
    private var tvDuration: TextView? = null
    private var tvFastForward: TextView? = null
    private var tvPosition: TextView? = null
    private var tvRewind: TextView? = null
    private var vPlayerCC: View? = null

    /**
     * When false the overlay cannot be shown by toggleVisibility and the drawer handles stay
     * hidden on orientation changes.
     */
    private var isEnabled = true
    /**
     * When false no hide task is scheduled, so the controls stay visible until toggled.
     */
    private var autoHide = true

    /* ******************************
     * Mode switches
     */

    private fun applyPlaybackMode() {
        // Does nothing without a host or while the host has no stream type yet.
        playerHost?.streamType()?.let { streamType ->
            applyPlaybackMode(streamType)
        }
    }

    private fun applyPlaybackMode(streamType: StreamType) {
        // The seek bar is parked at its end for live (the live edge) and at zero for VOD until the
        // next position update moves it.
        seekBar?.isEnabled = isSeekEnabled()
        seekBar?.progress = if (streamType.isLive()) seekBar?.max ?: 0 else 0

        tvPosition?.visibility = if (streamType.isVod()) View.VISIBLE else View.GONE
        tvDuration?.visibility = if (streamType.isVod()) View.VISIBLE else View.GONE
        ivRewind?.visibility = if (streamType.isVod()) View.VISIBLE else View.GONE
        tvRewind?.visibility = if (streamType.isVod()) View.VISIBLE else View.GONE
        ivFastForward?.visibility = if (streamType.isVod()) View.VISIBLE else View.GONE
        tvFastForward?.visibility = if (streamType.isVod()) View.VISIBLE else View.GONE
        // For live streams the duration label becomes a button with the live background and a
        // fixed label; for VOD it shows the formatted duration.
        tvDuration?.background = if (streamType.isLive()) ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.live_button_background,
            null
        ) else null
        tvDuration?.text = if (streamType.isLive()) "ÉLŐ" else getDurationLabel()
        // The tap handler is attached only when live seeking is allowed, which replaces the
        // unconditional listener set in setControlView.
        tvDuration?.setOnClickListener(if (streamType.isLive() && isSeekEnabled()) liveButtonClickListener else null)

        if (streamType.isVod()) {
            // Live text color is left to switchLiveButton, driven by position updates.
            tvDuration?.setTextColor(Color.WHITE)
        }

        // The play control icon is refreshed as well, since a layout swap or stream change may
        // have left it stale.
        playerHost?.playbackState()?.let { playbackState ->
            updatePlayControlMode(playbackState)
        }
    }

    /* ******************************
     * Helper Methods
     */

    private fun bindViews(view: View?) {
        // A null view sets every reference to null, so later updates to a removed layout are
        // skipped through the safe calls; ids missing from a layout likewise stay null.
        seekBar = view?.findViewById(R.id.seek_bar)
        tvDuration = view?.findViewById(R.id.tv_duration)
        tvPosition = view?.findViewById(R.id.tv_position)
        ivPlayControl = view?.findViewById(R.id.iv_play_control)
        ivFullscreen = view?.findViewById(R.id.iv_fullscreen)
        ivEnterPIP = view?.findViewById(R.id.iv_enter_pip)
        ivRewind = view?.findViewById(R.id.iv_rewind)
        tvRewind = view?.findViewById(R.id.tv_rewind)
        ivFastForward = view?.findViewById(R.id.iv_fast_forward)
        tvFastForward = view?.findViewById(R.id.tv_fast_forward)
        ivVolume = view?.findViewById(R.id.iv_volume)
        ivCentralPlayControl = view?.findViewById(R.id.iv_play_control_central)
        vPlayerCC = view?.findViewById(R.id.player_cc_container)
        ivPlayerCC = view?.findViewById(R.id.player_cc)
        ivPlayerSettings = view?.findViewById(R.id.player_settings)
        mediaRouteButton = view?.findViewById(R.id.media_route_button)
        ivClose = view?.findViewById(R.id.iv_close)
        ivRestore = view?.findViewById(R.id.iv_restore)
    }

    private fun detachPlayerHost() {
        // The same observer objects that attachPlayerHost registered are removed; a fresh method
        // reference would be a different object and remove nothing.
        playerHost?.run {
            streamTypeLiveData.removeObserver(streamTypeObserver)
            positionLiveData.removeObserver(positionObserver)
            durationLiveData.removeObserver(durationObserver)
            playbackStateLiveData.removeObserver(playbackStateObserver)
            muteLiveData.removeObserver(muteObserver)
            ccAvailabilityLiveData.removeObserver(ccAvailabilityObserver)
            ccSettingLiveData.removeObserver(ccSettingObserver)
        }
        playerHost = null

        applyPlaybackMode()
        ScreenOrientation.removeListener(this)
    }

    private fun getDurationLabel(): String {
        // Minutes are not wrapped into hours, e.g. 125 seconds gives 2:05 and 3725 gives 62:05.
        return String.format("%d:%02d", durationSeconds / 60, durationSeconds % 60)
    }

    private fun isSeekEnabled(): Boolean {
        // Without a host seeking counts as enabled; VOD always seeks; live seeks only when its
        // window exceeds 60, and then as the media descriptor allows, defaulting to yes when none
        // is set.
        return playerHost?.run {
            if (streamType() == StreamType.VOD) {
                true
            } else if (duration() > 60) {
                mediaDescriptorInterpreter?.isLiveSeekEnabled() ?: true
            } else {
                false
            }
        } ?: true
    }

    private fun resetHideControlsTask() {
        // A cancelled TimerTask cannot be scheduled again, so a fresh task is created; purge drops
        // the cancelled one from the timer's queue.
        hideControlsTask.cancel()
        timer.purge()
        if (autoHide) {
            hideControlsTask = HideControlsTask()
            timer.schedule(hideControlsTask, 7000)
        }
    }

    private fun setPlayControlMode(mode: PlayControlMode) {
        playControlMode = mode
        // Central icons are resolved from theme attributes on each call, so they follow the
        // current theme.
        val iconPlay = ViewUtils.resIdFromAttr(context, R.attr.player_controls_central_play_icon)
        val iconPause = ViewUtils.resIdFromAttr(context, R.attr.player_controls_central_pause_icon)
        when (mode) {
            PlayControlMode.PLAY -> {
                ivPlayControl?.setImageResource(R.drawable.video_play)
                ivCentralPlayControl?.setImageResource(iconPlay)
            }
            PlayControlMode.STOP -> {
                ivPlayControl?.setImageResource(R.drawable.video_stop)
                ivCentralPlayControl?.setImageResource(iconPause)
            }
            PlayControlMode.PAUSE -> {
                ivPlayControl?.setImageResource(R.drawable.video_pause)
                ivCentralPlayControl?.setImageResource(iconPause)
            }
        }
    }

    private fun switchLiveButton(live: Boolean) {
        // At the live edge the label is dark gray on the live background; behind it the text is
        // white with no background.
        val color = if (live) Color.DKGRAY else Color.WHITE

        tvDuration?.setTextColor(color)
        tvDuration?.background = if (live) ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.live_button_background,
            null
        ) else null
    }

    internal fun updateCCAvailability(available: Boolean) {
        vPlayerCC?.visibility = if (available) View.VISIBLE else View.GONE
    }

    internal fun updateCCSettingIcon(isEnabled: Boolean) {
        ivPlayerCC?.setColorFilter(
            if (isEnabled) Color.WHITE else Color.GRAY,
            PorterDuff.Mode.SRC_IN
        )
    }

    internal fun updatePlayControlMode(playbackState: PlayerHost.PlaybackState) {
        setPlayControlMode(
            if (playbackState == PlayerHost.PlaybackState.PLAYBACK) {
                PlayControlMode.PAUSE
            } else PlayControlMode.PLAY
        )
    }

    internal fun updateVolumeControlIcon(isMute: Boolean) {
        ivVolume?.setImageResource(if (isMute) R.drawable.sound_off else R.drawable.sound_on)
    }

    /* ******************************
     * Public Methods
     */

    fun attachPlayerHost(playerHost: PlayerHost) {
        // Detaching first keeps the previous host's observers from also driving these views.
        if (this.playerHost != null) {
            detachPlayerHost()
        }

        this.playerHost = playerHost
        // Observers are bound to viewLifecycleOwner, so LiveData stops delivering once that
        // lifecycle is destroyed, and the current value is delivered once it is active.
        playerHost.streamTypeLiveData.observe(viewLifecycleOwner, streamTypeObserver)
        playerHost.positionLiveData.observe(viewLifecycleOwner, positionObserver)
        playerHost.durationLiveData.observe(viewLifecycleOwner, durationObserver)
        playerHost.playbackStateLiveData.observe(viewLifecycleOwner, playbackStateObserver)
        playerHost.muteLiveData.observe(viewLifecycleOwner, muteObserver)
        playerHost.ccAvailabilityLiveData.observe(viewLifecycleOwner, ccAvailabilityObserver)
        playerHost.ccSettingLiveData.observe(viewLifecycleOwner, ccSettingObserver)

        applyPlaybackMode()
        ScreenOrientation.addListener(this)
    }

    override fun onOrientationChanged(orientation: ScreenOrientation) {
        // Drawer handles mirror the overlay: shown only when the segment is enabled and the
        // controls are visible.
        relatedContentSegment?.setDrawerHandlesVisibility(isEnabled && rootView.visibility == View.VISIBLE)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                detachPlayerHost()
            }
            else -> {
            }
        }
    }

    fun setAutoHide(hide: Boolean) {
        autoHide = hide
        if (!autoHide) {
            // Turning auto-hide off cancels any pending hide and forces the overlay and drawer
            // handles visible.
            hideControlsTask.cancel()

            rootView.visibility = View.VISIBLE
            relatedContentSegment?.setDrawerHandlesVisibility(true)
        } else {
            resetHideControlsTask()
        }
    }

    fun setControlView(view: View?, isPIP: Boolean) {
        rootView.removeAllViews()
        view?.let { controls ->
            // Inside a scope on the view, rootView would name View.getRootView, so the segment's
            // container is named outside it.
            rootView.addView(controls, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
        // Views are bound only after the layout is attached; listeners set through the safe calls
        // skip any control the layout lacks.
        bindViews(view)

        ivPlayControl?.setOnClickListener(playControlClickListener)
        ivCentralPlayControl?.setOnClickListener(playControlClickListener)
        seekBar?.setOnSeekBarChangeListener(seekBarChangeListener)
        // This listener is temporary; applyPlaybackMode at the end sets the stream-type dependent
        // one when a host with a stream type is attached.
        tvDuration?.setOnClickListener(liveButtonClickListener)
        ivFullscreen?.setOnClickListener(fullscreenClickListener)
        ivEnterPIP?.setOnClickListener(enterPIPListener)
        ivRewind?.setOnClickListener(onRewindClicked)
        ivFastForward?.setOnClickListener(onFastForwardClicked)
        ivVolume?.setOnClickListener(onVolumeControlClicked)
        ivPlayerCC?.setOnClickListener(onCaptionsClicked)
        ivPlayerSettings?.setOnClickListener(onPlayerSettingsClicked)
        ivClose?.setOnClickListener(onCloseClicked)
        ivRestore?.setOnClickListener(onRestoreClicked)

        resetHideControlsTask()

        // The picture-in-picture button is shown only for the PIP layout.
        ivEnterPIP?.visibility = if (isPIP) View.VISIBLE else View.GONE

        // A newly bound layout starts blank, so it is filled from the host's current values rather
        // than waiting for the next LiveData change.
        playerHost?.let { host ->
            setStreamType(host.streamType())

            updatePosition(host.position() ?: 0.0)
            setDuration(host.duration() ?: 0.0)
            updatePlayControlMode(host.playbackState() ?: PlayerHost.PlaybackState.IDLE)

            updateVolumeControlIcon(host.isMute())
            updateCCAvailability(host.hasCC() ?: false)
            updateCCSettingIcon(host.isCCEnabled())
        }

        applyPlaybackMode()
    }

    fun setDuration(duration: Double) {
        // Ignored for live streams and while the stream type is unknown, so durationSeconds keeps
        // its last VOD value.
        playerHost?.streamType()?.let { streamType ->
            if (streamType.isVod()) {
                durationSeconds = duration.toInt()
                tvDuration?.text = getDurationLabel()
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
        // Drawer handles are enabled only when enabled, the stream is live and the screen is
        // landscape.
        relatedContentSegment?.setDrawerHandlesEnabled(
            isEnabled && (playerHost?.streamType() == StreamType.LIVE && ScreenOrientation.get(
                context
            ).isLandscape()))
        // isEnabled is set first, so disabling hides visible controls, and enabling with auto-hide
        // off brings hidden controls back through toggleVisibility.
        if (!enabled && rootView.visibility == View.VISIBLE) {
            toggleVisibility()
        } else if (enabled && !autoHide && rootView.visibility == View.INVISIBLE) {
            toggleVisibility()
        }
    }

    fun setRelatedContentSegment(segment: RelatedContentSegment) {
        relatedContentSegment = segment
    }

    fun setStreamType(streamType: StreamType?) {
        streamType?.let {
            applyPlaybackMode(streamType)
        }
    }

    fun toggleVisibility() {
        // Hiding always works; showing is refused while disabled. Showing restarts the hide timer,
        // hiding cancels it.
        if (rootView.visibility == View.VISIBLE) {
            rootView.visibility = View.INVISIBLE
            relatedContentSegment?.setDrawerHandlesVisibility(false)
            hideControlsTask.cancel()
        } else if (isEnabled) {
            rootView.visibility = View.VISIBLE
            relatedContentSegment?.setDrawerHandlesVisibility(true)
            resetHideControlsTask()
        }
    }

    fun updateMediaDescriptor(mediaDescriptor: MediaDescriptor?) {
        // A null descriptor clears the interpreter, so live seek permission falls back to enabled
        // in isSeekEnabled.
        mediaDescriptorInterpreter = mediaDescriptor?.let { descriptor ->
            MediaDescriptorInterpreter(descriptor)
        }

        applyPlaybackMode()
    }

    fun updatePosition(position: Double) {
        val posSeconds = position.toInt()
        if (!seekBarIsTracking) {
            if (isSeekEnabled()) {
                // Progress is the position as a fraction of the duration scaled to the bar's max,
                // e.g. position 30 of 120 with max 1000 gives progress 250.
                val progress = position / (playerHost?.duration() ?: 1.0)
                seekBar?.progress = ((seekBar?.max ?: 0) * progress).toInt()

                when (playerHost?.streamType()) {
                    StreamType.LIVE -> {
                        switchLiveButton(
                            position >= (playerHost?.duration() ?: 0.0) - 3
                        )
                    }
                    StreamType.VOD -> {
                        tvPosition?.text = String.format("%d:%02d", posSeconds / 60, posSeconds % 60)
                    }
                    else -> {
                    }
                }
            }
        } else {
            // While dragging, the label shows the thumb's target time rather than the playback
            // position.
            playerHost?.streamType()?.let {
                if (it.isVod()) {
                    tvPosition?.text = String.format("%d:%02d", seekBarPosition / 60, seekBarPosition % 60)
                }
            }
        }
    }

    /* ******************************
     * Listeners
     */

    private val streamTypeObserver = Observer<StreamType?> { setStreamType(it) }
    private val positionObserver = Observer<Double> { updatePosition(it) }
    private val durationObserver = Observer<Double> { setDuration(it) }
    private val playbackStateObserver = Observer<PlayerHost.PlaybackState> { updatePlayControlMode(it) }
    private val muteObserver = Observer<Boolean> { updateVolumeControlIcon(it) }
    private val ccAvailabilityObserver = Observer<Boolean> { updateCCAvailability(it) }
    private val ccSettingObserver = Observer<Boolean> { updateCCSettingIcon(it) }

    /**
     * Each remaining listener routes a tap either to the owner's Listener or to the PlayerHost,
     * and most restart the hide timer.
     */
    private val enterPIPListener = View.OnClickListener {
        listener.onAddToPIPWindowRequested()
    }

    private val fullscreenClickListener = View.OnClickListener {
        listener.onToggleFullscreen()
    }

    private val liveButtonClickListener = View.OnClickListener {
        // The UI is moved to the live edge before the seek so the button state changes at once.
        val duration = playerHost?.duration() ?: 0.0
        updatePosition(duration)
        playerHost?.seekLivePosition()

        resetHideControlsTask()
    }

    private val onCaptionsClicked = View.OnClickListener {
        playerHost?.run { enableCC(!(isCCEnabled() ?: false)) }
    }

    private val onCloseClicked = View.OnClickListener {
        listener.closePlayer()
    }

    private val onFastForwardClicked = View.OnClickListener {
        // Skips 15 forward but not past the duration, e.g. position 110 of 120 gives 120.
        val newPosition = Math.min((playerHost?.position() ?: 0.0) + 15, playerHost?.duration() ?: 0.0)

        updatePosition(newPosition)

        // On a live stream a skip that reaches the end jumps to the live edge instead of seeking
        // to a fixed time.
        if (playerHost?.streamType() == StreamType.LIVE && newPosition == playerHost?.duration()) {
            playerHost?.seekLivePosition()
            resetHideControlsTask()
        } else {
            playerHost?.seek(newPosition)
            resetHideControlsTask()
        }
    }

    private val onPlayerSettingsClicked = View.OnClickListener {
        listener.showSettings()
    }

    private val onRestoreClicked = View.OnClickListener {
        listener.restorePlayer()
    }

    private val onRewindClicked = View.OnClickListener {
        // Skips 15 back but not before zero, e.g. position 10 gives 0.
        val newPosition = Math.max((playerHost?.position() ?: 0.0) - 15, 0.0)

        updatePosition(newPosition)
        playerHost!!.seek(newPosition)
        resetHideControlsTask()
    }

    private val onVolumeControlClicked = View.OnClickListener {
        playerHost?.run { setMute(!(isMute() ?: false)) }
    }

    private val playControlClickListener = View.OnClickListener {
        when (playControlMode) {
            PlayControlMode.PLAY -> playerHost?.play()
            PlayControlMode.STOP -> playerHost?.stop()
            PlayControlMode.PAUSE -> playerHost?.pause()
            else -> {
            }
        }
        resetHideControlsTask()
    }

    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                // Converts the thumb to whole seconds of the duration, e.g. progress 500 of 1000
                // with duration 240 gives 120, shown as 2:00 by updatePosition.
                seekBarPosition = (seekBar.progress * (playerHost?.duration() ?: 0.0) / seekBar.max).toInt()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // The overlay must not hide mid-drag; the timer restarts when the drag ends.
            hideControlsTask.cancel()
            seekBarIsTracking = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            seekBarIsTracking = false
            // The same progress-to-duration ratio as onProgressChanged, kept as a fraction of a
            // second.
            val newPosition = (seekBar.progress * (playerHost?.duration() ?: 0.0) / seekBar.max)

            // Live positions are pushed to the UI at once so the live button reflects the drop
            // point; VOD waits for the next position update.
            if (playerHost?.streamType() == StreamType.LIVE) {
                updatePosition(newPosition)
            }
            // Only a position exactly equal to the duration on a live stream jumps to the live
            // edge; anything else is a plain seek.
            if (playerHost?.streamType() == StreamType.LIVE && newPosition == playerHost?.duration()) {
                playerHost?.seekLivePosition()
                resetHideControlsTask()
            } else {
                playerHost?.seek(newPosition)
                resetHideControlsTask()
            }
        }
    }

    /**
     * Replaced by resetHideControlsTask each time it is rescheduled, so cancel calls always target
     * the pending task.
     */
    private var hideControlsTask = HideControlsTask()

    init {
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    inner class HideControlsTask : TimerTask() {
        override fun run() {
            // The timer thread cannot touch views, so the hide is posted to the UI thread through
            // rootView.
            rootView.post {
                rootView.visibility = View.INVISIBLE
                relatedContentSegment?.setDrawerHandlesVisibility(false)
            }
        }
    }
}
