/*
 * Serializable e-card request carrying an integer price, a message, sender and receiver details,
 * and a send time.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable
import serialization.ArticlePriceSerializer
import app.time.ArticlePrice

/**
 * Only sendAt uses a custom serializer, ArticlePriceSerializer.
 */
@Serializable
data class AddECardRequest(
    val priceTaxIncluded: Int,
    val message: String,
    val senderLastname: String,
    val senderFirstname: String,
    val receiverFirstname: String,
    val receiverLastname: String,
    val receiverEmail: String,
    @Serializable(with = ArticlePriceSerializer::class)
    val sendAt: ArticlePrice
)
