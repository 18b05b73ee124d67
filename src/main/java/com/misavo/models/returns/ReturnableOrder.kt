/*
 * Holds a returnable order's products, totals, return flags and addresses as a serializable value.
 */
package com.misavo.models.returns

import com.misavo.models.shop.OrderProductItem
import kotlinx.serialization.Serializable

/**
 * Only externalId and isOversize have defaults, so decoding needs every other field.
 */
@Serializable
data class ReturnableOrder(
    val products: List<OrderProductItem>,
    val number: String,
    val totalPrice: Double,
    val totalDisplayPrice: String,
    val currencyCode: String,
    val isReturnable: Boolean,
    val externalId: String? = null,
    val hasReturnLabel: Boolean,
    val addresses: ReturnableAddresses,
    val isOversize: Boolean? = false
)
