/*
 * Serializable order line holding its price, quantity, color and ean, plus a nullable cloudinaryId
 * and size.
 */
package com.misavo.models

import kotlinx.serialization.Serializable

@Serializable
data class OrderItem(
    val cloudinaryId: String?,
    val ean: String,
    val color: String,
    val ttcPrice: Double,
    val name: String,
    val size: String?,
    val quantity: Int
)
