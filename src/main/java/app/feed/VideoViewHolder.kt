/*
 * Binding holder for the video block that ties playback to view attachment and to the lifecycle.
 * When the root view attaches to a window, the player plays if the item's video controller is
 * visible; when it detaches, the player pauses. Resume and pause are forwarded to the item's
 * onResumeStateChange, and destroy undoes both registrations. applyLayoutParams lets the margin
 * setters run only on views whose params are ConstraintLayout.LayoutParams.
 */
package app.feed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.PlayerBinding
import app.ui.util.ButtonUtils

class VideoViewHolder(override val proxy: VideoBlockType, activity: HostActivity, fragment: Fragment?, binding: PlayerBinding) : BindingHolder<PlayerBinding>(proxy, activity, fragment, binding) {

    init {
        val actionButton = binding.cta
        ButtonUtils.prepare(actionButton)
        // The listener is kept in a local so that onDestroy can remove this same instance.
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Playback starts on attach only when the controller reports the video visible.
                // The player can be null, so both attach and detach check it first.
                if (proxy.video.visible) {
                    val player = binding.video.player
                    if (player != null) {
                        player.play()
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                val player = binding.video.player
                if (player != null) {
                    player.pause()
                }
            }
        }
        val rootLayout = binding.root
        rootLayout.addOnAttachStateChangeListener(listener)
        // onResume forwards true and onPause false to onResumeStateChange; the other callbacks do
        // nothing.
        lifecycleHolder.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                proxy.onResumeStateChange.invoke(true)
            }

            override fun onPause(owner: LifecycleOwner) {
                proxy.onResumeStateChange.invoke(false)
            }

            // On destroy the observer removes itself and drops the attach listener,
            // so the root view no longer holds it.
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycleHolder.lifecycle.removeObserver(this)
                val rootLayout = binding.root
                rootLayout.removeOnAttachStateChangeListener(listener)
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }
        })
    }

    companion object {
        @JvmStatic
        fun applyLayoutParams(view: View, block: (ConstraintLayout.LayoutParams) -> Unit) {
            val lp = view.getLayoutParams()
            if (lp is ConstraintLayout.LayoutParams) {
                block.invoke(lp)
            }
        }
    }
}
