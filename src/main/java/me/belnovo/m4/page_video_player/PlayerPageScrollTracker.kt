package me.belnovo.m4.page_video_player

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import java.util.HashMap
import me.belnovo.m4.utils.ScrollRecord
import me.belnovo.m4.utils.ScrollableContentCallbacks

class PlayerPageScrollTracker(
    private val publicationId: String?,
    fragmentManager: FragmentManager,
    @IdRes private val relatedContentContainerId: Int
) {
    companion object {
        // Keyed by base publication id; a match without a base publication has none (null).
        val scrollPositionMap = HashMap<String?, MutableLiveData<Int>>()
    }

    init {
        // With false, fragments inside child fragment managers are not reported.
        fragmentManager.registerFragmentLifecycleCallbacks(
            ScrollableContentCallbacks(::onScrollPositionUpdate) {
                // Only views placed directly in the related content container are tracked
                (it.parent as ViewGroup).id == relatedContentContainerId
            },
            false
        )
    }

    private fun onScrollPositionUpdate(scrollRecord: ScrollRecord?) {
        // One LiveData per publication, shared by every tracker instance through the companion
        // map. A null record resets the position to 0.
        scrollPositionMap.computeIfAbsent(publicationId) {
            MutableLiveData(scrollRecord?.position ?: 0)
        }.value = scrollRecord?.position ?: 0
    }

}
