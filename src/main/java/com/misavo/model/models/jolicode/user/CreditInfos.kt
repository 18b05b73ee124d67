package com.misavo.model.models.jolicode.user

import Cf.g_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.DateTimeSerializer

/**
 * Serialized keys expiredAt and usedAt map to endDate and useDate; absent orderId or usedAt decode
 * to null.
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
    @Serializable(with = DateTimeSerializer::class)
    val endDate: g_2,
    @SerialName("usedAt")
    @Serializable(with = DateTimeSerializer::class)
    val useDate: g_2? = null,
)
