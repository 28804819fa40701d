/*
 * Tracks picture-in-picture state for the whole process: whether the app-op for picture-in-picture
 * is allowed, whether a PiP window is showing, and which params to give the activity. The fragment
 * writes the active flag and replaces the params. The permission flag is computed when the object
 * is created and again on each process start.
 */
package me.belnovo.m4.picture_in_picture

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.S
import android.os.Process
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import me.belnovo.m4.application
import me.belnovo.m4.utils.appOpsManager
import me.belnovo.m4.utils.onStart

object PIP {

    /**
     * Declared before the init block, so it already exists when the start listener there writes to
     * it.
     */
    private val systemPIPEnabled: MutableLiveData<Boolean> = MutableLiveData(
        checkSystemPIPPermission()
    )

    @JvmStatic
    fun checkSystemPIPPermission() = appOpsManager.checkOpNoThrow(
        AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), application.packageName
    ) == AppOpsManager.MODE_ALLOWED


    init {
        // Refresh the permission state whenever the app is started
        ProcessLifecycleOwner.get().onStart {
            systemPIPEnabled.value = checkSystemPIPPermission()
        }
    }

    @JvmStatic
    val systemPIPActive: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts as a default and is replaced by PIPOverlayFragment each time the window's layout is
     * measured.
     */
    @JvmStatic
    var systemPIPParams: PictureInPictureParams =
        PictureInPictureParams.Builder().apply {
            // Auto-enter and seamless resize exist only from API 31, so older devices keep the
            // plain default params.
            if (SDK_INT >= S) {
                setAutoEnterEnabled(true)
                setSeamlessResizeEnabled(true)
            }
        }.build()


}
