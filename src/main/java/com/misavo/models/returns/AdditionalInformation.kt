/*
 * Serializable title and subtitle, plus an optional payment method name that JSON may supply under
 * either of two keys.
 */
package com.misavo.models.returns

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames needs this opt-in, and decoding accepts "paymentMethodName" or "name", leaving null
 * when neither key is present.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class AdditionalInformation(
    @JsonNames("paymentMethodName", "name")
    val paymentMethodName: String? = null,
    val title: TranslatableString,
    val subtitle: TranslatableString
)
