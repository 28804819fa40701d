/*
 * Binds one F1 team page. Base, manager, standing and points are written straight onto the page on
 * attach. Images, driver names, start numbers and tint colours are deferred to a callback stored
 * on teamImagesLayout, which closes over the team from that attach. Tapping a driver's image or
 * name navigates to the driver pager for that driver. The root NestedScrollView is exposed to
 * scroll hosts and scrolled back to the top on reset.
 */
package me.belnovo.m4.page_f1_teams

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import me.belnovo.m4.M4SCommands
import me.belnovo.m4.R
import me.belnovo.m4.databinding.FragmentF1TeamBinding
import me.belnovo.m4.page_f1_drivers.F1DriversPagerFragment
import me.belnovo.m4.pages_common.ResettableContentHost
import me.belnovo.m4.pages_common.ScrollableContentHost
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.views.adapters.LCViewHolder

class F1TeamsPagerVH(itemView: View) : LCViewHolder<F1TeamsPagerVM>(itemView), ScrollableContentHost, ResettableContentHost {

    private val binding = FragmentF1TeamBinding.bind(itemView)

    override fun scrollableView(): NestedScrollView = binding.rootLayout

    override fun attachModel(descriptor: F1TeamsPagerVM?): Boolean {
        // Views are filled only when the base class reports that the model attached, and that same
        // result is returned to the caller.
        val attached = super.attachModel(descriptor)
        if (attached) {
            binding?.run {
                val team = descriptor?.team

                tvBase.text = team?.base
                tvManager.text = team?.boss

                // Inside the callback the receiver is captured as binding, which shadows the page
                // binding. Text tint prefers the theme's override attribute, then the team colour,
                // then the theme foreground. Start-number backgrounds use the team colour or fall
                // back to the content background.
                teamImagesLayout.bindingCallback = {
                    val binding = this
                    binding.ivTeamPlaceholder.isVisible = team?.image?.url == null
                    team?.image?.url?.let {
                        // Without a URL the view is cleared and the placeholder is shown, so a
                        // recycled holder keeps no earlier team's image. getOrNull leaves a driver
                        // slot blank when the team lists fewer than two drivers.
                        Glide.with(itemView)
                            .load(it)
                            .into(binding.ivTeam)
                    } ?: Glide.with(itemView).clear(binding.ivTeam)

                    val driver1 = team?.drivers?.getOrNull(0)
                    val driver2 = team?.drivers?.getOrNull(1)

                    binding.ivDriver1Placeholder.isVisible = driver1?.image?.url == null
                    binding.ivDriver2Placeholder.isVisible = driver2?.image?.url == null

                    driver1?.image?.url?.let {
                        Glide.with(itemView)
                            .load(it)
                            .into(binding.ivDriver1)
                    } ?: Glide.with(itemView).clear(binding.ivDriver1)

                    driver2?.image?.url?.let {
                        Glide.with(itemView)
                            .load(it)
                            .into(binding.ivDriver2)
                    } ?: Glide.with(itemView).clear(binding.ivDriver2)

                    listOf(
                        binding.ivDriver1,
                        binding.tvDriver1Name
                    ).forEach {
                        // The listener captures driver1 from this bind, so the driver may be null
                        // and that null is passed to displaySetup.
                        it?.setOnClickListener { M4SCommands.navigate(F1DriversPagerFragment.displaySetup(driver1)) }
                    }

                    listOf(
                        binding.ivDriver2,
                        binding.tvDriver2Name
                    ).forEach {
                        it?.setOnClickListener { M4SCommands.navigate(F1DriversPagerFragment.displaySetup(driver2)) }
                    }

                    binding.tvDriver1Name.text = driver1?.title
                    binding.tvDriver2Name.text = driver2?.title

                    binding.tvStartNumber1.text = driver1?.startNumber?.toString() ?: ""
                    binding.tvStartNumber2.text = driver2?.startNumber?.toString() ?: ""

                    val fgTint = ViewUtils.nullableColorFromAttr(itemView.context, R.attr.f1_team_color_override)
                        ?: team?.color
                        ?: ViewUtils.colorFromAttr(itemView.context, R.attr.theme_foreground)

                    val bgTint = team?.color
                        ?: ViewUtils.colorFromAttr(itemView.context, R.attr.f1_content_background)

                    binding.tvDriver1Name.setTextColor(fgTint)
                    binding.tvDriver2Name.setTextColor(fgTint)
                    binding.tvStartNumber1.background = ColorDrawable(bgTint)
                    binding.tvStartNumber2.background = ColorDrawable(bgTint)
                }

                // A position of 3 shows "3.", and a missing position or points value shows "-".
                tvStanding.text = descriptor?.team?.position?.toString()?.let { "$it." } ?: "-"
                tvScore.text = descriptor?.team?.points?.toString() ?: "-"
            }
        }
        return attached
    }

    override fun resetContent() {
        // Scrolling to the origin makes a reused page start at its top.
        binding.rootLayout.scrollTo(0, 0)
    }
}
