/*
 * Serializable payment result where only resultCode is required; refusal fields and action default
 * to null when omitted.
 */
package com.misavo.model.models.adyen

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsResponse(
    val resultCode: String,
    val refusalReason: String? = null,
    val refusalReasonCode: String? = null,
    val action: Action? = null,
) {
    @Serializable
    data class Action(val type: String)
}
