/*
 * Serializable holder for an access token and refresh token, with snake_case property names as
 * keys.
 */
package com.misavo.model.models.keycloak

import kotlinx.serialization.Serializable

@Serializable
data class AuthParams(
    val access_token: String,
    val refresh_token: String
)
