/*
 * Forwards each animator callback to an optional Runnable, and unset ones do nothing. Only the end
 * callback can be set, via onEnd, which returns the listener for chaining.
 */
package me.belnovo.m4.utils

import android.animation.Animator

class DefaultAnimatorListener : Animator.AnimatorListener {
  private var onStart: Runnable? = null

  private var onRepeat: Runnable? = null

  private var onEnd: Runnable? = null

  private var onCancel: Runnable? = null

  override fun onAnimationStart(animation: Animator) {
    onStart?.run()
  }

  override fun onAnimationRepeat(animation: Animator) {
    onRepeat?.run()
  }

  override fun onAnimationEnd(animation: Animator) {
    onEnd?.run()
  }

  override fun onAnimationCancel(animation: Animator) {
    onCancel?.run()
  }

  fun onEnd(callback: Runnable) = this.apply { onEnd = callback }
}
