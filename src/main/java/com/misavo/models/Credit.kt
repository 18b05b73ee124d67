/*
 * Serializable credit record with an amount, currency, expiration date and nullable use date and
 * order id; both dates are converted by FDateSerializer.
 */
package com.misavo.models

import app.common.serialization.FDateSerializer
import b.b.a.f
import kotlinx.serialization.Serializable

@Serializable
data class Credit(
    val id: Long,
    val amout: Double,
    @Serializable(with = FDateSerializer::class) val expirationDate: f,
    @Serializable(with = FDateSerializer::class) val useDate: f?,
    val code: String,
    val isoCurrency: String,
    val orderId: Long?
)
