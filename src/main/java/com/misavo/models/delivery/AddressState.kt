/*
 * Holds one serializable state as a label, a legacyId and an iso2 string.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class AddressState(
    val label: String,
    val legacyId: Long,
    val iso2: String,
)
