/*
 * Turns the activity's window edge-to-edge and feeds the insets it receives on the decor view into
 * InsetTracker and SoftKeyboardTracker. Each inset dispatch goes through one of two listener
 * classes into consumeInsets, which merges system bar insets with display cutout safe insets.
 * setSystemBarVisibility and setSystemBarBrightBackground drive the shared insets controller, and
 * the bar visibility flag they set is read back by consumeInsets below API 30.
 */
package me.belnovo.m4.utils

import android.view.View
import android.view.WindowInsets
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.DisplayCutoutCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

@Suppress("SuspiciousNameCombination")
class EdgeToEdgeUtility(activity: AppCompatActivity, useCompat: Boolean = true) {
    
    /**
     * Fetched once for this window and shared by both public setters.
     */
    private val insetsController = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    
    /**
     * Read only on the pre-R path of consumeInsets, where bar insets are measured ignoring
     * visibility, so this flag is what marks bars as hidden there.
     */
    private var systemBarsVisible = true
    
    init {
        activity.enableEdgeToEdge()
        
        // Both listener variants end in consumeInsets; useCompat only picks the compat or the
        // platform listener type.
        if (useCompat) {
            ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView, OnApplyWindowInsetsObserverCompat())
        } else {
            activity.window.decorView.setOnApplyWindowInsetsListener(OnApplyWindowInsetsObserver())
        }
        
        // Hidden bars can be revealed briefly by a swipe without changing systemBarsVisible.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        
        // Only hosts implementing EdgeToEdgeHost get automatic updates, observed with the activity
        // as lifecycle owner.
        if (activity is EdgeToEdgeHost) {
            activity.systemBarVisibility.observe(activity) { setSystemBarVisibility(it) }
            activity.systemBarBackgroundIsBright.observe(activity) { setSystemBarBrightBackground(it) }
        }
    }
    
    /**
     * Publishes a WindowInset holding the raw bar insets and the same insets merged with the
     * cutout, and whether the soft keyboard is visible.
     */
    private fun consumeInsets(windowInsets: WindowInsetsCompat) {
        // From R on, getInsets reports hidden bars as zero by itself.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            InsetTracker.value = WindowInset(systemInsets, combine(systemInsets, windowInsets.displayCutout))
            SoftKeyboardTracker.value = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
        } else {
            // This call reports bar sizes as if shown, so visibility must come from
            // systemBarsVisible.
            val systemInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            
            // hidden system bars contribute no insets
            @Suppress("DEPRECATION") val systemWindowsInsets = Insets.of(
                systemBarsVisible.times(systemInsets.left),
                systemBarsVisible.times(systemInsets.top),
                systemBarsVisible.times(systemInsets.right),
                systemBarsVisible.times(systemInsets.bottom)
            )
            
            InsetTracker.value = WindowInset(systemWindowsInsets, combine(systemWindowsInsets, windowInsets.displayCutout))
            SoftKeyboardTracker.value = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
        }
        
    }
    
    /**
     * Takes the larger value per side; with status bar top 63 and cutout safe top 80 the top is
     * 80, and a null cutout leaves the bar insets unchanged.
     */
    private fun combine(insets: Insets, displayCutoutCompat: DisplayCutoutCompat?): Insets {
        return Insets.of(
            maxOf(insets.left, displayCutoutCompat?.safeInsetLeft ?: 0),
            maxOf(insets.top, displayCutoutCompat?.safeInsetTop ?: 0),
            maxOf(insets.right, displayCutoutCompat?.safeInsetRight ?: 0),
            maxOf(insets.bottom, displayCutoutCompat?.safeInsetBottom ?: 0)
        )
    }
    
    
    inner class OnApplyWindowInsetsObserverCompat : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(v: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
            consumeInsets(windowInsetsCompat)
            
            // From R the insets are fully consumed so child views receive none; earlier only the
            // system window part is consumed.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                WindowInsetsCompat.CONSUMED
            } else windowInsetsCompat.consumeSystemWindowInsets()
        }
    }
    
    inner class OnApplyWindowInsetsObserver : View.OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
            // Converting with the view lets the compat wrapper take root view data into account.
            consumeInsets(WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view))
            
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                WindowInsets.CONSUMED
            } else windowInsets.consumeSystemWindowInsets()
        }
    }
    
    /**
     * The flag is stored before show or hide so pre-R inset handling uses the new state.
     */
    fun setSystemBarVisibility(visible: Boolean) {
        systemBarsVisible = visible
        if (systemBarsVisible) {
            insetsController.show(WindowInsetsCompat.Type.systemBars())
        } else {
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
    }
    
    
    /**
     * A single flag sets both bars; true requests dark bar icons for a light background.
     */
    fun setSystemBarBrightBackground(lightBackground: Boolean) {
        insetsController.isAppearanceLightNavigationBars = lightBackground
        insetsController.isAppearanceLightStatusBars = lightBackground
    }
    
}
