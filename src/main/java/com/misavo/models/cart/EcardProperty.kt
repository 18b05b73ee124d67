/*
 * Serializable e-card data with sender, receiver, message and prices, every field optional and
 * null by default, plus a derived sender name.
 */
package com.misavo.models.cart

import app.time.ArticlePrice
import kotlinx.serialization.Serializable

@Serializable
data class EcardProperty (
    val receiverEmail : String? = null,
    val message : String? = null,
    val senderFirstname : String? = null,
    val senderLastname : String? = null,
    val receiverFirstname : String? = null,
    val receiverLastname : String? = null,
    val ean : String? = null,
    val priceTaxIncluded : Double? = null,
    val priceTaxExcluded : Double? = null,
    val sendAt : ArticlePrice? = null,
) {
    /**
     * Computed once at construction, dropping null or empty parts: first "Ana" and last null gives
     * "Ana " with a trailing space, and both missing gives "".
     */
    val senderFullName : String = (if (senderFirstname.isNullOrEmpty()) "" else "${senderFirstname} ") + (if (senderLastname.isNullOrEmpty()) "" else "${senderLastname}")
}
