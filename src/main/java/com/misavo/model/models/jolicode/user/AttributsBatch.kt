package com.misavo.model.models.jolicode.user

import app.time.ArticlePrice
import kotlinx.serialization.Serializable
import serialization.ArticlePriceSerializer

/**
 * Every field defaults to null, so any attribute can be left out of a batch. The date fields are
 * handled by ArticlePriceSerializer instead of the default encoding.
 */
@Serializable
public data class AttributsBatch (

    val delivery_zipcode              : String?          = null,
    @Serializable(with = ArticlePriceSerializer::class)
    val signup_date                   : ArticlePrice?     = null,
    @Serializable(with = ArticlePriceSerializer::class)
    val first_order_date              : ArticlePrice?     = null,
    @Serializable(with = ArticlePriceSerializer::class)
    val last_order_date               : ArticlePrice?     = null,
    val last_order_source             : String?          = null,
    val last_order_amount             : Double?          = null,
    @Serializable(with = ArticlePriceSerializer::class)
    val last_order_shipping_date : ArticlePrice?     = null
)
