/*
 * Builds a ShippingEstimate for one order and exposes it as proxy. The estimate takes the customer
 * name, a street line and a "postcode city • country" line from the shipping address. It also
 * takes the quantity string for the order's total products and a flag for whether an invoice link
 * exists.
 */
package app.account

import app.factory.ServiceLocator
import app.lookbook.ActionLambda
import app.serialization.CallbackTask
import app.state2.ConnectedConfState2
import com.misavo.models.AddressInfos
import com.misavo.models.OrderDetail
import serializers.ShippingEstimateSerializer

class AddressItem(confState: ConnectedConfState2, orderDetail: OrderDetail, accountOrderAction: ActionLambda?, thumbnailStore: ShippingEstimateSerializer?) : ConnectedBase(confState) {

    val order: OrderDetail = orderDetail
    val content: ShippingEstimate

    init {
        val service: SessionService = ServiceLocator.sessionService
        val store = orderDetail.addresses.shippingAddress

        // With no shipping address, or when getName returns null, the name is an empty string.
        var customerName: String = if (store != null) {
            getName(store) ?: ""
        } else {
            ""
        }

        val address = orderDetail.addresses.shippingAddress
        val customerAddressLine1 = address?.address ?: ""
        var customerAddressLine2 = ""
        if (address != null) {
            // For example, postcode "69001", city "Lyon" and country "FR" give "69001 Lyon • FR";
            // with no address the line stays "".
            customerAddressLine2 = "${address.postcode} ${address.city} • ${address.country}" ?: ""
        }

        val orderItemsCount = ServiceLocator.cartService.getQuantityString(orderDetail.totalProductQuantity, orderDetail.totalProductQuantity)
        // The flag is true only for a non-null, non-empty invoiceLink; "" gives false.
        val hasPdf = !(orderDetail.invoiceLink == null || orderDetail.invoiceLink!!.isEmpty())

        content = service.createShippingEstimate(
            customerName,
            customerAddressLine1,
            customerAddressLine2,
            orderItemsCount,
            thumbnailStore,
            accountOrderAction,
            TaskRunnerB(confState, 1),
            CallbackTask(6, this),
            hasPdf
        )
    }

    // Joins first and last name when a non-blank first name is present
    private fun getName(store: AddressInfos): String? {
        // For example, first "Ana" and last null give "Ana", first " " and last "Diaz" give
        // "Diaz", and first null and last null give null.
        val firstName = store.firstName
        var name = store.lastName
        if (firstName != null && !firstName.isBlank()) {
            name = listOfNotNull(firstName, name).joinToString(" ")
        }
        return name
    }

    override val proxy: ShippingEstimate get() {
        return content
    }
}

/** The order's delivery address (the API's "shipping" entry; null when the order has none). */
internal val OrderDetail.Addresses.shippingAddress: AddressInfos? get() = shipping
