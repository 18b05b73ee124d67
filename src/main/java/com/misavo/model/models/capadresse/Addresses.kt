/*
 * Wraps a serializable list of Address values under the field address.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class Addresses(
    val address: List<Address>,
)
