package app.video

import app.pager.CoroutineLauncher

/**
 * A video player as its logic holds it: [source] is its view, a [VideoPlayerController] playing [video] (playback
 * starts when [visible]; sound only when [audioEnabled]).
 */
class VideoPlayerState(
    video: VideoPlayerControl.VideoItem?,
    visible: Boolean,
    audioEnabled: Boolean
) : CoroutineLauncher<VideoPlayerControl>() {

    /** A block's video by its URL, shown and muted (how the feed's video blocks start). */
    constructor(url: String) : this(VideoPlayerControl.VideoItem(url), true, false)

    val source: VideoPlayerControl = VideoPlayerController(video, visible, audioEnabled)

    override val proxy: VideoPlayerControl
        get() = source

    /** The player view, under the name the feed's video block reads it by. */
    val url: VideoPlayerControl
        get() = source
}

/** The same player under the names the feed's video blocks give it (VideoBlockItem2, BlockItem). */
typealias VideoPlayerConfig = VideoPlayerState
typealias VideoImageModel = VideoPlayerState
