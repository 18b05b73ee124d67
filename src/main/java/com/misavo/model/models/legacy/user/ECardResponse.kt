/*
 * Wraps one message string, read by kotlinx.serialization from a message key.
 */
package com.misavo.model.models.legacy.user

import kotlinx.serialization.Serializable

@Serializable
data class ECardResponse(
    val message : String
)
