package com.misavo.models.returns

import com.misavo.models.shop.OrderProductItem
import kotlinx.serialization.Serializable

/** The lines of an order that can be returned, and those that cannot. */
@Serializable
data class ReturnableItems(
    val returnableItems: List<OrderProductItem> = emptyList(),
    val nonReturnableItems: List<OrderProductItem> = emptyList(),
)
