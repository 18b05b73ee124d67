/*
 * Serializable data naming a return mode by its uid.
 */
package com.misavo.screens.account.returns

import kotlinx.serialization.Serializable

@Serializable
data class ReturnModeWrite(
    val uid: String
)
