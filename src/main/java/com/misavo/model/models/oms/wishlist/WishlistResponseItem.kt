/*
 * A wishlist entry model that kotlinx.serialization decodes from a response, with nested price,
 * size, status and tracking values. Optional fields fall back to their defaults, such as a name of
 * "???" or an empty sizes list.
 */
package com.misavo.model.models.oms.wishlist

import app.time.ArticlePrice
import kotlinx.serialization.Serializable

/**
 * Fields without defaults, such as ean, price, color, size and the three availability flags, must
 * be present or decoding fails.
 */
@Serializable
data class WishlistResponseItem(
    val id: Long,
    val uid: String,
    val imageUrl: String? = null,
    val link: String? = null,
    val ean: String,
    val name: String = "???",
    val price: Price,
    val displayPrice: String,
    val displayCrossedOutPrice: String? = null,
    val color: String,
    val lmsAvailable: Boolean,
    val available: Boolean,
    val webStockAvailable: Boolean,
    val size: String,
    val tracking: Tracking? = null,
    val sizes: List<Size> = emptyList(),
    val status: Status? = null,
) {
    // Serialized, but left out of equals, hashCode and toString; defaults to the first selected size
    val selectedSize: Size? = sizes.firstOrNull { it.selected }

    @Serializable
    data class Price(
        val currency: String,
        val amount: Double,
    )

    /**
     * An entry with no selected flag decodes as not selected, so selectedSize is null when no
     * entry sets it to true.
     */
    @Serializable
    data class Size(
        val selected: Boolean = false,
        val uuid: String? = null,
    )

    @Serializable
    data class Status(
        val label: String? = null,
        val preorderDate: ArticlePrice? = null,
    )

    /**
     * Every tracking field is optional, so an empty object decodes to all nulls.
     */
    @Serializable
    data class Tracking(
        val brand: String? = null,
        val category: TrackingCategory? = null,
        val product: TrackingProduct? = null,
    ) {
        @Serializable
        data class TrackingCategory(
            val label: String? = null,
        )

        @Serializable
        data class TrackingProduct(
            val code: String? = null,
            val uuid: String? = null,
        )
    }
}
