/*
 * A ConstraintLayout wrapping the player layout; its binding is inflated and attached to this view
 * when constructed.
 */
package me.belnovo.m4.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import me.belnovo.m4.databinding.ViewM4sPlayerBinding

class M4SPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
  /**
   * Attaching to this view makes the inflated views its children.
   */
  val binding = ViewM4sPlayerBinding.inflate(LayoutInflater.from(context), this, true)
}
