/*
 * Wraps a required error; decoding fails if it is missing.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(
    val error: Error
)
