/*
 * Holds one cart product line as an immutable serializable record: price, quantities split by
 * delivery kind, and optional customization, gift, e-card and preorder data.
 */
package com.misavo.models.cart

import app.time.ArticlePrice
import com.misavo.models.shop.Customization
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Tracking
import kotlinx.serialization.Serializable
import shop.ButtonsSpec

/**
 * kotlinx.serialization generates the serializer; properties defaulted to null may be absent from
 * decoded input, and tracking implements the property ButtonsSpec declares.
 */
@Serializable
data class ProductCartItem(
    val id: String,
    val urlImage: String?,
    val color: String?,
    val price: Double,
    val name: String,
    val size: String?,
    val quantity: Int,
    val quantityNormalDelivery: Int,
    val quantityLastMinute: Int,
    val customizationSelection: CustomizationSelection? = null,
    val customizationService: Customization? = null,
    val code: String?,
    val ean: String?,
    val isGift: Boolean,
    val path: String?,
    val isEcard: Boolean,
    val ecardProperty: EcardProperty? = null,
    override val tracking: Tracking? = null,
    val isFinalSale: Boolean,
    val preorder: Boolean,
    val preorderDate: String?,
    val preorderDateEnd: ArticlePrice?,
) : ButtonsSpec
