package eu.alerty.salusmea.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Stand-in for the private eu.alerty.salusmea base fragment: a Fragment that owns a ViewModel of
 * the class [getViewModelClass] names, created on attach and scoped to this fragment, then handed
 * to [initializer] (once per attach) so a caller can seed it.
 */
abstract class StatefulFragment<VM : ViewModel> : Fragment() {

    lateinit var viewModel: VM
        private set

    /** Runs after [viewModel] has been created; set it before the fragment is attached. */
    var initializer: (() -> Unit)? = null

    abstract fun getViewModelClass(): Class<VM>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        initializer?.invoke()
    }
}
