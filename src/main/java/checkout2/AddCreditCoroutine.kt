package checkout2

import com.misavo.models.cart.Credit

class AddCreditCoroutine(
    private val promoCodes: PromoCodesViewModel,
    private val credit: Credit,
) {
    suspend operator fun invoke() {
        val interactor = promoCodes.interactor
        // Site and cart ids are read from the connected configuration each time this runs.
        interactor.cartState.cartRepository.applyCreditCode(interactor.connectedConfState.siteId, interactor.connectedConfState.cartId, this.credit)
    }
}
