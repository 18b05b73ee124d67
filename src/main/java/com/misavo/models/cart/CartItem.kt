/*
 * Serializable cart line that references article, model and optional operation ids, carrying
 * price, color, optional size and customization, and separate quantities for normal and
 * last-minute delivery.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class CartItem(
    val id: Long,
    val articleId: Long,
    val ean: String,
    val modelId: Long,
    val operationId: Long?,
    val cloudinaryId: String,
    val color: String,
    val ttcPrice: Double,
    val name: String,
    val size: String?,
    val quantityNormalDelivery: Int,
    val quantityLastMinute: Int,
    val customization: Customization?
)
