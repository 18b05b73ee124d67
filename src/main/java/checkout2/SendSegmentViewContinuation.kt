/*
 * After a one-second delay, reports checkout step 2 to analytics. The page label depends on which
 * delivery quantities the cart's items have, and the cart and its loaded variants go with it.
 */
package checkout2

import app.analytics.AnalyticsInterface
import com.misavo.models.cart.Cart
import kotlinx.coroutines.delay

suspend fun StepDelivery.sendSegmentView(cart:Cart) {
    delay(1000)
    val itemsLastMinute = cart.items.filter { it.quantityLastMinute > 0 }
    val itemsNormalDelivery = cart.items.filter { it.quantityNormalDelivery > 0 }
    val analytics = analyticsLazy.value
    AnalyticsInterface.Defaults.checkoutStepDefault(
        analytics,
        2,
        when {
            // One item with quantities of 1 and 2 lands in both lists, so the cart counts as
            // mixed.
            itemsLastMinute.isNotEmpty() && itemsNormalDelivery.isNotEmpty() -> "Page livraison/Panier mixte"
            itemsLastMinute.isNotEmpty() -> "Page livraison/Panier 2h"
            else -> "Page livraison"
        },
        cart,
        analytics.loadVariantsSuspend(cart.items),
        0,
    )
}
