/*
 * Serializable request holding the merchant account, shopper reference and recurring detail
 * reference to disable.
 */
package com.misavo.model.models.adyen

import kotlinx.serialization.Serializable

@Serializable
data class DisableRecurringRequest(
    val merchantAccount: String,
    val shopperReference: String,
    val recurringDetailReference: String
)
