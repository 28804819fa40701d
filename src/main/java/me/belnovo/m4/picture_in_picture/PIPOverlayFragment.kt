/*
 * Hosts the picture-in-picture window and moves media players between it and registered
 * containers. Each time pipWindow is laid out, its on-screen rectangle becomes the source rect
 * hint and aspect ratio in PIP.systemPIPParams, which are pushed to the activity while it is not
 * in PiP. When PiP mode toggles, the window is stretched to fill the screen and later restored
 * from a saved ConstraintSet. Commands from PIPCommands are handled once onViewCreated registers
 * this fragment as the observer for its view lifecycle.
 */
package me.belnovo.m4.picture_in_picture

import android.app.PictureInPictureParams
import android.graphics.Rect
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.S
import android.os.Bundle
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import me.belnovo.m4.R
import me.belnovo.m4.databinding.FragmentPipOverlayBinding
import me.belnovo.m4.media.M4SPlayerKey
import me.belnovo.m4.media.M4SPlayerPool
import me.belnovo.m4.navigation.PageStack
import me.belnovo.m4.page_video_player.VideoPageSetup
import me.belnovo.m4.utils.Console
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.aspectRatio
import me.belnovo.m4.utils.fragmentBinder
import me.belnovo.m4.utils.onDestroy
import me.belnovo.m4.utils.postMain

class PIPOverlayFragment: Fragment(), PIPCommands.Commands {

    val binding by fragmentBinder { FragmentPipOverlayBinding.bind(it) }

    /**
     * Copy of the window's constraints, taken on entering PiP and cloned back on leaving. It holds
     * nothing until the first entry.
     */
    private val savedConstraintSet = ConstraintSet()

    /**
     * Last accepted source rect. Each new measurement is compared with it to decide what changed.
     */
    private val currentPipSourceRect = Rect()

    /**
     * Last container registered for each player key. A new registration replaces the old one.
     */
    private val playerContainerMap = mutableMapOf<M4SPlayerKey, ConstraintLayout>()


    private fun updatePictureInPictureParams() {
        binding?.apply {
            // Rectangle of pipWindow in screen coordinates, the space the source rect hint is
            // given in.
            val newSourceRect = Rect().apply { pipWindow.getGlobalVisibleRect(this) }

            // Keep the previous source rect for extreme aspect ratios
            if (newSourceRect.aspectRatio() >= Rational(239, 100) || newSourceRect.aspectRatio() <= Rational(100, 239)) {
                newSourceRect.set(currentPipSourceRect)
            }

            // Update source rect hint
            val rectHasChanged = newSourceRect != currentPipSourceRect

            PictureInPictureParams.Builder().apply {
                // Check if the source rect hint has changed
                if (rectHasChanged)
                    setSourceRectHint(newSourceRect).also {
                        Console.log { "updating pip source rect" }
                    }


                // Check if the aspect ratio has changed
                val aspectRatioHasChanged = newSourceRect.aspectRatio() != currentPipSourceRect.aspectRatio()
                // Each call starts a new Builder, so any value that has not changed stays unset on
                // these params.
                if (aspectRatioHasChanged) {
                    setAspectRatio(newSourceRect.aspectRatio())
                }

                if (SDK_INT >= S) {
                    setAutoEnterEnabled(true)
                    setSeamlessResizeEnabled(true)
                }

                // Updated only after both comparisons above, which need the old value.
                currentPipSourceRect.set(newSourceRect)

                PIP.systemPIPParams = build()
                // Pushed only when something changed and the activity reports it is not in PiP.
                // With no activity the comparison yields null, and nothing is sent.
                if ((rectHasChanged || aspectRatioHasChanged) && activity?.isInPictureInPictureMode == false)
                    activity?.setPictureInPictureParams(PIP.systemPIPParams)

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pip_overlay, container, false)!!
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        binding?.apply {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode)

            // Observers of PIP.systemPIPActive see the new state before the layout changes below.
            PIP.systemPIPActive.value = isInPictureInPictureMode

            if (!isInPictureInPictureMode) {

                // Check if user has destroyed application with pip window open
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // If we are on the player pager return to previous screen
                    if (PageStack.get().getCurrentDisplaySetup() is VideoPageSetup) {
                        PageStack.get().popDisplaySetup()
                    }
                    // Close the pip window
                    postMain {
                        pipWindow.visibility = View.GONE
                        M4SPlayerPool.removePlayers()
                    }

                }
                // Re activate player when user exits pip back to active window
                else if (M4SPlayerPool.current != null ) M4SPlayerPool.current?.restorePlayer()
            }

            if (isInPictureInPictureMode) {
                ViewUtils.withConstraintSet(pipWindow) { viewId, constraintSet ->
                    // Save the current layout and let the pip window fill the screen
                    savedConstraintSet.clone(constraintSet)
                    constraintSet.setMargin(viewId, ConstraintSet.TOP, 0)
                    constraintSet.setMargin(viewId, ConstraintSet.LEFT, 0)
                    constraintSet.constrainWidth(viewId, ConstraintLayout.LayoutParams.MATCH_PARENT)
                    constraintSet.constrainHeight(viewId, ConstraintLayout.LayoutParams.MATCH_PARENT)
                }

            } else {
                ViewUtils.withConstraintSet(pipWindow) { _, constraintSet ->
                    constraintSet.clone(savedConstraintSet)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            super.onViewCreated(view, savedInstanceState)
            // Registering against viewLifecycleOwner ties command delivery to this fragment's view
            // rather than to the fragment itself.
            PIPCommands.registerObserver(viewLifecycleOwner, this@PIPOverlayFragment)

            // listen for pip window layout changes
            pipWindow.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updatePictureInPictureParams() }
        }

    }


    override fun moveToPIPWindow(playerKey: M4SPlayerKey) {
        // Does nothing while the view binding is unavailable.
        binding?.also { M4SPlayerPool.get(playerKey).addToPIPWindow() }
    }


    override fun registerContainer(playerKey: M4SPlayerKey, container: ConstraintLayout, containerLifecycleOwner: LifecycleOwner) {
        playerContainerMap[playerKey] = container
        // The identity check stops an older owner's destruction from removing a newer container.
        // If screen A and then screen B register the same key, destroying A leaves B's entry in
        // place.
        containerLifecycleOwner.onDestroy { if (playerContainerMap[playerKey] === container) playerContainerMap.remove(playerKey); Unit }
    }

    override fun tryMoveToContainer(playerKey: M4SPlayerKey): Boolean {
        // Returns true only when a container is registered for the key, after moving the player
        // into it. On false the player stays where it is.
        return playerContainerMap[playerKey]?.also {
            M4SPlayerPool.get(playerKey).addToContainer(it)
        } != null
    }
}
