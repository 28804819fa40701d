/*
 * Inflates the driver details section binding straight into this orientation-aware layout, with
 * the layout itself as the attached parent.
 */
package me.belnovo.m4.page_f1_drivers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import me.belnovo.m4.databinding.SectionF1DriverDetailsBinding
import me.belnovo.m4.views.OrientationAwareLayout

class F1DriverDetailsLayout(context: Context, attrs: AttributeSet?)
    : OrientationAwareLayout<SectionF1DriverDetailsBinding>(context, attrs)
{
    init
    {
        // Children may draw outside this layout's bounds instead of being clipped to it.
        clipChildren = false
    }

    override fun bindingProvider() = {
        SectionF1DriverDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
