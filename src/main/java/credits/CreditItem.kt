/*
 * Turns one credit into a row presenter: it picks a status label and a closing line from whether
 * the credit was used or has expired, formats the amount in the credit's currency, and hands all
 * of it to the UI factory, whose result becomes proxy.
 */
package credits

import app.deeplink.CurrencyFormatter
import app.deeplink.DateFormatter
import app.deeplink.format3
import app.factory.ServiceLocator
import com.misavo.models.cart.Credit
import kotlinx.datetime.Clock

class CreditItem(credit: Credit) : BaseProductPresenter(0) {
    override val proxy: RowBinder
    init {
        val used = credit.useDate != null
        val expired = credit.expirationDate < Clock.System.now()
        // The use date is checked first, so a credit that was used and has since passed its
        // expiration date still gets the used labels.
        val firstAndSecondLabel = if (used) {
            ServiceLocator.strings.creditUsedLabel()
        } else if (expired) {
            ServiceLocator.strings.creditExpiredLabel()
        } else {
            ServiceLocator.strings.creditValidLabel()
        }

        // A missing order id is passed to format3 as an empty string.
        val lastLabel = if (used) {
            ServiceLocator.strings.creditUsedOnOrderLabel().format3(credit.orderId?.toString() ?: "")
        } else if (expired) {
            ServiceLocator.strings.creditExpiredOnLabel() + formatter.value.format2(credit.expirationDate)
        } else {
            ServiceLocator.strings.creditExpiresOnLabel() + formatter.value.format2(credit.expirationDate)
        }

        // The last argument is true only for a credit that is neither used nor expired.
        proxy = ServiceLocator.uiFactory.createPasswordReset(
            CurrencyFormatter.formatCurrency(credit.amount, credit.isoCurrency),
            credit.code,
            lastLabel,
            used,
            firstAndSecondLabel,
            !used && !expired)
    }

    companion object {
        /**
         * One shared formatter (day/month/year, as the other dates of the account), created on first use.
         */
        val formatter = lazy { DateFormatter("dd/MM/yyyy") }
    }
}
