/*
 * Holds one wish-list entry as a serializable record that combines display strings, a numeric
 * price, availability flags and an optional status, and plugs into the shop product and button
 * abstractions through its supertypes.
 */
package com.misavo.models.shop

import serialization.ArticlePriceSerializer
import app.time.ArticlePrice
import shop.ButtonsSpec
import kotlinx.serialization.Serializable

/**
 * The path, label and tracking fields override supertype members, and fields with defaults may be
 * missing when decoding.
 */
@Serializable
data class WishListProduct(
    val id: Long,
    val imageUrl: String? = null,
    val link: String,
    override val path: String?,
    val ean: String,
    val uid: String,
    override val label: String,
    val displayPrice: String,
    val price: Double,
    val displayCrossedOutPrice: String? = null,
    val color: String,
    val lmsAvailable: Boolean,
    val available: Boolean,
    val webStockAvailable: Boolean,
    val size: String,
    val sizeUUId: String? = null,
    override val tracking: Tracking,
    val isoCurrency: String,
    val status: Status? = null
) : ProductWithDataInterface(), ButtonsSpec {

    /**
     * A null status means that none of these three cases applies.
     */
    @Serializable
    sealed interface Status {
        @Serializable
        data class PreOrder(@Serializable(ArticlePriceSerializer::class) val date: ArticlePrice) :
            Status

        @Serializable
        data object ComingSoon : Status

        @Serializable
        data object InOtherBasket : Status
    }

}
