/*
 * Does its only work when the animation ends: it treats the state as a ButtonState.Callback, runs
 * its onClick if one is set, and then sends Retry to the holder's proxy.
 */
package app.components

import android.animation.Animator
import app.components.ScreenView.Action2 as ButtonState

class AnimationEndListener(val state: ButtonState, val holder: ItemHolder) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: android.animation.Animator) {

    }

    /**
     * The state must be a Callback; any other state throws at the cast before Retry is sent.
     */
    override fun onAnimationEnd(animation: android.animation.Animator) {
        (state as ButtonState.Callback).onClick?.invoke()
        holder.proxy.handleAction(ButtonState.Retry)
    }

    override fun onAnimationCancel(animation: android.animation.Animator) {

    }

    override fun onAnimationRepeat(animation: android.animation.Animator) {

    }
}
