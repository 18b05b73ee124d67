package app.common

/** A tap on an image of a carousel, handed the image's URL (app.components.ImageCarousel.State.onTap). */
typealias ImageTapAction = (String) -> Unit
