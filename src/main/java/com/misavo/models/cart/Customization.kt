/*
 * Serializable value record holding id, type, nbChar and an optional text that may be null.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class Customization(
    val id: Long,
    val type: Int,
    val nbChar: Int,
    val text: String?
)
