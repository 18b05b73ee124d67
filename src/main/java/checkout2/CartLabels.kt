package checkout2

import app.deeplink.CurrencyFormatter
import app.factory.ServiceLocator
import com.misavo.models.cart.Cart

/**
 * Cart title and formatted total, joined by an em dash.
 */
fun describeCart(cart: Cart): String {
    return ServiceLocator.accountService.cartTitle() +
      " — " +
        CurrencyFormatter.formatCurrency(
            cart.totalTTC,
            cart.isoCurrency
        )
}

fun stepLabel(step: CheckoutStep): String {
    // Used as an expression without else, so a new CheckoutStep breaks compilation here.
    return when (step) {
        CheckoutStep.CART -> ServiceLocator.accountService
            .cartStepTitle()
        CheckoutStep.DELIVERY -> ServiceLocator.accountService
            .deliveryStepTitle()
        CheckoutStep.PAYMENT -> ServiceLocator.accountService
            .paymentStepTitle()
    }
}

/** The cart's title and total as a step's button shows them (DispatchCallback kind 13, the packaging step's cart). */
@JvmName("describeCartOf")
fun Cart.describeCart(): String = describeCart(this)
