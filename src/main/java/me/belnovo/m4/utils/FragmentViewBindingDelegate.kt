/*
 * Gives a Fragment its view binding as a read-only delegated property. The binding is created on
 * the first read after the fragment's view exists, and the delegate then observes that view's
 * lifecycle. On ON_DESTROY it calls the optional FragmentBinderCallbacks hook and drops the
 * binding, so a later view gets a fresh one.
 */
package me.belnovo.m4.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T_Binding : ViewBinding>(private val fragment: Fragment, private val bindingCreator: (View) -> T_Binding) :
    ReadOnlyProperty<Fragment, T_Binding>, LifecycleEventObserver {
    
    /**
     * Null before the first read with a view and after the view is destroyed.
     */
    private var binding: T_Binding? = null
    
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T_Binding {
        if (binding == null) {
            thisRef.view?.let {
                // isAtLeast(INITIALIZED) is false only for DESTROYED, so a destroyed view
                // lifecycle is skipped.
                if (thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    // Registered each time a binding is made, on that view's own lifecycle.
                    thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
                    binding = bindingCreator(it)
                }
            }
        }
        return binding as T_Binding
    }
    
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            (fragment as? FragmentBinderCallbacks)?.beforeDestroyBinding()
            binding = null
        }
    }
    
    
    interface FragmentBinderCallbacks {
        fun beforeDestroyBinding()
    }
}
