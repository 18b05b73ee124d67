package app.components

import android.view.View
import app.ui.binding.DualPlayerBinding

class PlayerViewAttachListener(val view: DualPlayerBinding): View.OnAttachStateChangeListener {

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
