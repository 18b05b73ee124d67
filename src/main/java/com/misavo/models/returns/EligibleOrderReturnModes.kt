package com.misavo.models.returns

import kotlinx.serialization.Serializable

/**
 * The return modes and shops.
 */
@Serializable
data class EligibleOrderReturnModes(
    val returnModes: List<ReturnMode>,
    val shops: List<Shop>
)
