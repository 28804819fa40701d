/*
 * Orientation-aware layout that supplies its section binding through a lambda. Inflation with
 * attachToRoot true runs only when that lambda is called, and it adds the inflated views directly
 * under this layout.
 */
package me.belnovo.m4.page_f1_schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import me.belnovo.m4.databinding.SectionF1CompetitionDetailsBinding
import me.belnovo.m4.views.OrientationAwareLayout

class F1CompetitionDetailsLayout : OrientationAwareLayout<SectionF1CompetitionDetailsBinding> {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun bindingProvider(): () -> SectionF1CompetitionDetailsBinding = {
        SectionF1CompetitionDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
