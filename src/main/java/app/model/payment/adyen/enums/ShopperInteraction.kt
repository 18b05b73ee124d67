package app.model.payment.adyen.enums

import kotlinx.serialization.Serializable

/**
 * The sales channel of a payment request (`shopperInteraction` of PaymentsRequest), sent under the
 * names the payment API knows.
 */
@Serializable
enum class ShopperInteraction {
    Ecommerce,
    ContAuth,
    Moto,
    POS
}
