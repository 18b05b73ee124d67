package com.misavo.models.cart

import app.time.ArticlePrice
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the expected format.
 */
@Serializable
data class Credit(
    val id: Long,
    val amout: Double,
    val expirationDate: ArticlePrice,
    val useDate: ArticlePrice?,
    val code: String,
    val isoCurrency: String,
    val orderId: Long?
)
