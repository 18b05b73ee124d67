/*
 * Holds a decoded street-number search reply; only returnValue lacks a default.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class SearchStreetNumberResponse(
    val error: Error? = null,
    val addresses: StreetNumbers? = null,
    val returnValue: Int?
)
