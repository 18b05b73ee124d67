package movement

import app.links.LinkClickListener
import app.links.LinkClickMovementMethod

/** The movement method of a text whose link taps all go to [listener] (none set: links open as usual). */
class ClickableMovement : LinkClickMovementMethod() {

    var listener: LinkClickListener? = null

    init {
        onLinkClick = { url -> listener?.onLinkClick(url) != null }
    }
}
