/*
 * Locality search result; returnValue lacks a default, making its key required.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class SearchLocalityResponse(
    val error: Error? = null,
    val addresses: SearchLocalityResponseAddresses? = null,
    val returnValue: Int?
)
