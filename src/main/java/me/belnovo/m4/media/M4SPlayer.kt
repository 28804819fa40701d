package me.belnovo.m4.media

import android.content.Context
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import me.belnovo.m4.M4SCommands
import me.belnovo.m4.analytics.Analytics
import me.belnovo.m4.media.media_session_service.MediaSessionServiceCommands
import me.belnovo.m4.models.IVideoModel
import me.belnovo.m4.models.LiveVideoModel
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.navigation.DisplaySetup
import me.belnovo.m4.page_video_player.JWPlayerHost
import me.belnovo.m4.page_video_player.PlayerControlsSegment2
import me.belnovo.m4.page_video_player.PlayerHost
import me.belnovo.m4.page_video_player.RelatedContentSegment
import me.belnovo.m4.page_video_player.VideoPageSetupContext
import me.belnovo.m4.picture_in_picture.PIP
import me.belnovo.m4.picture_in_picture.PIPCommands
import me.belnovo.m4.utils.launchOnMainScope
import me.belnovo.m4.views.FloatingView

/**
 * One pooled video player (see [M4SPlayerPool]): the player view ([M4SPlayerView]) with the video
 * player host ([JWPlayerHost]) on it, the player controls ([PlayerControlsSegment2]), the loading of
 * the stream ([MediaDescriptorProvider]) and the media session of the notification
 * ([MediaSessionServiceCommands]).
 *
 * The player outlives the pages that show it: it moves between the player container of a video page
 * ([addToContainer]) and the floating PIP window ([addToPIPWindow]), so it is its own lifecycle
 * owner. It is resumed from creation until [releaseMedia] destroys it.
 *
 * Must be created and used on the main thread.
 */
class M4SPlayer(private val context: Context, val playerKey: M4SPlayerKey) :
    LifecycleOwner,
    PlayerHost.InterfaceListener,
    PlayerControlsSegment2.Listener,
    MediaDescriptorProvider.Listener {

    /**
     * Where the player view is shown. A player that is loaded but in no window (for example created
     * while its page had no view yet) is stashed.
     */
    enum class PlayerWindowParent {
        STASHED,
        CONTAINER,
        PIP_WINDOW
    }

    /**
     * Which set of controls is inflated into the controls container.
     */
    private enum class ControlsKind {
        NONE,
        DEFAULT,
        PIP
    }

    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        currentState = Lifecycle.State.RESUMED
    }

    /**
     * The player is started while its activity is: the host polls the position and re-reads the
     * caption style on every start, and stops polling in the background (the audio goes on).
     */
    private val activityObserver = LifecycleEventObserver { _, event ->
        if (released) {
            return@LifecycleEventObserver
        }
        when (event) {
            Lifecycle.Event.ON_START -> lifecycleRegistry.currentState = Lifecycle.State.RESUMED
            Lifecycle.Event.ON_STOP -> lifecycleRegistry.currentState = Lifecycle.State.CREATED
            else -> {}
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val playerView = M4SPlayerView(context)

    /**
     * Unset until the first load: a page observing it before loading must not read a "pause" that
     * nobody chose (VideoPlayerFragment passes its own setting on to loadMedia).
     */
    private val mutablePlaybackSetting = MutableLiveData<Boolean>()
    private val mutableMediaAspectRatio = MutableLiveData(Size(16, 9))
    private val mutableRelatedOverlayVisibility = MutableLiveData(false)
    private val mutablePlayerWindowParent = MutableLiveData(PlayerWindowParent.STASHED)

    /**
     * Whether the player should play: true after play or an autoplaying load, false after pause or
     * stop, unset before the first load. The page keeps it across its own re-creation.
     */
    val playbackSetting: LiveData<Boolean> get() = mutablePlaybackSetting

    /**
     * Width and height of the video as the stream reports them; 16:9 until then.
     */
    val mediaAspectRatio: LiveData<Size> get() = mutableMediaAspectRatio

    /**
     * True while the recommendations should cover the player (the playlist has completed).
     */
    val relatedOverlayVisibility: LiveData<Boolean> get() = mutableRelatedOverlayVisibility

    val playerWindowParent: LiveData<PlayerWindowParent> get() = mutablePlayerWindowParent

    val playerHost: JWPlayerHost = JWPlayerHost(
        this,
        { playing -> setOrPost(mutablePlaybackSetting, playing) },
        this,
        this,
        playerView.binding.jwPlayer
    )

    private val controlsSegment = PlayerControlsSegment2(
        context,
        this,
        playerView.binding.playerControlsContainer,
        this
    )

    private var controlsKind: ControlsKind? = null

    private val mediaDescriptorProvider = MediaDescriptorProvider()
    private val albumArtProvider = AlbumArtProvider(context)

    private var mediaInfo: M4SMediaInfo? = null
    private var mediaDescriptor: MediaDescriptor? = null
    private var publicationModel: PublicationModel? = null
    private var autoplay = true
    private var startPosition = 0.0

    /**
     * The session behind the media notification. Widgets get none: they play muted inside a list.
     */
    private var mediaSession: MediaSession? = null

    private var released = false

    init {
        (context as? LifecycleOwner)?.lifecycle?.let { activityLifecycle ->
            if (!activityLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycleRegistry.currentState = Lifecycle.State.CREATED
            }
            activityLifecycle.addObserver(activityObserver)
        }
        controlsSegment.attachPlayerHost(playerHost)
        // A tap on the player shows or hides the controls.
        playerView.setOnClickListener { onPlayerViewClick() }

        PIP.systemPIPActive.observe(this) { updateControlView() }
        playerWindowParent.observe(this) { updateControlView() }

        if (!playerKey.widget) {
            playerHost.playbackStateLiveData.observe(this) { updateMediaSessionState() }
            playerHost.positionLiveData.observe(this) { updateMediaSessionState() }
            albumArtProvider.observe(this) { bitmap ->
                MediaSessionServiceCommands.post { updateAlbumArt(bitmap) }
            }
        }
    }

    /* ******************************
     * Media
     */

    /**
     * Loads the stream of [mediaInfo] and sets it up on the player, starting at [startPosition]
     * (seconds, 0 for the beginning) and playing at once when [playbackSetting] is true.
     *
     * A player plays one medium for its whole life (the pool key is made of it), so a second call
     * for a player that already loaded keeps the running playback: it is what happens when a page
     * comes back to a player that waited in the PIP window.
     */
    fun loadMedia(mediaInfo: M4SMediaInfo, startPosition: Double, playbackSetting: Boolean, publicationModel: PublicationModel?) {
        this.publicationModel = publicationModel
        // Each page showing the stream measures it in a Gemius session (the page closes it when its view goes).
        if (!released && !playerKey.widget) when (publicationModel) {
            is LiveVideoModel -> Analytics.instance().openLiveSession(publicationModel, playerHost)
            is IVideoModel -> Analytics.instance().openVODSession(publicationModel, playerHost)
        }
        if (released || this.mediaInfo != null) {
            return
        }
        this.mediaInfo = mediaInfo
        this.startPosition = startPosition
        this.autoplay = playbackSetting
        mutablePlaybackSetting.value = playbackSetting

        mediaDescriptorProvider.loadMediaDescriptor(mediaInfo, this)
    }

    /**
     * Called by [MediaDescriptorProvider] for the first descriptor and again whenever the stream
     * info is reloaded. Only a changed stream, DRM or geo-block state sets the player up again, so
     * the periodic reloads do not interrupt playback.
     */
    override fun descriptorReady(descriptor: MediaDescriptor) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            playerView.post { descriptorReady(descriptor) }
            return
        }
        if (released) {
            return
        }
        val previous = mediaDescriptor
        val changes = descriptor.getChangeSet(previous)
        mediaDescriptor = descriptor
        if (previous != null &&
            !changes.contains(MediaDescriptor.AttributeChanges.MEDIA) &&
            !changes.contains(MediaDescriptor.AttributeChanges.DRM) &&
            !changes.contains(MediaDescriptor.AttributeChanges.GEO_BLOCK)) {
            return
        }

        val interpreter = JWDescriptorInterpreter(descriptor)
        controlsSegment.updateMediaDescriptor(descriptor)

        val geoBlocked = interpreter.displayGeoBlock()
        playerView.binding.ivGeoBlock.visibility = if (geoBlocked) View.VISIBLE else View.GONE
        if (geoBlocked || descriptor.file.isNullOrEmpty()) {
            playerHost.reset()
            controlsSegment.setEnabled(false)
            return
        }
        controlsSegment.setEnabled(true)

        // After the first setup a reload resumes where the viewer is, not where the page started.
        val position = if (previous == null) startPosition else playerHost.position() ?: 0.0
        val play = if (previous == null) autoplay else mutablePlaybackSetting.value == true
        playerHost.setup(interpreter, play, position, playerKey.widget)

        if (!playerKey.widget) {
            // The notification's session exists from the first playable stream on.
            if (mediaSession == null) {
                bindMediaSession()
            }
            MediaSessionServiceCommands.post { updateMediaDescriptor(descriptor) }
            albumArtProvider.setMediaDescriptor(descriptor)
        }
    }

    /**
     * Stops the player and gives up everything it holds: the stream loading, its place on screen
     * and the media session. The pool calls this when it drops the player.
     */
    fun releaseMedia() {
        if (released) {
            return
        }
        released = true
        mediaDescriptorProvider.cancelRequests()
        playerHost.stop()
        detachFromParent()
        mediaSession?.let { session ->
            MediaSessionServiceCommands.post { detachMediaSession() }
            session.isActive = false
            session.release()
        }
        mediaSession = null
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(activityObserver)
        // Removes the player host's listeners and every observer owned by this player.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /* ******************************
     * Windows
     */

    fun isInPIPWindow(): Boolean = playerWindowParent.value == PlayerWindowParent.PIP_WINDOW

    fun isStashed(): Boolean = playerWindowParent.value == PlayerWindowParent.STASHED

    fun setRelatedContentSegment(relatedContentSegment: RelatedContentSegment) {
        controlsSegment.setRelatedContentSegment(relatedContentSegment)
    }

    /**
     * Shows the player in the player container of a page, filling it.
     */
    fun addToContainer(container: ConstraintLayout) {
        if (released) {
            return
        }
        if (playerView.parent === container) {
            mutablePlayerWindowParent.value = PlayerWindowParent.CONTAINER
            return
        }
        detachFromParent()
        container.addView(
            playerView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )
        mutablePlayerWindowParent.value = PlayerWindowParent.CONTAINER
    }

    /**
     * Moves the player into the floating PIP window of the activity. Nothing happens while the
     * activity has no PIP overlay.
     */
    fun addToPIPWindow() {
        if (released) {
            return
        }
        M4SCommands.withFloatingView { floatingView -> moveToFloatingView(floatingView) }
    }

    /**
     * Takes the player back from the PIP window (or from the system picture-in-picture) to its page:
     * into the page's container when the page is still there, otherwise by opening the page again.
     * The restore button of the PIP controls and the end of the system picture-in-picture both come
     * here.
     */
    override fun restorePlayer() {
        if (released) {
            return
        }
        if (PIPCommands.tryMoveToContainer(playerKey) == true) {
            return
        }
        if (!isInPIPWindow()) {
            return
        }
        launchOnMainScope {
            val displaySetup: DisplaySetup = playerKey.displaySetup()
            M4SCommands.navigate(displaySetup)
        }
    }

    private fun moveToFloatingView(floatingView: FloatingView) {
        if (released) {
            return
        }
        if (playerView.parent !== floatingView) {
            detachFromParent()
            floatingView.addView(
                playerView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        floatingView.visibility = View.VISIBLE
        mutablePlayerWindowParent.value = PlayerWindowParent.PIP_WINDOW
    }

    /**
     * Takes the player view out of wherever it is. The PIP window is hidden once it is empty.
     */
    private fun detachFromParent() {
        val parent = playerView.parent as? ViewGroup ?: return
        parent.removeView(playerView)
        if (parent is FloatingView && parent.childCount == 0) {
            parent.visibility = View.GONE
        }
        mutablePlayerWindowParent.value = PlayerWindowParent.STASHED
    }

    /**
     * Default controls on a page, the small set in the PIP window, none in the system
     * picture-in-picture (which shows no app controls).
     */
    private fun updateControlView() {
        if (released) {
            return
        }
        val kind = when {
            PIP.systemPIPActive.value == true -> ControlsKind.NONE
            playerWindowParent.value == PlayerWindowParent.PIP_WINDOW -> ControlsKind.PIP
            else -> ControlsKind.DEFAULT
        }
        if (kind == controlsKind) {
            return
        }
        controlsKind = kind
        when (kind) {
            ControlsKind.NONE -> controlsSegment.setControlView(null, false)
            ControlsKind.PIP -> controlsSegment.setControlView(PIPPlayerControlsView(context), false)
            ControlsKind.DEFAULT -> controlsSegment.setControlView(DefaultPlayerControlsView(context), !playerKey.widget)
        }
    }

    private fun onPlayerViewClick() {
        controlsSegment.toggleVisibility()
    }

    /* ******************************
     * Media session
     */

    /**
     * The transport controls of the media session (the notification's Play and Pause, media
     * buttons) drive the player.
     */
    val mediaSessionCallback: MediaSession.Callback = object : MediaSession.Callback() {
        override fun onPlay() {
            playerHost.play()
        }

        override fun onPause() {
            playerHost.pause()
        }

        override fun onStop() {
            playerHost.pause()
        }
    }

    private fun bindMediaSession() {
        val session = MediaSession(context, "M4SPlayer")
        session.setCallback(mediaSessionCallback)
        session.isActive = true
        mediaSession = session
        updateMediaSessionState()
        MediaSessionServiceCommands.post { bindMediaSession(session) }
    }

    private fun updateMediaSessionState() {
        val session = mediaSession ?: return
        val state = when (playerHost.playbackState()) {
            PlayerHost.PlaybackState.PLAYBACK -> PlaybackState.STATE_PLAYING
            PlayerHost.PlaybackState.PAUSED -> PlaybackState.STATE_PAUSED
            else -> PlaybackState.STATE_NONE
        }
        val positionMs = ((playerHost.position() ?: 0.0) * 1000).toLong()
        // The state change alone updates the notification, so an unchanged state is not sent
        // again for every position tick.
        if (session.controller.playbackState?.state == state && state != PlaybackState.STATE_PLAYING) {
            return
        }
        session.setPlaybackState(
            PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE or PlaybackState.ACTION_PLAY_PAUSE)
                .setState(state, positionMs, if (state == PlaybackState.STATE_PLAYING) 1f else 0f)
                .build()
        )
    }

    /* ******************************
     * PlayerHost.InterfaceListener
     */

    override fun updatePlayerControls(visible: Boolean) {
        onMain { controlsSegment.setEnabled(visible) }
    }

    override fun toggleRelatedOverlay(show: Boolean) {
        setOrPost(mutableRelatedOverlayVisibility, show)
    }

    override fun setAutoHide(autoHide: Boolean) {
        onMain { controlsSegment.setAutoHide(autoHide) }
    }

    override fun updateAspectRatio(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            setOrPost(mutableMediaAspectRatio, Size(width, height))
        }
    }

    override fun updateBufferingIcon(buffering: Boolean) {
        onMain { playerView.binding.pbBuffering.visibility = if (buffering) View.VISIBLE else View.GONE }
    }

    /* ******************************
     * PlayerControlsSegment2.Listener
     */

    override fun onAddToPIPWindowRequested() {
        PIPCommands.moveToPIPWindow(playerKey)
    }

    override fun onToggleFullscreen() {
        VideoPageSetupContext.toggleFullscreen()
    }

    /**
     * The close button of the PIP window: back to a page that still shows this player, paused,
     * otherwise the player is dropped.
     */
    override fun closePlayer() {
        playerHost.pause()
        if (PIPCommands.tryMoveToContainer(playerKey) != true) {
            M4SPlayerPool.removePlayer(playerKey)
        }
    }

    /**
     * The caption settings are on the settings page.
     */
    override fun showSettings() {
        VideoPageSetupContext.exitFullScreen()
        M4SCommands.navigate(DisplaySetup.settingsPage())
    }

    /* ******************************
     * Helpers
     */

    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else playerView.post(action)
    }

    private fun <T> setOrPost(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    override fun toString(): String = "M4SPlayer($playerKey)"
}
