/*
 * Holds one locality of a search response; each field becomes null when absent from decoded input.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class Locality(
    val inputOutput: String? = null,
    val postalCode: String? = null,
    val localityId: String? = null,
    val locality: String? = null,
    val additionalInfo: String? = null,
    val localityInfo: String? = null
)
