/*
 * Serializable customisation choice; every field has a default, so absent keys still decode.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class CustomisationProduct(
    val rows: List<String>? = listOf(),
    val color: String? = null,
    val position: String? = null,
    val type: String? = null,
    val format: String? = null
)
