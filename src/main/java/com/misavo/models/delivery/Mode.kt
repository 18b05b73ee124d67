/*
 * Serializable delivery mode record holding a Double price beside an isoCurrency string, a disable
 * flag with nullable reason, an availability flag and eligible item ids.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class Mode(
    val id: String,
    val description: String?,
    val label: String,
    val price: Double,
    val isoCurrency: String,
    val disable: Boolean,
    val disableReason: String?,
    val type: DeliveryModeType,
    val eligibleItems: List<String>,
    val isAvailable: Boolean
)
