package app.feed

import app.components.ImageCarousel
import app.dispatch2.ReturnsScreenCallback

/*
 * The retail gallery block's carousel (GalleryBlockController) under the names the block gives it: its state is the
 * kit's ImageCarousel.State, whose tap on an image hands the image's URL to the block's ReturnsScreenCallback.
 */

/** The carousel's [slides], the image shown first ([selectedImage], none: the first) and what a tap on one runs. */
internal fun CarouselState(
    slides: List<ImageCarousel.CarouselImage>,
    selectedImage: String?,
    onTap: ReturnsScreenCallback,
): ImageCarousel.State = ImageCarousel.State(ArrayList(slides), selectedImage) { url -> onTap(url) }

internal fun ImageCarousel.setState(carouselState: ImageCarousel.State) {
    state = carouselState
}
