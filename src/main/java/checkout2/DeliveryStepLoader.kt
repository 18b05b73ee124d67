/*
 * Picks the screen that follows the basket during checkout. Pending operations come first: each
 * GiftStep receives the first operation and the rest of the list. With no operations, a packaging
 * screen is shown when the cart's packaging has articles, and otherwise the plain delivery step.
 * afterBasket gets the operations from the cart's address actions and passes them to afterGift,
 * and load gives gift steps the same entry point.
 */
package checkout2

import app.checkout.Operation
import app.pager.BaseScreen
import app.state2.CartState
import app.state2.ConnectedConfState2

class DeliveryStepLoader(
    val cartState: CartState,
    val connectedConfState: ConnectedConfState2
) {
    /** Built once at construction. */
    val model: CheckoutState = CheckoutState(this.cartState, this.connectedConfState)

    /**
     * Reads through the model built at construction, which holds the same cart and conf states the
     * constructor received.
     */
    suspend fun afterBasket(): BaseScreen<*> {
        val operations =
            this.model.cartState.addressActions.getOperations(
                this.model.connectedConfState.confState,
                this.model.connectedConfState.connectedState
            )
        return afterGift(operations)
    }

    /** The screen after a gift step, under the name the gift step asks for it by ([afterGift]). */
    suspend fun load(list: List<Operation>): BaseScreen<*> = afterGift(list)

    /**
     * Given [a, b, c], this returns a GiftStep for a that carries [b, c]. Only an empty list goes
     * on to the packaging or delivery choice.
     */
    suspend fun afterGift(list: List<Operation>): BaseScreen<*> {
        if (list.isNotEmpty()) {
            return GiftStep(
                this.cartState,
                this.connectedConfState,
                list.first(),
                list.drop(1)
            )
        }
        // Exceptions from reading the cart's packaging or from building either screen are caught
        // here, so a screen is always returned.
        try {
            val packaging = this.model.cartState.cart.packaging
            // A packaging object with an empty article list is handled the same as no packaging.
            if (packaging != null && packaging.articles.isNotEmpty()) {
                // The steps are listed as CART, DELIVERY, PAYMENT, with DELIVERY marked as
                // current, the same list the delivery step gets below.
                return PackagingViewModel(
                    CheckoutStep2(
                        listOf(
                            CheckoutStep.CART,
                            CheckoutStep.DELIVERY,
                            CheckoutStep.PAYMENT
                        ), CheckoutStep.DELIVERY
                    ), this.connectedConfState, this.cartState, packaging
                )
            }
            return createStep(
                CheckoutStep2(
                    listOf(
                        CheckoutStep.CART,
                        CheckoutStep.DELIVERY,
                        CheckoutStep.PAYMENT
                    ), CheckoutStep.DELIVERY
                )
            )
        } catch (e: Exception) {
        }
        // Any failure above falls back to the plain delivery step
        return createStep(
            CheckoutStep2(
                listOf(
                    CheckoutStep.CART,
                    CheckoutStep.DELIVERY,
                    CheckoutStep.PAYMENT
                ), CheckoutStep.DELIVERY
            )
        )
    }

    /**
     * Passes the given steps through CheckoutStep2.withCurrentStep with DELIVERY, then hands them
     * to StepDelivery together with this loader's cart and conf states.
     */
    fun createStep(step: CheckoutStep2): StepDelivery {
        return StepDelivery(
            CheckoutStep2.withCurrentStep(step, CheckoutStep.DELIVERY),
            this.cartState,
            this.connectedConfState
        )
    }
}
