/*
 * Deserializes an error code and nullable message; toMessage passes on only the message.
 */
package com.misavo.model.models.capadresse

import errors.ErrorMessage
import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val code: Int,
    val message: String?,
) {
    fun toMessage(): ErrorMessage = ErrorMessage(message)
}
