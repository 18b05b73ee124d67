/*
 * Shows the controller's player in a StyledPlayerView and hooks the player's teardown onto this
 * holder's lifecycle. As a result, the player lives only as long as the holder does, not as long
 * as the controller.
 */
package app.video

import app.pager.BindingHolder
import app.pager.HostActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView

class PlayerViewHolder(override val proxy: VideoPlayerController, activity: HostActivity, fragment: Fragment?, binding: StyledPlayerView, player: ExoPlayer): BindingHolder<StyledPlayerView>(proxy, activity, fragment, binding) {
    init {
        // This is the same instance the controller keeps in player, because createHolder passes
        // player!! here.
        binding.player = player

        lifecycleHolder.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The controller's player is released, then every reference is cleared, so the next
            // createHolder builds a new player.
            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call means a player that has already been cleared leaves nothing to
                // release.
                proxy.player?.release()
                proxy.player = null
                binding.player = null
            }
        })
    }
}
