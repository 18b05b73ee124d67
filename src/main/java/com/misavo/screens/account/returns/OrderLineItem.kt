/*
 * Serializable wrapper holding only the uid string of an order line.
 */
package com.misavo.screens.account.returns

import kotlinx.serialization.Serializable

@Serializable
data class OrderLineItem(
    val uid: String
)
