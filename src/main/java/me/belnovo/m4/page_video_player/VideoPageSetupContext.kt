/*
 * Singleton that holds video page state: LiveData flags for fullscreen, mute and captions, which
 * autoplay videos have sound, where each one stopped, and the overlay publication. As an observer
 * of DisplaySetup it reacts to navigation. A setup that is not a VideoPageSetup leaves fullscreen.
 * A change of setup key drops the overlay and clears the related-content tabs.
 */
package me.belnovo.m4.page_video_player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.navigation.DisplaySetup

object VideoPageSetupContext: Observer<DisplaySetup?> {
    @JvmStatic
    val fullScreenSetting = MutableLiveData(false)
    @JvmStatic
    val muteSetting = MutableLiveData(false)
    @JvmStatic
    val ccSetting = MutableLiveData(false)
    @JvmStatic
    var isPreview = false

    /**
     * Videos are muted by default; an id is in this set only while its autoplay has sound on.
     */
    private val autoplayVideosWithSound = LinkedHashSet<String>()
    private val autoplayPositions = HashMap<String, Double>()

    @JvmStatic
    fun isVideoMuted(publicationId: String): Boolean {
        return !autoplayVideosWithSound.contains(publicationId)
    }

    @JvmStatic
    fun setVideoMuted(publicationId: String, muted: Boolean) {
        if (muted) {
            autoplayVideosWithSound.remove(publicationId)
        } else {
            autoplayVideosWithSound.add(publicationId)
        }
    }

    @JvmStatic
    fun getAutoplayPosition(publicationId: String): Double {
        // An unknown id resumes from 0.0.
        return autoplayPositions.get(publicationId) ?: 0.0
    }

    @JvmStatic
    fun setAutoplayPosition(publicationId: String, position: Double) {
        autoplayPositions[publicationId] = position
    }

    @JvmStatic
    fun isFullScreen(): Boolean {
        // The non-null assertion relies on fullScreenSetting starting at false and being written
        // only with Boolean values.
        return fullScreenSetting.value!!
    }

    @JvmStatic
    fun toggleFullscreen() {
        fullScreenSetting.value = !fullScreenSetting.value!!
    }

    @JvmStatic
    fun exitFullScreen() {
        if (isFullScreen()) {
            fullScreenSetting.value = false
        }
    }

    private var displaySetupKey: String? = null

    @JvmStatic
    val overlayPublicationLiveData = MutableLiveData<PublicationModel?>()

    override fun onChanged(displaySetup: DisplaySetup?) {
        if (displaySetup !is VideoPageSetup) {
            // Only when on: a write of the same value would notify the match page, whose layout
            // update comes back here.
            exitFullScreen()
        }
        // The key starts null, so the first non-null key clears the overlay and tabs. A null setup
        // maps to a null key, so two null setups in a row clear nothing.
        if (this.displaySetupKey != displaySetup?.key()) {
            if (overlayPublicationLiveData.value != null) {
                overlayPublicationLiveData.value = null
            }
            CustomRelatedContentTab.clearTabs()
        }
        this.displaySetupKey = displaySetup?.key()
    }

}
