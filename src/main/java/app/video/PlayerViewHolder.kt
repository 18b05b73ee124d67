package app.video

import app.pager.BindingHolder
import app.pager.HostActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.f_2
import com.google.android.exoplayer2.ui.StyledPlayerView
import h7.n_2

class PlayerViewHolder(override val proxy: VideoPlayerController, activity: HostActivity, fragment: Fragment?, binding: StyledPlayerView, player: n_2): BindingHolder<StyledPlayerView>(proxy, activity, fragment, binding) {
    init {
        binding.player = player

        lifecycleOwner.a.a(object : f_2 {
            override fun d(owner: LifecycleOwner) = Unit

            override fun f(owner: LifecycleOwner) = Unit
            override fun h(owner: LifecycleOwner) = Unit

            // k0 is called on the controller's player, then every reference is cleared, so the
            // next createHolder builds a new player.
            override fun onDestroy(owner: LifecycleOwner) {
                proxy.player?.k0()
                proxy.player = null
                binding.player = null
            }

            override fun onStart(owner: LifecycleOwner) = Unit

            override fun onStop(owner: LifecycleOwner) = Unit
        })
    }
}
