/*
 * Serializable record of one product line in an order, holding its labels, price, quantities and
 * optional gift, e-card and customisation details, and extending SearchBox by overriding its path.
 */
package com.misavo.models.shop

import com.misavo.models.OrderDetail
import com.misavo.models.cart.EcardProperty
import kotlinx.serialization.Serializable
import shop.SearchBox

/**
 * Only label, orderItemProductId, colorLabel, sizeLabel, quantity and returnableQuantity have no
 * default, so decoding needs just these six and fills the rest from their defaults.
 */
@Serializable
data class OrderProductItem(
    val label: String,
    val imageUrl: String? = null,
    val orderItemProductId: String,
    val link: String = "",
    override val path: String? = null,
    val colorLabel: String,
    val sizeLabel: String,
    val unitPrice: Double = 0.0,
    val unitDisplayPrice: String? = null,
    val quantity: Int,
    val multiProducts: List<OrderDetail.MultiProductItem>? = null,
    val gift: Boolean? = null,
    val returnableQuantity: Int,
    val ecardProperty: EcardProperty? = null,
    val customisation: CustomisationProduct? = null,
    val isCustomizable: Boolean? = null, //produits customisables
    val isFinalSale: Boolean = false
): SearchBox() {

    fun getDisplayLabel(): String = throw NullPointerException()

}
