/*
 * Request body carrying one credit string under the serial name "credit".
 */
package com.misavo.model.models.legacy.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddCreditRequest(
    @SerialName("credit")
    val credit: String
)
