/*
 * Sends one promo code to the promo API, with the token and customer id taken from the screen
 * model's connection state.
 */
package checkout2

class AddPromoCodeCoroutine(val textField: PromoCodesScreen, val code: String) {
    suspend fun run() {
        val model = textField.model
        val promoApi = model.services.promoApi
        val connConfState = model.connConfState
        promoApi.addCode(connConfState.token, connConfState.customerId, code)
    }
}
