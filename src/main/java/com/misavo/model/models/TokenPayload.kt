/*
 * Holds a token's subject and its expiry time exp in seconds.
 */
package com.misavo.model.models

import kotlinx.serialization.Serializable

@Serializable
data class TokenPayload(
    val exp: Long,
    val sub: String
) {
    /**
     * Multiplies by 1000, so exp 1700 gives 1700000.
     */
    val expInMillis: Long
        get() = exp * 1000 // Convertir en millisecondes
}
