/*
 * Serializable pair of strings: a motive's name and its translation.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class Motive(
    val name: String,
    val translation: String
)
