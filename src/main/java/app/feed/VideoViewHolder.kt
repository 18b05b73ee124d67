package app.feed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.PlayerBinding
import app.ui.util.ButtonUtils

class VideoViewHolder(override val proxy: VideoBlockType, activity: HostActivity, fragment: Fragment?, binding: PlayerBinding) : BindingHolder<PlayerBinding>(proxy, activity, fragment, binding) {

    init {
        val actionButton = binding.cta
        ButtonUtils.prepare(actionButton)
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // On attach the player is touched only while the video is marked visible; a null
                // player is skipped.
                if (proxy.video.visible) {
                    val player = binding.video.player
                    if (player != null) {
                        player.y()
                    }
                }
            }

            // On detach the player is reached whatever the visibility, as long as one exists.
            override fun onViewDetachedFromWindow(v: View) {
                val player = binding.video.player
                if (player != null) {
                    player.c()
                }
            }
        }
        val rootLayout = binding.root
        rootLayout.addOnAttachStateChangeListener(listener)
        // d forwards true and h forwards false to onResumeStateChange; the other callbacks do
        // nothing.
        owner.lifecycle.a(object : f_2 {
            override fun d(owner: LifecycleOwner) {
                proxy.onResumeStateChange.invoke(true)
            }

            override fun f(owner: LifecycleOwner) {
            }

            override fun h(owner: LifecycleOwner) {
                proxy.onResumeStateChange.invoke(false)
            }

            // On destroy the observer passes itself to lifecycle.c and drops the attach listener,
            // so the root view no longer holds it.
            override fun onDestroy(owner: LifecycleOwner) {
                val lifecycle = this@VideoViewHolder.owner.lifecycle
                lifecycle.c(this)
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
