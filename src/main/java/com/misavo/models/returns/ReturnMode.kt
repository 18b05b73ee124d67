/*
 * Describes a serializable return mode and resolves its type string, with the optional
 * transporter's provider, into a ReturnType at construction.
 */
package com.misavo.models.returns

import app.returns.isPickUp
import kotlinx.serialization.Serializable

@Serializable
data class ReturnMode(
    val uid: String,
    val id: Int,
    val name: String,
    val type: String,
    val returnModeTransporter: ReturnModeTransporter?,
) {
    // Serialized as an optional field; derived from the type and transporter when absent.
    val returnType: ReturnType = when {
        type == "store_return" -> {
            ReturnType.StoreReturn
        }
        type == "drop_off" || type == "return_label" -> {
            ReturnType.DropOff
        }
        // Branch order matters: a pickup with provider dhl_express matches here before the Free
        // check below.
        type == "dhl_express" || (isPickUp() && returnModeTransporter?.provider == "dhl_express") -> {
            ReturnType.DhlExpress
        }
        // Any other pickup, even with a null transporter, becomes Free, so Schneider is reached
        // only when isPickUp() is false.
        type == "free" || (isPickUp() && returnModeTransporter?.provider != "dhl_express") -> {
            ReturnType.Free
        }
        type == "schneider" -> {
            ReturnType.Schneider
        }
        else -> {
            ReturnType.Free
        }
    }
}
