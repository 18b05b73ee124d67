/*
 * Serializable wrapper around a single list of Slot values.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class DHLSlotList(val slots: List<Slot>)
