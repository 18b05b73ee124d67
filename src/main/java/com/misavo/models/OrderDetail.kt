/*
 * Describes one order as a kotlinx-serialization model, with amounts given both as numbers and as
 * preformatted display strings. Nested types hold the shipping address and a label set for one
 * item.
 */
package com.misavo.models

import app.time.ArticlePrice
import com.misavo.models.shop.OrderProductItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "number" fills id. Fields with defaults may be missing from the payload, but those
 * without defaults must be present or decoding fails.
 */
@Serializable
data class OrderDetail(
    @SerialName("number")
    val id: String,
    val totalPrice: Double,
    val totalDisplayPrice: String,
    val subTotalDisplayPrice: String,
    val shippingDisplayPrice: String,
    val discountPrice: Double = 0.0,
    val discountDisplayPrice: String = "",
    val amountDutiesAndOtherFees: Double = 0.0,
    val amountDutiesAndOtherFeesDisplay: String = "",
    val status: String,
    val isReturnable: Boolean = false,
    val totalProductQuantity: Int,
    val createdAt: ArticlePrice,
    val updatedAt: ArticlePrice? = null,
    val products: List<OrderProductItem> = listOf(),
    val isCancelable: Boolean? = null,
    val invoiceLink: String? = null,
    val addresses: Addresses,
    val shipping: Order.Shipping? = null,
    val isPoshmarkResellable: Boolean? = null,
) {
    /**
     * status is decoded as a plain String, so nothing here maps it onto these constants.
     */
    enum class OrderStatus(val value: String) {
        CREATED("created"),
        PENDING("pending"),
        TO_VALIDATE("to_validate"),
        VALIDATED("validated"),
        SENT_TO_LOGISTIC("sent_to_logistic"),
        INTEGRATED("integrated"),
        IN_PREPARATION("in_preparation"),
        PACKED("packed"),
        SHIPPED("shipped"),
        CANCELED("canceled"),
        DELIVERED("delivered"),
        PAYMENT_FAILED("payment_failed"),
        DELIVERED_TO_CUSTOMER("delivered_to_customer"),
        UNKNOWN("unknown"),
    }

    /**
     * The shipping address is nullable, so an order without one still decodes.
     */
    @Serializable
    data class Addresses(
        val shipping: AddressInfos? = null,
    )

    @Serializable
    data class MultiProductItem(
        @JvmField
        val label: String,
        @JvmField
        val productUrl: String? = null,
        val imageUrl: String? = null,
        val colorLabel: String,
        val sizeLabel: String
    )
}
