/*
 * Holds one credit's amount, remaining amount and currency for kotlinx serialization; endDate and
 * useDate map to the JSON keys expiredAt and usedAt through ArticlePriceSerializer.
 */
package com.misavo.model.models.jolicode.user

import app.time.ArticlePrice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.ArticlePriceSerializer

/**
 * orderId and useDate default to null, so input lacking those keys still decodes, while every
 * other field must be present.
 */
@Serializable
data class CreditInfos(
    val id: Long,
    val code: String,
    val amount: Double,
    val currencyCode: String,
    val remainingAmount: Double,
    val orderId: Long? = null,
    @SerialName("expiredAt")
    @Serializable(with = ArticlePriceSerializer::class)
    val endDate: ArticlePrice,
    @SerialName("usedAt")
    @Serializable(with = ArticlePriceSerializer::class)
    val useDate: ArticlePrice? = null,
)
