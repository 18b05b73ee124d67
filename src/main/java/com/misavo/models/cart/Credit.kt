package com.misavo.models.cart

import Cf.g_2
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the expected format.
 */
@Serializable
data class Credit(
    val id: Long,
    val amout: Double,
    val expirationDate: g_2,
    val useDate: g_2?,
    val code: String,
    val isoCurrency: String,
    val orderId: Long?
)
