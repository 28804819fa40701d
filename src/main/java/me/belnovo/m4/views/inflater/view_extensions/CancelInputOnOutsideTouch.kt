package me.belnovo.m4.views.inflater.view_extensions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.google.common.collect.MapMaker
import java.util.concurrent.ConcurrentMap
import me.belnovo.m4.views.inflater.ViewExtension

/**
 * Registers views whose focus and keyboard should be dropped when the user touches outside of them.
 * The registered views are held weakly.
 */
@Keep
class CancelInputOnOutsideTouch(context: Context) : ViewExtension {

    /**
     * The value is only a marker. The map works as a weak set, so collected views drop out without
     * being removed.
     */
    override fun attachAsExtension(view: View) {
        views[view] = true
    }

    override fun getExtensionId(): Int? = null

    override fun setupExtension(attrs: AttributeSet?) {}
    

    companion object {

        /**
         * This map is shared by every instance. Guava's weak keys compare views by identity.
         */
        @JvmStatic
        val views: ConcurrentMap<View, Boolean> = MapMaker().weakKeys().makeMap()
        
    }
}
