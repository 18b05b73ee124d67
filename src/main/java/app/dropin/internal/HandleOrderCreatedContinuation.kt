/*
 * Passes the order to o, then calls x only when q returns a non-null value.
 */
package app.dropin.internal

import com.adyen.checkout.components.core.OrderResponse
import com.adyen.checkout.dropin.internal.ui.DropInViewModel

internal suspend fun DropInViewModel.handleOrderCreatedContinuation(order: OrderResponse) {
    this.o(order)
    if (q() != null) {
        this.x()
    }
}
