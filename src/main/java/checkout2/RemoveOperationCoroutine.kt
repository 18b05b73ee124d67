package checkout2

import com.misavo.models.cart.PromoCode

class RemoveOperationCoroutine(
    private val promoCodes: PromoCodesViewModel,
    private val code: PromoCode,
) {
    suspend operator fun invoke() {
        val interactor = promoCodes.interactor
        // The conf and connected states are read from the connected configuration each time this runs.
        interactor.cartState.checkoutActions.applyPromoCode(interactor.connectedConfState.confState, interactor.connectedConfState.connectedState, this.code)
    }
}
