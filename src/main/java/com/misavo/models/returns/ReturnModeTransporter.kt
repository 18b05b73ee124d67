/*
 * Serializable carrier record whose provider string steers ReturnMode's pickup branches.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class ReturnModeTransporter(
    val uid: String,
    val name: String,
    val provider: String
)
