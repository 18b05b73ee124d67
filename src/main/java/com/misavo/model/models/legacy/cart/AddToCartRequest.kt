/*
 * Describes the JSON body for adding an item to the cart, with property names mapped to snake_case
 * keys by kotlinx.serialization.
 */
package com.misavo.model.models.legacy.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only operationId lacks a default, so with default Json settings, decoding fails when
 * operation_id is absent, even though it may be null.
 */
@Serializable
data class AddToCartRequest(
    @SerialName("article_id") val articleId: Long? = null,
    @SerialName("ean_code") val eanCode: String? = null,
    @SerialName("operation_id") val operationId: Long?,
    @SerialName("last_minute") val lastMinute: Boolean = false,
    @SerialName("stock_type") val stockType: Boolean = true,
    @SerialName("custom_product") val customProduct: Boolean? = null,
    @SerialName("customization_text") val customizationText: Boolean? = null
)
