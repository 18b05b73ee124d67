/*
 * Holds one customization choice as a serializable value; every field is nullable and none has a
 * default.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class CustomizationSelection(
    val position: String?,
    val message: List<String>?,
    val color: String?,
    val type: String?,
    val format: String?,
)
