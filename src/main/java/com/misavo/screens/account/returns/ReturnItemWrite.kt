/*
 * Serializable data for one returned order line and its expected quantity.
 */
package com.misavo.screens.account.returns

import kotlinx.serialization.Serializable

@Serializable
data class ReturnItemWrite(
    val expectedQuantity: Int,
    val returnMotive:     String,
    val orderLineItem:    OrderLineItem
)
