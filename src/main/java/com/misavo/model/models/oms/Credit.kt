/*
 * Holds one credit as a serializable record. expiredAt and usedAt are read and written through
 * ArticlePriceSerializer and fall back to null when absent.
 */
package com.misavo.model.models.oms

import serialization.ArticlePriceSerializer
import app.time.ArticlePrice
import kotlinx.serialization.Serializable

@Serializable
data class Credit(
    val id: Long,
    val amount: Double,
    val code: String,
    val currencyCode: String,
    val remainingAmount: Double,
    val orderId: Long? = null,
    @Serializable(with = ArticlePriceSerializer::class)
    val expiredAt: ArticlePrice? = null,
    @Serializable(with = ArticlePriceSerializer::class)
    val usedAt: ArticlePrice? = null
)
