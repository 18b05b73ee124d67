package app.screens

import app.video.VideoPlayerControl
import app.video.VideoPlayerState

/*
 * The home page's names for its feed blocks' video players (HomeScreen2 pauses them with the page and resumes them).
 */

/** A video block's player (its view's controller), which follows the page's pause and resume. */
val VideoPlayerState.player: VideoPlayerControl get() = source

/** Plays or stops a video block's video: its player plays while it is visible (and the page resumed). */
fun VideoPlayerState.setPlaying(playing: Boolean) = source.setVisible(playing)
