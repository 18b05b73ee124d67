// The branches of ScreenActionHandler's when(kind) that were moved out of it, as they stood: kind 2 (a product list's
// impression, ProductList.analytics is private there) and the else branch (the checkout summary's cart update: StepSummary
// has no validationState.field nor checkoutWebFlow, ValidationListener stands nowhere). No caller passes them (the look
// book passes 0). Left out of the build (left-out.txt).
package app.screens

import checkout2.GiftMessageViewModel
import checkout2.StepSummary
import checkout2.describeCart
import com.misavo.models.cart.Cart
import com.misavo.models.shop.Product
import screens.shop.ProductList

@Suppress("UNCHECKED_CAST")
private fun ScreenActionHandler.movedKinds(owner: Any, payload: Any?, kind: Int, arg: Any?): Any? {
        return when (kind) {
            2 -> { // Product list click -> analytics, returns false
                val product = arg as Product
                val positions = payload as ArrayList<Product>
                val analytics = (owner as ProductList).analytics.value
                // indexOf gives -1 when the product is not in the payload list, and that -1 is
                // still reported.
                analytics.onProductImpression(product, positions.indexOf(product))
                // This kind always returns false to the caller.
                false
            }

            else -> { // Checkout summary update
                val cart = arg as Cart
                val step = owner as StepSummary
                step.validationState.field.setText(describeCart(cart))
                // Each cart update installs a new listener bound to this cart.
                step.validationState.field.setOnChange(ValidationListener(15, step, cart))
                val giftVm = payload as GiftMessageViewModel
                giftVm.fillFromCart(cart)
                step.launch { describeCart(cart, giftVm, step.checkoutWebFlow.priceFormatter) }
                Unit
            }
        }
}
