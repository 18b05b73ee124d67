package app.components

import app.factory.ServiceLocator
import app.video.VideoPlayerControl
import app.video.VideoPlayerState
import credits.BaseProductPresenter

class LinkElement(url: String, onTap: ItemLongClickAction) : BaseProductPresenter(18) {

    /**
     * The URL is wrapped as a player item. Only its source and onTap are passed to
     * createRetryState.
     */
    val link = VideoPlayerState(VideoPlayerControl.VideoPlayerItem(url), true, false)

    override val element: LinkState = ServiceLocator.createRetryState(link.source, onTap)
}
