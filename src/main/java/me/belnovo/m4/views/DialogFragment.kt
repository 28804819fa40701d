/*
 * Base for overlay fragments. show adds the fragment over the activity's content container, and
 * dismiss removes it, with the same transition. A back navigation or a click on the root view runs
 * backNavigationAction only when canDismissByBackNavigation allows it, and navigateBack returns
 * whether it did.
 */
package me.belnovo.m4.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import eu.alerty.salusmea.ui.StatefulFragment

abstract class DialogFragment<T_ViewModel : ViewModel> : StatefulFragment<T_ViewModel>() {
    open fun transition() = FragmentTransaction.TRANSIT_FRAGMENT_FADE

    open val enterAnimation: (View) -> Unit = { }

    open val canDismissByBackNavigation get() = true

    open fun backNavigationAction() { dismiss() }

    fun dismiss() {
        try {
            // Any exception from the transaction, such as committing after state is saved, is
            // swallowed so dismiss does not throw.
            parentFragmentManager.beginTransaction().setTransition(transition()).remove(this).commit()
        } catch (e: Exception) {
        }
    }

    fun navigateBack(): Boolean {
        val dismiss = canDismissByBackNavigation
        if (dismiss) { backNavigationAction() }
        return dismiss
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the enter animation only on first creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            enterAnimation(view)
        }
        view.setOnClickListener { onDismissClicked(this, it) }
    }

    fun show(activity: FragmentActivity) {
        // Keeps the same instance from being added twice.
        if (!this.isAdded) {
            activity.supportFragmentManager.beginTransaction().setTransition(transition())
                    .add(android.R.id.content, this)
                    .commit()
        }
    }

    companion object {
        fun onDismissClicked(fragment: DialogFragment<*>, view: View) {
            if (fragment.canDismissByBackNavigation) {
                fragment.backNavigationAction()
            }
        }
    }
}
