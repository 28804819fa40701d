/*
 * Layout that hosts the team-images section, with its content inflated through the
 * orientation-aware base class's binding provider.
 */
package me.belnovo.m4.page_f1_teams

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import me.belnovo.m4.databinding.SectionF1TeamImagesBinding
import me.belnovo.m4.views.OrientationAwareLayout

class F1TeamImagesLayout(
    context: Context,
    attrs: AttributeSet?,
) : OrientationAwareLayout<SectionF1TeamImagesBinding>(
    context,
    attrs
) {
    /**
     * Inflation happens only when the returned lambda runs, and it attaches the section to this
     * layout as a child.
     */
    override fun bindingProvider(): () -> SectionF1TeamImagesBinding = {
        SectionF1TeamImagesBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
