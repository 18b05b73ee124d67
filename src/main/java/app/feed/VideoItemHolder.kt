/*
 * Ties a video row's playback to its view attachment and to the host activity's lifecycle.
 * Attaching plays the player only when the item's video is visible, and detaching always pauses
 * it. The activity's resume and pause reach the item's onResumeStateChange as true and false. On
 * activity destroy, both the lifecycle observer and the attach listener are removed, so neither
 * keeps running after the activity is gone.
 */
package app.feed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.PlayerOverlayBinding

class VideoItemHolder(
    override val proxy: VideoItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PlayerOverlayBinding
) : BindingHolder<PlayerOverlayBinding>(proxy, activity, fragment, binding) {

    init {
        // Plays the video when attached (if it should be visible) and pauses it when detached
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // A video that is not visible stays paused when its row is re-attached. A null
                // player skips play and pause alike.
                if (proxy.video.visible) {
                    binding.video.player?.play()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                binding.video.player?.pause()
            }
        }

        binding.root.addOnAttachStateChangeListener(attachListener)

        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                proxy.onResumeStateChange(true)
            }

            override fun onPause(owner: LifecycleOwner) {
                proxy.onResumeStateChange(false)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The observer removes itself here. The attach listener is a local val so that
                // this same instance can be removed.
                activity.lifecycle.removeObserver(this)
                binding.root.removeOnAttachStateChangeListener(attachListener)
            }
        })
    }
}
