/*
 * Describes one cart line read from JSON: its article, model and EAN identity, normal and
 * last-minute quantities, price, colour, size, image reference and optional customization.
 */
package com.misavo.model.models.legacy.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.LegacyBooleanSerializer

/**
 * isCustomizable is decoded with LegacyBooleanSerializer rather than the default Boolean handling;
 * customization is nullable but has no default, so under default Json settings its key must be
 * present.
 */
@Serializable
data class ArticleInfos(
    val id: Long,
    @SerialName("article_id") val articleId: Long,
    @SerialName("model_id") val modelId: Long,
    @SerialName("operation_id") val operationId: Long? = null,
    @SerialName("ean_code") val eanCode: String,
    val quantity: Int,
    @SerialName("quantity_last_minute") val quantityLastMinute: Int,
    val name: String,
    @SerialName("price_ttc") val priceTtc: Double,
    val color: String,
    val size: String? = null,
    @SerialName("cloudinary_image") val cloudinaryImage: String,
    @SerialName("is_customizable")
    @Serializable(with = LegacyBooleanSerializer::class)
    val isCustomizable: Boolean,
    val customization: Customization?
)
