/*
 * Serializable body with a list of row strings, a required position, and nullable color, type and
 * format strings.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCustomisationRequest(
    val rows: List<String>,
    val color: String?,
    val position: String,
    val type: String?,
    val format: String?,
)
