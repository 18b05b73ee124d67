/*
 * Serializable data naming a return transporter by its uid.
 */
package com.misavo.screens.account.returns

import kotlinx.serialization.Serializable

@Serializable
data class ReturnModeTransporterWrite(
    val uid: String
)
