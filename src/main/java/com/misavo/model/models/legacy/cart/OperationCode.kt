/*
 * Serializable record pairing a numeric id with its code string.
 */
package com.misavo.model.models.legacy.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OperationCode(
    @SerialName(value = "id") val id: Long,
    @SerialName(value = "code") val code: String,
)
