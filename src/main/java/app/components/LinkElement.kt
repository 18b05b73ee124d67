/*
 * Wraps the url in a VideoPlayerState and builds the element through
 * ServiceLocator.createRetryState, using that state's source and the tap action.
 */
package app.components

import app.factory.ServiceLocator
import app.video.VideoPlayerControl
import app.video.VideoPlayerState
import credits.BaseProductPresenter

class LinkElement(url: String, onTap: ItemLongClickAction) : BaseProductPresenter(18) {

    /** The carousel section's form: the video's url and its tap. */
    constructor(url: String, onTap: () -> Unit) : this(url, ItemLongClickAction(onTap))

    val link = VideoPlayerState(VideoPlayerControl.VideoPlayerItem(url), true, false)

    override val element: LinkState = ServiceLocator.createRetryState(link.source, onTap)
}
