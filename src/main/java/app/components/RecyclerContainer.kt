package app.components

import app.pager.WebViewController

/** A screen over a list it can empty (the media carousel's screen, MediaCarouselDelegate): the VC its logic drives. */
interface RecyclerContainer : WebViewController {
    /** Empties the list shown. */
    fun clear()
}
