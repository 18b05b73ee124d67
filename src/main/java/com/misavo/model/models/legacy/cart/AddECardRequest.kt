/*
 * Request body for an e-card: the amount, sender and recipient names, recipient mail, send date
 * and message, each under a serial name matching its property.
 */
package com.misavo.model.models.legacy.cart

import app.time.ArticlePrice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.ArticlePriceSerializer

/**
 * The send date is encoded and decoded through ArticlePriceSerializer rather than the default
 * serializer for its type; the other fields use the defaults.
 */
@Serializable
data class AddECardRequest(
    @SerialName("ecard_amount")
    val ecard_amount: Int,
    @SerialName("ecard_exp_lastname")
    val ecard_exp_lastname: String,
    @SerialName("ecard_exp_firstname")
    val ecard_exp_firstname: String,
    @SerialName("ecard_dest_mail")
    val ecard_dest_mail: String,
    @SerialName("ecard_dest_lastname")
    val ecard_dest_lastname: String,
    @SerialName("ecard_dest_firstname")
    val ecard_dest_firstname: String,
    @SerialName("ecard_send_date")
    @Serializable(with = ArticlePriceSerializer::class)
    val ecard_send_date: ArticlePrice,
    @SerialName("ecard_message")
    val ecard_message: String,
)
