/*
 * Fills one action row from a DataFeedAction: the minute, type name and player as text, an icon
 * chosen by the action's type code, and a separator whose style depends on whether the row is the
 * last one.
 */
package me.belnovo.m4.page_video_player.content_actionlist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import me.belnovo.m4.R
import me.belnovo.m4.databinding.SegmentActionlistItemBinding

class ActionListItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: SegmentActionlistItemBinding = SegmentActionlistItemBinding.bind(itemView)

    fun attach(element: ActionListItemVM) {
        // A minute of 45 shows as "45'". A missing minute shows empty text rather than "null'".
        binding.tvMin.text = if(element.action.min == null) "" else "${element.action.min}'"
        binding.tvAction.text = element.action.typeName
        binding.tvPlayer.text = element.action.playerName

        // Codes are matched exactly and case-sensitively, and each listed code has its own
        // drawable. Any other value sets resource 0, which leaves the icon empty, so a reused row
        // does not keep its previous icon.
        when(element.action.type) {
            "AST_A" -> binding.ivAction.setImageResource(R.drawable.action_asta)
            "BLO_A" -> binding.ivAction.setImageResource(R.drawable.action_bloa)
            "CAU_A" -> binding.ivAction.setImageResource(R.drawable.action_caua)
            "CRN_A" -> binding.ivAction.setImageResource(R.drawable.action_crna)
            "EXP_A" -> binding.ivAction.setImageResource(R.drawable.action_expa)
            "FOC_A" -> binding.ivAction.setImageResource(R.drawable.action_foca)
            "FRK_A" -> binding.ivAction.setImageResource(R.drawable.action_frka)
            "GOA_A" -> binding.ivAction.setImageResource(R.drawable.action_goaa)
            "KOF_1" -> binding.ivAction.setImageResource(R.drawable.action_kof1)
            "KOF_2" -> binding.ivAction.setImageResource(R.drawable.action_kof2)
            "OFF_A" -> binding.ivAction.setImageResource(R.drawable.action_offa)
            "OGO_A" -> binding.ivAction.setImageResource(R.drawable.action_ogoa)
            "PGO_A" -> binding.ivAction.setImageResource(R.drawable.action_pgoa)
            "PSH_A" -> binding.ivAction.setImageResource(R.drawable.action_psha)
            "SBI_A" -> binding.ivAction.setImageResource(R.drawable.action_sbia)
            "SBO_A" -> binding.ivAction.setImageResource(R.drawable.action_sboa)
            "SHO_A" -> binding.ivAction.setImageResource(R.drawable.action_shoa)
            "SOG_A" -> binding.ivAction.setImageResource(R.drawable.action_soga)
            "TIN_A" -> binding.ivAction.setImageResource(R.drawable.action_tina)
            "WWH_A" -> binding.ivAction.setImageResource(R.drawable.action_wwha)
            else -> binding.ivAction.setImageResource(0)
        }

        // The two separators exclude each other: the regular one shows for inner rows, the
        // last-row one only for the final row.
        binding.itemSeparator.visibility = if(element.isLastItem) View.GONE else View.VISIBLE
        binding.itemSeparatorLast.visibility =  if(element.isLastItem) View.VISIBLE else View.GONE
    }
}
