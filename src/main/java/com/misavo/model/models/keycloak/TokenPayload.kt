/*
 * Serializable JWT claims: the exp expiry time and the sub subject.
 */
package com.misavo.model.models.keycloak

import kotlinx.serialization.Serializable

@Serializable
data class TokenPayload(
    val exp: Long,
    val sub: String
)
