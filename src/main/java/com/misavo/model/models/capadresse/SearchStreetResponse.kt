/*
 * Same shape as the street-number reply, but addresses holds an Addresses value.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class SearchStreetResponse(
    val error: Error? = null,
    val addresses: Addresses? = null,
    val returnValue: Int?
)
