package checkout2

import com.misavo.models.cart.PromoCode

class RemovePromoCodeCoroutine(
    private val promoCodes: PromoCodesViewModel,
    private val code: PromoCode,
) {
    suspend operator fun invoke() {
        val interactor = promoCodes.interactor
        // Site and cart ids are read from the connected configuration each time this runs.
        interactor.cartState.cartRepository.removePromoCode(interactor.connectedConfState.siteId, interactor.connectedConfState.cartId, this.code)
    }
}
