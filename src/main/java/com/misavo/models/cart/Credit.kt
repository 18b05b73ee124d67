package com.misavo.models.cart

import app.time.ArticlePrice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys (amount is written as "amout"), so renaming one
 * changes the expected format.
 */
@Serializable
data class Credit(
    val id: Long,
    @SerialName("amout") val amount: Double,
    val expirationDate: ArticlePrice,
    val useDate: ArticlePrice?,
    val code: String,
    val isoCurrency: String,
    val orderId: Long?
)
