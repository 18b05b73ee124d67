/*
 * Describes one credit record that is read from or written to serialized data through
 * kotlinx.serialization.
 */
package com.misavo.model.models.legacy

import serialization.ArticlePriceSerializer
import app.time.ArticlePrice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both dates go through ArticlePriceSerializer. Only order_id and useDate have null defaults, so
 * input may leave them out, while every other field must be present.
 */
@Serializable
data class CreditInfos(
    val id: Long,
    val code: String,
    @SerialName("order_id") val order_id: Long? = null,
    @Serializable(with = ArticlePriceSerializer::class)
    @SerialName("end_date")
    val endDate: ArticlePrice,
    @Serializable(with = ArticlePriceSerializer::class)
    @SerialName("use_date")
    val useDate: ArticlePrice? = null,
    val amount: Double,
    @SerialName("currency_id") val currency_id: Long
)
