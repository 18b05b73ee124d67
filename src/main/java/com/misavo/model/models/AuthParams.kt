/*
 * Holds an access token and a refresh token, mapped by kotlinx.serialization to the JSON keys
 * access_token and refresh_token.
 */
package com.misavo.model.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AuthParams(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String
) {
    override fun toString(): String =
        "AuthParams(access_token=$accessToken, refresh_token=$refreshToken)"
}
