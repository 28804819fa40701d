/*
 * Binds one index row: it scales and colours the text by highlight state, records the touched
 * position in the row's selection tracker, and forwards the row's subject to the selection
 * callback on click. All binding work runs only when the base holder accepts the model.
 */
package me.belnovo.m4.dialog_f1_index

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import me.belnovo.m4.R
import me.belnovo.m4.databinding.ItemF1IndexBinding
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.relativeSize
import me.belnovo.m4.views.adapters.LCViewHolder

internal class F1IndexItemVH(
        itemView: View,
        private val onItemSelected: (Any) -> Unit
) : LCViewHolder<F1IndexItemVM>(itemView) {

    private val binding = ItemF1IndexBinding.bind(itemView)

    @SuppressLint("ClickableViewAccessibility")
    override fun attachModel(model: F1IndexItemVM?): Boolean {
        if (super.attachModel(model)) {
            // Highlighted rows get text 1.3 times larger. The subtitle is shown whenever it is
            // non-null, even when it is empty.
            val scale = if (model?.isHighlighted == true) 1.3f else 1f
            binding.tvTitle.setText(model?.title?.relativeSize(scale))
            binding.tvSubtitle.setText(model?.subtitle?.relativeSize(scale))
            binding.tvSubtitle.isVisible = model?.subtitle != null
            binding.rootLayout.setOnClickListener {
                handleRootClick(model, this)
            }
            // Returns false so the touch is not consumed and the click listener still fires. On
            // finger-up, the adapter position is written to the tracker before the click is
            // handled.
            binding.rootLayout.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    model?.selectionTracker?.value = bindingAdapterPosition
                }
                return@setOnTouchListener false
            }
            listOf(
                    binding.tvTitle,
                    binding.tvSubtitle
            ).forEach { textView ->
                textView?.setTextColor(
                        ViewUtils.colorFromAttr(
                                itemView.context,
                                if (model?.isHighlighted == true) R.attr.theme_main_color_complementer else R.attr.theme_foreground
                        )
                )
            }
            // The background is cleared for non-highlighted rows because holders are reused for
            // other rows.
            binding.rootLayout.background = if (model?.isHighlighted == true) AppCompatResources.getDrawable(itemView.context, R.drawable.f1_section_title_background) else null
            return true
        }
        return false
    }

    fun handleRootClick(model: F1IndexItemVM?, vh: F1IndexItemVH) {
        // Rows with a null subject ignore clicks.
        model?.subject?.let {
            vh.onItemSelected(it)
        }
    }
}
