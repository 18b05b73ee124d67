/*
 * Builds one tappable message row showing a credit's amount, formatted in its currency, and
 * exposes that row as both proxy and webView.
 */
package app.account

import app.deeplink.CurrencyFormatter
import app.deeplink.TapAction
import app.deeplink.format3
import app.factory.ServiceLocator
import app.pager.WebViewController
import com.misavo.models.cart.Credit

class CreditItem(
    credit: Credit,
    onTap: TapAction
) : OrderListBase() {
    /**
     * The formatted amount fills the account service's credit format through format3, and the row
     * is built with the given tap action.
     */
    private val row = ServiceLocator.sessionService.createMessageItem(
        ServiceLocator.accountService.creditFormat()
            .format3(
                CurrencyFormatter.formatCurrency(
                    credit.amount,
                    credit.isoCurrency
                )
            ), onTap
    )

    override val proxy get() = row
    val webView: WebViewController
        get() = row
}
