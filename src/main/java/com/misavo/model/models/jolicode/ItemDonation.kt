/*
 * Serializable size and EAN pair; only ean is required when decoding.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class ItemDonation(
    val size: String = "",
    val ean: String,
)
