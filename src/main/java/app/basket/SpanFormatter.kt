/*
 * Appends one piece of cart-item text to a span builder, chosen by mode. Mode 0 adds the e-card
 * receiver email, or nothing when the e-card property or the email is null. Any other mode adds
 * the quantity, so a quantity of 3 gives " X 3".
 */
package app.basket

import app.richtext.SpannedBuilder
import com.misavo.models.cart.ProductCartItem

class SpanFormatter(
    private val cartItem: ProductCartItem,
    private val mode: Int,
) : (SpannedBuilder.SpanScope) -> Unit {

    override fun invoke(scope: SpannedBuilder.SpanScope) {
        when (mode) {
            0 -> cartItem.ecardProperty?.receiverEmail?.let(scope::addText)
            else -> {
                scope.addText(" X ")
                scope.addText(cartItem.quantity.toString())
            }
        }
    }
}
