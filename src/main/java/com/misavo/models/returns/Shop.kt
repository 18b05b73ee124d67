/*
 * Serializable shop record with identity, enabled flag, address and opening hours.
 */
package com.misavo.models.returns

import com.misavo.models.AddressInfos
import kotlinx.serialization.Serializable

/**
 * openHours reuses the HoursSlot type from ReturnRelayPoint.
 */
@Serializable
data class Shop(
    val uid: String,
    val brandCode: String,
    val description: String,
    val enabled: Boolean,
    val address: AddressInfos,
    val openHours: Map<String, List<ReturnRelayPoint.HoursSlot>>
)
