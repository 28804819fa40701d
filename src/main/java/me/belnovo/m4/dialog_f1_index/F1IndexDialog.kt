/*
 * Shows a scrollable index of circuits, drivers or teams, chosen by indexType, and turns a tapped
 * row into either a caller-supplied callback or navigation to the matching pager page. One
 * mediator supplies the rows to F1IndexAdapter and also an initial focus index. That index is
 * checked against the list size and then scrolled to the centre after a delay. A tap goes through
 * postItemSelectedDelayed, which accepts only the first selection, and then selectAndDismiss
 * closes the dialog.
 */
package me.belnovo.m4.dialog_f1_index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import me.belnovo.m4.M4SCommands
import me.belnovo.m4.R
import me.belnovo.m4.analytics.Analytics
import me.belnovo.m4.databinding.DialogF1IndexBinding
import me.belnovo.m4.model_23.Circuit
import me.belnovo.m4.model_23.F1Driver
import me.belnovo.m4.model_23.F1Team
import me.belnovo.m4.page_f1_drivers.F1DriversPagerFragment
import me.belnovo.m4.page_f1_schedule.F1SchedulePagerFragment
import me.belnovo.m4.page_f1_teams.F1TeamsPagerFragment
import me.belnovo.m4.utils.EnumArgumentDelegate
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.fragmentBinder
import me.belnovo.m4.utils.listSize
import me.belnovo.m4.utils.mediate
import me.belnovo.m4.utils.observeNonNull
import me.belnovo.m4.utils.observeWindowInsets
import me.belnovo.m4.utils.postMainDelayed
import me.belnovo.m4.views.DialogFragment
import me.belnovo.m4.views.FadingEdgeDecoration
import me.belnovo.m4.views.scrollItemToCenter

class F1IndexDialog() :
        DialogFragment<F1IndexDialogVM>() {

    /**
     * Must be set before the view is created, as showForMenu does, because the lazy mediator and
     * the title both read it in onViewCreated.
     */
    var indexType: F1IndexType by EnumArgumentDelegate(F1IndexType::class.java)
    val binding by fragmentBinder(DialogF1IndexBinding::bind)

    /**
     * Built lazily so that indexType, which is assigned after construction, is read only when the
     * view exists. The adapter and the focus-scroll mediation share this one instance.
     */
    private val f1IndexMediator by lazy {
        F1IndexMediator(indexType)
    }

    /**
     * The callback is handed to the view model through initializer. A null callback makes
     * selectAndDismiss fall back to itemSelected navigation.
     */
    constructor(onItemSelected: ((Any) -> Unit)?) : this() {
        initializer = {
            viewModel.onItemSelected = onItemSelected
        }
    }

    override fun getViewModelClass() = F1IndexDialogVM::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_f1_index, container, false)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All setup, including the super call, runs only when binding resolves to non-null.
        binding?.let { binding ->
            super.onViewCreated(view, savedInstanceState)

            binding.tvTitle.setText(indexType.indexTitleRes)

            binding.btnClose.setOnClickListener {
                dismiss()
            }

            binding.rvSelector.apply {
                layoutManager = LinearLayoutManager(this@F1IndexDialog.context)
                addItemDecoration(
                        FadingEdgeDecoration(
                                ViewUtils.colorFromAttr(this@F1IndexDialog.context, R.attr.theme_background),
                                ViewUtils.dpToPx(this@F1IndexDialog.context, 64f)
                        )
                )
            }

            binding.rvSelector.adapter = F1IndexAdapter(
                    f1IndexMediator,
                    viewLifecycleOwner
            ) {
                postItemSelectedDelayed(it)
            }

            // Combines the rows with the initial focus index. An index past the end becomes null,
            // which observeNonNull skips, so no scroll happens. For example, focus 5 with 3 rows
            // gives null, while focus 2 with 3 rows scrolls to row 2.
            mediate(f1IndexMediator, f1IndexMediator.initialFocusIndex) { models, focusIndex ->
                clampSelectionIndex(focusIndex, models)
            }.observeNonNull(viewLifecycleOwner) {
                scrollToCenterDelayed(binding, it)
            }

            observeWindowInsets(top = false, bottom = false)

            // The analytics screen name reuses the same title resource that is shown in the
            // header.
            val screenTitle = "Boxutca - ${requireContext().getString(indexType.indexTitleRes)}"
            Analytics.instance()!!.hit(requireContext(), screenTitle)
        }
    }

    /**
     * Default handling when no callback was given: it navigates to the pager page for the
     * subject's type, and a subject of any other type is ignored.
     */
    private fun itemSelected(subject: Any?) {
        when (subject) {
            is Circuit -> {
                M4SCommands.navigate(
                        F1SchedulePagerFragment.displaySetup(subject)
                )
            }
            is F1Driver -> {
                M4SCommands.navigate(
                        F1DriversPagerFragment.displaySetup(subject)
                )
            }
            is F1Team -> {
                M4SCommands.navigate(
                        F1TeamsPagerFragment.displaySetup(subject)
                )
            }
        }
    }

    /**
     * Latches on the first tap so that repeated taps during the delay cannot select twice. Nothing
     * in this class resets it.
     */
    private var selectionPosted = false

    /**
     * Runs [selectAndDismiss] for [item] after a short delay.
     */
    private fun postItemSelectedDelayed(item: Any) {
        if (selectionPosted) return
        selectionPosted = true
        // The isAdded check skips the selection if the dialog was detached during the 150 ms wait.
        postMainDelayed(150L) {
            if (isAdded) {
                selectAndDismiss(item)
            }
        }
    }

    private fun selectAndDismiss(subject: Any?) {
        (viewModel.onItemSelected?.also {
            it.invoke(subject)
        }) ?: itemSelected(subject)
        // Runs whichever path handled the subject.
        dismiss()
    }

    companion object {

        /**
         * Passes no callback, so selections from the menu navigate through itemSelected.
         */
        fun showForMenu(indexType: F1IndexType) {
            M4SCommands.showDialog(
                    F1IndexDialog(null).apply {
                        this.indexType = indexType
                    }
            )
        }
    }
}

private fun scrollToCenterDelayed(binding: DialogF1IndexBinding, position: Int) {
    postMainDelayed(100L) {
        scrollItemToCenter(binding, position)
    }
}

private fun scrollItemToCenter(binding: DialogF1IndexBinding, position: Int) {
    binding.rvSelector.scrollItemToCenter(position)
}

// Drops the focus index when it points past the end of the list.
private fun clampSelectionIndex(focusIndex: Int?, models: List<*>?): Int? {
    // A null focus index stays null. With 4 rows, indices 0 to 3 pass through and 4 returns null.
    return focusIndex?.let {
        if (listSize(models) > focusIndex) {
            focusIndex
        } else null
    }
}
