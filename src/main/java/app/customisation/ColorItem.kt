/*
 * Wraps one shop Color as a swatch built by the session service, copying its r, g and b channels
 * and sending taps to onTapColor.
 */
package app.customisation

import app.factory.ServiceLocator
import app.ui.ActionCallback
import com.misavo.models.shop.Color
import delivery.stepper.DispatchFunction
import screens.shop.ScreenStateBase

class ColorItem(
    val color: Color,
    onTapColor: DispatchFunction,
    selected: Boolean
) : ScreenStateBase(6) {
    /**
     * The swatch is built once, when the item is constructed, with the selection state the caller
     * passes in.
     */
    override val proxy = ServiceLocator.sessionService.createColorSwatchItem(
        ColorSwatch.Color(
            color.r,
            color.g,
            color.b
        ),
        ActionCallback(13, onTapColor, this),
        selected
    )
}
