/*
 * Presents a promo code as a voucher row that getRootNode returns.
 */
package cart

import app.pager.WebViewController
import app.factory.ServiceLocator
import com.misavo.models.cart.PromoCode
import screens.shop.BaseStatefulPresenter

class PromoCodeItem(promoCode: PromoCode, onTap: () -> Unit) : BaseStatefulPresenter(17) {
    /**
     * No amount or expiration is shown (both null), and the right icon is always on.
     */
    private val promoCodeRow = ServiceLocator.sessionService.createVoucherRow(
        null, promoCode.code, null, onTap, true,
        ServiceLocator.checkoutService.promoCodeType()
    )

    override fun getRootNode(): WebViewController {
        return promoCodeRow
    }
}
