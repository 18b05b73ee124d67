package app.callbacks

/** A tap handed to a screen's logic with nothing to tell (the media carousel screen's tap and close, MediaCarouselController). */
typealias ClickCallback2 = () -> Unit
