/*
 * Request body carrying one promo code string under the serial name "code".
 */
package com.misavo.model.models.legacy.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddPromoCodeRequest(
    @SerialName("code")
    val code: String
)
