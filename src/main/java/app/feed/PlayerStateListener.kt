package app.feed

import app.ui.binding.PlayerControlsBinding
import di.setVisible
import com.google.android.exoplayer2.Player

/** Shows the video loader while the player is buffering or idle. */
class PlayerStateListener(val binding: PlayerControlsBinding) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        binding.videoLoader.setVisible(playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE)
    }
}
