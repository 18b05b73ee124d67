/*
 * Request body carrying one operation string under the serial name "operation".
 */
package com.misavo.model.models.legacy.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddOperationRequest(
    @SerialName("operation")
    val operation: String
)
