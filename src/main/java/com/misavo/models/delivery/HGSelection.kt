/*
 * Serializable pairing of a Selection with a list of item id strings.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class HGSelection(
    val selection: Selection,
    val itemIds: List<String>
)
