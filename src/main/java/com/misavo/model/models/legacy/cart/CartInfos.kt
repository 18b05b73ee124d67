/*
 * Holds a cart as a serializable value: Double money amounts, lists of articles, codes, operations
 * and credits, and ids for shipping, billing and currency.
 */
package com.misavo.model.models.legacy.cart

import com.misavo.model.models.legacy.CreditInfos
import serialization.ArticlePriceSerializer
import app.time.ArticlePrice
import kotlinx.serialization.Serializable

/**
 * The expire field goes through ArticlePriceSerializer; the four nullable ids default to null, so
 * input may omit them, but every other field is required.
 */
@Serializable
data class CartInfos(
    val id: Long,
    val articles_total_ttc: Double ,
    val articles_total_ht: Double ,
    val discount_ttc: Double ,
    val amount_ttc: Double,
    val shipping_ttc: Double,
    @Serializable(with = ArticlePriceSerializer::class) val expire: ArticlePrice,
    val articles: List<ArticleInfos>,
    val codes: List<Code>,
    val operations: List<OperationCode>,
    val credits: List<CreditInfos>,
    val shipping_mode_id: Long,
    val shipping_mode_last_minute_id: Long? = null,
    val shipping_address_id: Long,
    val shipping_address_last_minute_id: Long? = null,
    val billing_address_id: Long? = null,
    val currency_id: Long
)
