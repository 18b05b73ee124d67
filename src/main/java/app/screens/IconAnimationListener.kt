/*
 * Finishes a text-switch animation. When the animation ends, it removes the switcher's in and out
 * animations before running onEnd, so later text changes switch without animating. Repeat, cancel
 * and start do nothing.
 */
package app.screens

import android.animation.Animator

class IconAnimationListener(private val holder: AnimatedIconHolder, private val onEnd: ReportValueAction) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        val switcher = holder.binding.messageSwitcher
        switcher.inAnimation = null
        switcher.outAnimation = null
        onEnd.invoke()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit

}
