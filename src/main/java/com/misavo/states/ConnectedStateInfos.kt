/*
 * Serializable connected-user state pairing a Token with the user id.
 */
package com.misavo.states

import kotlinx.serialization.Serializable

@Serializable data class ConnectedStateInfos(
    val token: Token,
    val userId: String
)
