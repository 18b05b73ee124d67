/*
 * Describes an order as a serializable record whose id is read from the "number" key, with nested
 * item and shipping types.
 */
package com.misavo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.ArticlePriceSerializer
import app.time.ArticlePrice

/**
 * Absent products decode as an empty list and absent shipping as null; createdAt decodes through
 * ArticlePriceSerializer.
 */
@Serializable
data class Order(
    @SerialName("number")
    val id: String,
    val totalPrice: Double,
    val totalDisplayPrice: String,
    val status: String,
    val totalProductQuantity: Int,
    @Serializable(with = ArticlePriceSerializer::class)
    val createdAt: ArticlePrice,
    val products: List<Item> = emptyList(),
    val shipping: Shipping? = null
) {
    /**
     * Keeps only an optional image URL per product.
     */
    @Serializable
    data class Item(
        val imageUrl: String? = null
    )

    /**
     * Either tracking field may be missing and then decodes as null.
     */
    @Serializable
    data class Shipping(
        val shippingTrackingCode: String? = null,
        val shippingTrackingLink: String? = null
    )
}
