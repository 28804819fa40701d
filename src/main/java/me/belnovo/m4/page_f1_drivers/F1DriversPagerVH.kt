/*
 * Shows one F1 driver's details as a page inside a scrolling pager. attachModel passes the model
 * to the base holder. Only when the base reports an update does it install a callback on the
 * details container, and that callback fills the driver section. The callback's receiver is the
 * section binding, so the static bindDriverDetails gets the model, the holder and that binding.
 * The holder also exposes its NestedScrollView to outside callers and can scroll it back to the
 * top.
 */
package me.belnovo.m4.page_f1_drivers

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide

import me.belnovo.m4.R
import me.belnovo.m4.databinding.FragmentF1DriverBinding
import me.belnovo.m4.databinding.SectionF1DriverDetailsBinding
import me.belnovo.m4.pages_common.ResettableContentHost
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.formattedAs
import me.belnovo.m4.views.adapters.LCViewHolder

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

class F1DriversPagerVH(itemView: View) : LCViewHolder<F1DriversPagerVM>(itemView),
    ScrollableContentHost, ResettableContentHost {

    private val binding = FragmentF1DriverBinding.bind(itemView)

    override fun scrollableView(): NestedScrollView = binding.rootLayout

    /**
     * The lambda captures this vm, so a later callback call binds the model attached here. An
     * unchanged model leaves the existing callback in place.
     */
    override fun attachModel(vm: F1DriversPagerVM?): Boolean {
        val didUpdate = super.attachModel(vm)

        if (didUpdate) {
            binding.driverDetailsContainer.bindingCallback = {
                bindDriverDetails(vm, this@F1DriversPagerVH, this)
            }
        }

        return didUpdate
    }

    /**
     * Scrolls the root scroll view back to its top-left corner, so a page being reset shows its
     * beginning.
     */
    override fun resetContent() {
        binding.rootLayout.scrollTo(0, 0)
    }

    companion object {

        /**
         * Every field copes with a null vm or null driver data and falls back to empty text, "-"
         * or a theme color.
         */
        private fun bindDriverDetails(vm: F1DriversPagerVM?, vh: F1DriversPagerVH, binding: SectionF1DriverDetailsBinding) {
            // The placeholder is shown only while there is no driver image
            binding.ivDriverPlaceholder.isVisible = vm?.driver?.image?.url == null

            // If there is no URL, clearing the Glide target means a reused view does not keep a
            // previous driver's photo.
            vm?.driver?.image?.url?.let {
                Glide.with(vh.itemView).load(it).into(binding.ivDriver)
            } ?: run {
                Glide.with(vh.itemView).clear(binding.ivDriver)
            }

            binding.tvDriverName.text = vm?.driver?.title ?: ""

            binding.tvStartNumber.text = vm?.driver?.startNumber?.toString() ?: ""

            binding.tvTeamName.text = vm?.driver?.team?.shortName

            // Color priority is the theme override attribute first, then the team color, then the
            // theme foreground. If no override is set and the team color is missing, the
            // foreground color is used.
            val teamColor = ViewUtils.nullableColorFromAttr(vh.itemView.context, R.attr.f1_team_color_override)
                ?: (vm?.driver?.team?.color ?: ViewUtils.colorFromAttr(vh.itemView.context, R.attr.theme_foreground))

            // The number badge ignores the theme override and uses the team color directly, or the
            // content background color.
            binding.tvStartNumber.background = ColorDrawable(vm?.driver?.team?.color ?: ViewUtils.colorFromAttr(vh.itemView.context, R.attr.f1_content_background))
            binding.tvTeamName.setTextColor(teamColor)

            val dateOfBirth = vm?.driver?.dateOfBirth

            binding.tvDateOfBirth.text = dateOfBirth.formattedAs("yyyy. MMMM dd.")
            // Counts complete years only. Someone born on 1990-06-15 is shown as 33 on 2024-06-14
            // and as 34 from 2024-06-15.
            binding.tvAge.text = dateOfBirth?.until(LocalDate.now(), ChronoUnit.YEARS)?.toString()
            binding.tvNationality.text = vm?.driver?.nationality ?: ""
            // Position 3 becomes "3.", and a missing position becomes "-".
            binding.tvStanding.text = vm?.driver?.position?.toString()?.plus(".") ?: "-"
            binding.tvScore.text = vm?.driver?.points?.toString() ?: "-"

            Glide.with(vh.itemView).load(vm?.driver?.nationalityFlag?.url).into(binding.ivFlag)
        }

    }
}
