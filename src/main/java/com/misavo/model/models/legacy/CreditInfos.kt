package com.misavo.model.models.legacy

import common.data.serialization.DateTimeSerializer
import common.time.core.DateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * endDate must be present in the payload; order_id and useDate may be omitted, in which case they
 * stay null.
 */
@Serializable
data class CreditInfos(
    val id: Long,
    val code: String,
    @SerialName("order_id") val order_id: Long? = null,
    @Serializable(with = DateTimeSerializer::class)
    @SerialName("end_date")
    val endDate: DateTime,
    @Serializable(with = DateTimeSerializer::class)
    @SerialName("use_date")
    val useDate: DateTime? = null,
    val amount: Double,
    @SerialName("currency_id") val currency_id: Long
)
