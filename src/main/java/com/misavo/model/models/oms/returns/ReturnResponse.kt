/*
 * Models a return for display: kotlinx.serialization decodes the constructor fields, and the class
 * body derives flags and counts from them when an instance is built. ReturnItem nests inside
 * ReturnResponse and OrderLineItem inside ReturnItem, so the gift checks and item counts read each
 * item's order-line unit price. Derived values are fixed at construction, and data-class copy()
 * reruns these initializers.
 */
package com.misavo.model.models.oms.returns

import com.misavo.models.AddressInfos
import com.misavo.models.returns.AdditionalInformation
import com.misavo.models.returns.Return
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only refundMode uses an explicit key, refund_mode; every other field decodes under its own
 * property name, and fields with defaults may be absent from the input.
 */
@Serializable
data class ReturnResponse(
    val id: String,
    val uid: String,
    val externalId: String? = null,
    val createdAt: Instant,
    val status: Return.Status,
    val imageUrl: String? = null,
    val returnMode: String?,
    val returnModeType: String?,
    val returnModeTransporter: String? = null,
    val returnModeTransporterProvider: String? = null,
    val totalRefundAmount: String? = null,
    val localeTotalRefundAmount: String? = null,
    val totalReturnItems: Int,
    val trackingCode: String? = null,
    val returnTrackingLink: String? = null,
    val pickupDateAndTime: Instant? = null,
    val pickupClosingTime: String? = null,
    val pickupAddress: AddressInfos? = null,
    val isGlobale: Boolean,
    val hasReturnLabel: Boolean,
    val shippingReturnTrackingLink: String? = null,
    val addresses: Return.Addresses? = null,
    val returnedItems: List<ReturnItem>,
    val orderReferences: List<String>,
    val refundHoldAmount: Int? = null,
    val refundHoldAmountDisplayPrice: String? = null,
    @SerialName("refund_mode") val refundMode: String,
    val additionalInformation: List<AdditionalInformation>,
) {

    // Items with a zero unit price are gifts and are not counted
    val totalReturnItemsWithoutGift: Int = returnedItems.sumOf { returnItem -> if (returnItem.orderLineItem.unitPrice == 0.0) 0 else returnItem.expectedQuantity }
    /**
     * Uses exact equality with 0.0, so a tiny nonzero price does not count as a gift.
     */
    val hasGift: Boolean = returnedItems.any { returnItem -> returnItem.orderLineItem.unitPrice == 0.0 }
    /**
     * Only PENDING allows cancelling; any other status gives false.
     */
    val isCancelable: Boolean = status == Return.Status.PENDING
    /**
     * Enum comparison follows declaration order in Return.Status, so this range includes both
     * bounds and every status declared between them, and reordering that enum changes the result;
     * a null trackingCode always gives false.
     */
    val hasTracking: Boolean = (status >= Return.Status.PENDING_REFUND && status <= Return.Status.TO_BE_PROCESSED) && trackingCode != null

    /**
     * expectedQuantity, not receivedQuantity, feeds the non-gift count; e.g. items with quantity 2
     * at unitPrice 10.0 and quantity 1 at 0.0 give 2.
     */
    @Serializable
    data class ReturnItem(
        val expectedQuantity: Int,
        val receivedQuantity: Int,
        val returnMotive: String? = null,
        val orderLineItem: OrderLineItem,
    ) {

        @Serializable
        data class OrderLineItem(
            val uid: String,
            val label: String,
            val imageUrl: String? = null,
            val productUrl: String? = null,
            val variantCode: String,
            val sizeLabel: String,
            val colorLabel: String,
            val unitPrice: Double,
            val localeUnitPrice: Double? = null,
            val totalPrice: Double,
            val localTotalPrice: Double? = null,
            val displayPrice: String,
            val localeDisplayPrice: String? = null,
            val totalDisplayPrice: String,
            val localeTotalDisplayPrice: String? = null,
        ) {
            /**
             * A null productUrl becomes empty, so the link is then only the fixed host prefix.
             */
            val link: String = "https://www.shop.example" + productUrl.orEmpty()
        }
    }
}
