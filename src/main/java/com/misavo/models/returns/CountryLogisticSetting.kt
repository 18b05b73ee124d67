package com.misavo.models.returns

import kotlinx.serialization.Serializable

/**
 * A single (countryCode, hash) pair.
 */
@Serializable
data class CountryLogisticSetting(
    val countryCode: String,
    val hash: String
)
