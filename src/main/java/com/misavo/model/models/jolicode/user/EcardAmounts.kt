/*
 * Serializable e-card amount settings whose JSON keys equal the snake_case property names; every
 * field has a default, so missing keys still decode.
 */
package com.misavo.model.models.jolicode.user

import kotlinx.serialization.Serializable

@Serializable
data class EcardAmounts(
    val ecard_custom_amount: Boolean = false,
    val ecard_custom_amount_min_max: List<Int> = emptyList(),
    val ecard_possible_amounts: List<Int> = emptyList()
)
