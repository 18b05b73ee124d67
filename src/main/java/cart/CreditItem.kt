/*
 * Presents a store credit as a voucher row built once at construction from the credit's amount,
 * code and expiration, and keys the item by the credit code.
 */
package cart

import app.pager.WebViewController
import app.factory.ServiceLocator
import com.misavo.models.cart.Credit
import screens.shop.BaseStatefulPresenter
import app.deeplink.DateFormatter
import app.deeplink.CurrencyFormatter

class CreditItem(
    private val credit: Credit, showRightIcon: Boolean, onTap: () -> Unit
) : BaseStatefulPresenter(17) {
    /**
     * The third text is the expiration prefix followed by the date as formatted by the one
     * DateFormatter shared by all instances.
     */
    private val row = ServiceLocator.sessionService.createVoucherRow(
        CurrencyFormatter.formatCurrency(credit.amount, credit.currency),
        credit.code,
        ServiceLocator.checkoutService.expirationPrefix() + formatter.value.format(credit.expirationDate),
        onTap, showRightIcon,
        ServiceLocator.checkoutService.creditType()
    )

    override val key: Any get() = credit.code

    override fun getRootNode(): WebViewController {
        return row
    }

    companion object {
        private val formatter = lazy {
            DateFormatter()
        }
    }
}
