/*
 * Serializable record pairing a string identifier with red, green and blue integer components.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class Color (
    val id: String,
    val r: Int,
    val g: Int,
    val b: Int
)
