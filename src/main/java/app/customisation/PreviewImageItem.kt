/*
 * Holds a cart badge created from the image string and exposes it as proxy; setPosition copies a
 * shop Position's four edges onto the badge's position.
 */
package app.customisation

import app.factory.ServiceLocator
import app.pager.WebViewController
import com.misavo.models.shop.Position
import screens.shop.ScreenStateBase

class PreviewImageItem(image: String) : ScreenStateBase(7) {
    val image = ServiceLocator.sessionService.createCartBadge(image)
    override val proxy: WebViewController
        get() = image

    fun setPosition(position: Position) {
        // Edges are passed in the order left, right, top, bottom; swapping any would misplace the
        // preview.
        val bounds = CustomizePreview.Position(
            position.left,
            position.right,
            position.top,
            position.bottom
        )
        image.position = bounds
    }
}
