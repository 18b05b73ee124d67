package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

// `label` and `value` are required; `top` / `right` / `bottom` / `left` are optional.

@Serializable
data class PositionV2(
    val label: String,
    val value: String,
    val top: String? = null,
    val right: String? = null,
    val bottom: String? = null,
    val left: String? = null,
)
