package me.belnovo.m4.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Creates a new [FragmentViewBindingDelegate] for this [Fragment].
 * @param bindingCreator The function that is called with a view to bind the field.
 */
fun <T_Binding : ViewBinding> Fragment.fragmentBinder(bindingCreator: (View) -> T_Binding) =
    FragmentViewBindingDelegate(this, bindingCreator)

/**
 * Each call returns the same shared object, so no per-fragment state is created.
 */
fun Fragment.getIntArgument() = SingletonIntArgumentDelegate
fun Fragment.getStringArgument() = SingletonStringArgumentDelegate
