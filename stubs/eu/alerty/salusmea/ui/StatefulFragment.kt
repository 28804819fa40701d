// Stand-in for eu.alerty.salusmea.ui.StatefulFragment, a library class that no reachable registry
// serves, written from its callers (views/DialogFragment.kt, dialog_f1_index/F1IndexDialog.kt and
// the decompiled supplier that calls provideStateValue): a Fragment with a ViewModel of the class
// that the subclass names, scoped to the fragment, and an optional initializer that runs once the
// ViewModel exists.
package eu.alerty.salusmea.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class StatefulFragment<VM : ViewModel> : Fragment() {

    /** Runs in onAttach, after the ViewModel has been created or found again. */
    var initializer: (() -> Unit)? = null

    /** The fragment's ViewModel; it survives configuration changes. Available from onAttach on. */
    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy { provideStateValue(this) as VM }

    abstract fun getViewModelClass(): Class<VM>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel
        initializer?.invoke()
    }

    companion object {
        /** The ViewModel of the fragment's class in the fragment's own ViewModelStore. */
        @JvmStatic
        fun provideStateValue(fragment: StatefulFragment<*>): ViewModel =
            ViewModelProvider(fragment)[fragment.getViewModelClass()]
    }
}
