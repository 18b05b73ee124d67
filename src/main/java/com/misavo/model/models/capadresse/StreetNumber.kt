/*
 * One street-number entry; every field is a nullable string defaulting to null when absent.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class StreetNumber(
    val inputOutput: String? = null,
    val streetNumber: String? = null,
    val streetNumberExt: String? = null,
    val postalCode: String? = null,
    val step: String? = null
)
