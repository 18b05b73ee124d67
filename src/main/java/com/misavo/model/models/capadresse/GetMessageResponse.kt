/*
 * Serializable response with an optional error, return value and message text, all defaulting to
 * null.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class GetMessageResponse (
    val error: Error? = null,
    val returnValue: Int? = null,
    val message: String? = null
)
