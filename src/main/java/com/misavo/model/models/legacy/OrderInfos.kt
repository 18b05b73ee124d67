/*
 * Describes one order decoded from JSON: each snake_case key maps to the property of the same
 * name, the four date keys pass through ArticlePriceSerializer into ArticlePrice values,
 * is_cancelable passes through LegacyBooleanSerializer, and each entry of articles becomes an
 * OrderArticleInfos.
 */
package com.misavo.model.models.legacy

import serialization.LegacyBooleanSerializer
import serialization.ArticlePriceSerializer
import app.time.ArticlePrice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only properties with a default may be absent from the input; under default Json settings a
 * missing id, amount, articles or cloudinary_image key fails decoding, and cloudinary_image may be
 * null but must appear. An absent is_cancelable decodes as true, and absent validation, shipping
 * or cancel dates as null.
 */
@Serializable
data class OrderInfos(
    @SerialName("id") val id: Long,
    @SerialName("created_date") @Serializable(with = ArticlePriceSerializer::class) val created_date: ArticlePrice,
    @SerialName("validation_date") @Serializable(with = ArticlePriceSerializer::class) val validation_date: ArticlePrice? = null,
    @SerialName("shipping_date") @Serializable(with = ArticlePriceSerializer::class) val shipping_date: ArticlePrice? = null,
    @SerialName("is_cancelable") @Serializable(with = LegacyBooleanSerializer::class) val is_cancelable: Boolean = true,
    @SerialName("cancel_date") @Serializable(with = ArticlePriceSerializer::class) val cancel_date: ArticlePrice? = null,
    @SerialName("nb_articles") val nb_articles: Int,
    @SerialName("currency_id") val currency_id: Long,
    @SerialName("amount_ttc") val amount_ttc: Double,
    @SerialName("amount_ht") val amount_ht: Double,
    @SerialName("sum_article_ttc") val sum_article_ttc: Double,
    @SerialName("shipping_amount_ttc") val shipping_amount_ttc: Double,
    @SerialName("shipping_status_id") val shipping_status_id: Long,
    @SerialName("cloudinary_image") val cloudinary_image: String?,
    @SerialName("articles") val articles: List<OrderArticleInfos>,
    @SerialName("shipping_address_id") val shipping_address_id: Long,
    @SerialName("billing_url") val billing_url: String,
    @SerialName("customer_id") val customer_id: Long? = null,
    @SerialName("customer_email") val customer_email: String? = null,
    @SerialName("shipping_link") val shipping_link: String? = null,
    @SerialName("shipping_number") val shipping_number: String? = null,
)
