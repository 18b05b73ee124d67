package checkout2

import com.misavo.models.cart.Credit

class RemoveCreditCoroutine(
    private val promoCodes: PromoCodesViewModel,
    private val credit: Credit,
) {
    suspend operator fun invoke() {
        val interactor = promoCodes.interactor
        // The conf and connected states are read from the connected configuration each time this runs.
        interactor.cartState.checkoutActions.applyCreditId(interactor.connectedConfState.confState, interactor.connectedConfState.connectedState, this.credit)
    }
}
