/*
 * Default player controls: a ConstraintLayout that inflates segment_player_controls into itself on
 * construction, so its child views exist once constructed.
 */
package me.belnovo.m4.media

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import me.belnovo.m4.R

class DefaultPlayerControlsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    init {
        View.inflate(context, R.layout.segment_player_controls, this)
    }
}
