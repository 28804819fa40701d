/*
 * A ConstraintLayout that builds a binding from a subclass's provider and rebuilds it on every
 * screen orientation change. It registers with ScreenOrientation and creates the first binding
 * during construction. On a change it drops the binding, removes all children, builds a new
 * binding and runs bindingCallback on it.
 */
package me.belnovo.m4.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import me.belnovo.m4.utils.ScreenOrientation

abstract class OrientationAwareLayout<T_Binding>(
    context: Context,
    set: AttributeSet?,
): ConstraintLayout(context, set), ScreenOrientation.Listener {

    /**
     * A null value means a new binding is created on the next access.
     */
    private var binding: T_Binding? = null
    /**
     * bindingProvider is called once; the function it returns is called on every rebuild.
     */
    private val bindingProviderFn by lazy { bindingProvider() }

    var bindingCallback: (T_Binding.() -> Unit)? = null
        set(bindingCallback) {
            field = bindingCallback
            // Any other context gives null, so the callback is stored but first runs on the next
            // orientation change.
            val activity: Activity? = context.let { ctx ->
                if (ctx is AppCompatActivity) {
                    ctx
                } else {
                    null
                }
            }
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                field?.invoke(createOrGetBinding())
            }
        }

    init {
        ScreenOrientation.addListener(this)
        // bindingProvider runs inside this constructor, before subclass properties are
        // initialised.
        createOrGetBinding()
    }

    abstract fun bindingProvider(): () -> T_Binding

    override fun onOrientationChanged(orientation: ScreenOrientation) {
        binding = null
        // Clears the old children before the provider builds new ones.
        removeAllViews()
        bindingCallback?.invoke(createOrGetBinding())
    }

    @Suppress("UNCHECKED_CAST")
    private fun createOrGetBinding(): T_Binding {
        if (binding == null) {
            binding = bindingProviderFn()
        }
        return binding as T_Binding
    }
}
