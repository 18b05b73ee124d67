/*
 * Declares a carousel view's contract: a nullable State holding the images to page through, a
 * string for the initially selected image, and an optional tap action.
 */
package app.components

import app.common.ImageTapAction
import app.pager.WebViewController

interface ImageCarousel : WebViewController {
    var state: State?

    data class State(
        val images: ArrayList<CarouselImage>,
        var initialySelectedImage: String?,
        val onTap: ImageTapAction?
    )

    interface CarouselImage {
        val url: String?
        val subTitle: String?
        val title: String?

        data class ImageWithText(
            override val url: String?,
            override val subTitle: String?,
            override val title: String?
        ) : CarouselImage
    }
}
