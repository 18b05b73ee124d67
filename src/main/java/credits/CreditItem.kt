package credits

import app.deeplink.CurrencyFormatter
import app.deeplink.DateFormatter
import app.deeplink.format3
import app.factory.ServiceLocator
import app.text.Strings
import app.time.ArticlePrice
import com.misavo.models.cart.Credit

class CreditItem(credit: Credit) : BaseProductPresenter(0) {
    override val row: RowBinder
    init {
        // Used takes priority over expired, so a used credit past its expiry still shows as used.
        val used = credit.useDate != null
        // Only an expiration strictly before now counts as expired.
        val expired = credit.expirationDate < ArticlePrice.now()
        val firstAndSecondLabel = if (used) {
            ServiceLocator.strings.creditUsedLabel()
        } else if (expired) {
            ServiceLocator.strings.creditExpiredLabel()
        } else {
            ServiceLocator.strings.creditValidLabel()
        }

        val lastLabel = if (used) {
            // A missing order id leaves the order reference in the label empty.
            format3(ServiceLocator.strings.creditUsedOnOrderLabel(), credit.orderId?.toString() ?: "")
        } else if (expired) {
            Strings.concat(ServiceLocator.strings.creditExpiredOnLabel(), formatter.value.format2(credit.expirationDate))
        } else {
            Strings.concat(ServiceLocator.strings.creditExpiresOnLabel(), formatter.value.format2(credit.expirationDate))
        }

        row = ServiceLocator.uiFactory.createPasswordReset(
            CurrencyFormatter.formatCurrency(credit.amount, credit.isoCurrency),
            credit.code,
            lastLabel,
            used,
            firstAndSecondLabel,
            !used && !expired)
    }

    companion object {
        /**
         * One shared formatter, created on first use.
         */
        val formatter = lazy { DateFormatter() }
    }
}
