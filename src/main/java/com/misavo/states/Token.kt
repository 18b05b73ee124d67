/*
 * Serializable pair of access and refresh tokens, each with its expiry timestamp.
 */
package com.misavo.states

import kotlinx.serialization.Serializable

@Serializable
data class Token(
    val access: String,
    val accessExpirationTmsp: Long,
    val refresh: String,
    val refreshExpirationTmsp: Long,
)
