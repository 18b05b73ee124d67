/*
 * Serializable value record pairing a reference string and label with a selected flag.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class Option(
    val reference: String,
    val selected: Boolean,
    val label: String
)
