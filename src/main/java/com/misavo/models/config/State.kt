package com.misavo.models.config

import kotlinx.serialization.Serializable

/** Région. */
@Serializable
data class State(
    val idLegacy: Long,
    val iso2: String,
    val idCapAdresse: String? = null,
    val merchAccount: String? = null,
    val deliveryType: Int? = null,
    val labels: Map<String, String>,
)
