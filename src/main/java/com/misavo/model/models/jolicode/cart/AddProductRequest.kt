/*
 * Serializable payload of EAN codes with optional customizations, color, position, type and format
 * values.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class AddProductRequest(
    val eans: List<String>,
    val customizations: List<String>?,
    val color: String?,
    val position: String?,
    val type: String?,
    val format: String?
)
