/*
 * Turns an order-service credit into a cart credit and converts its remaining amount through
 * ConfState only when the credit is in EUR and a ConfState is given. When no conversion happens,
 * or the conversion returns null, the credit keeps its own currency and remaining amount.
 */
package app.cart

import app.state2.ConfState
import com.misavo.model.models.oms.Credit
import com.misavo.models.LocalAmount

object CreditConverter {
    @JvmStatic
    suspend fun toCartCredit(applyTo: Credit, confState: ConfState?, creditCurrencyInfo: GlobalEService?): com.misavo.models.cart.Credit {
        val isEur: Boolean = applyTo.currencyCode == "EUR"
        val priceInSelectedCurrency: LocalAmount? = if (isEur && confState != null) {
            confState.convertGlobalEPrice(creditCurrencyInfo, applyTo.remainingAmount, true)
        } else null
        // Example: a USD credit keeps USD and its remaining amount.
        val finalPrice = priceInSelectedCurrency ?: LocalAmount(applyTo.currencyCode, applyTo.remainingAmount)

        return com.misavo.models.cart.Credit(
            id = applyTo.id,
            amount = finalPrice.amount,
            // A credit without an expiry date never expires.
            expirationDate = applyTo.expiredAt ?: kotlinx.datetime.Instant.DISTANT_FUTURE,
            useDate = applyTo.usedAt,
            code = applyTo.code,
            isoCurrency = finalPrice.isoCurrency,
            orderId = applyTo.orderId
        )
    }
}
