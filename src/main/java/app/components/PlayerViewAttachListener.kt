package app.components

import android.view.View
import app.ui.binding.DualPlayerBinding
import app.ui.binding.ItemPlayerBinding

class PlayerViewAttachListener(val view: DualPlayerBinding): View.OnAttachStateChangeListener {

    /** A single player's row (VideoItem): its player view is the one that follows attach and detach. */
    constructor(binding: ItemPlayerBinding) : this(DualPlayerBinding(binding.video, binding.video))

    /**
     * Only the second player follows attach and detach. When no player is set, nothing happens.
     */
    override fun onViewAttachedToWindow(v: View) {
        view.secondPlayerView.player?.resume()
    }

    override fun onViewDetachedFromWindow(v: View) {
        view.secondPlayerView.player?.pause()
    }

}

/** Plays on from where the player paused (the name the attach listener calls). */
private fun com.google.android.exoplayer2.Player.resume() = play()
