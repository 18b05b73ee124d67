/*
 * Order summary item whose proxy is a contact banner that the UI factory builds from the order's
 * display prices.
 */
package app.account

import app.factory.ServiceLocator
import app.pager.WebViewController
import com.misavo.models.OrderDetail

class OrderDetailsItem(order: OrderDetail) : OrderDetailsStateBase() {
    val item: PersonalInfosActionsExt.PersonalInfosStateB = ServiceLocator.uiFactory
        .createContactBanner(
            order.shippingDisplayPrice,
            if (order.discountPrice != 0.0) order.discountDisplayPrice else null,
            order.subTotalDisplayPrice,
            if (order.amountDutiesAndOtherFees != 0.0) order.amountDutiesAndOtherFeesDisplay else null,
            order.totalDisplayPrice
        )

    override val proxy get() = item
}
