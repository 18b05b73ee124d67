/*
 * Describes one customisation option as an immutable serializable record, where every field except
 * optional carries a default.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

/**
 * Decoding input that lacks optional fails, because it is the only field without a default value.
 */
@Serializable
data class CustomisationService(
    val name: String = "",
    val description: String = "",
    val optional: Boolean,
    val authorizedCharacters: String = "",
    val rows: List<Row> = emptyList(),
    val positionsV2: List<PositionV2>? = null,
    val symbols: List<Character?>? = null,
    val colors: List<Color?>? = null,
    val price: String? = null,
    val customisationMediaUrl: String? = null,
    val type: String? = null,
    val format: String? = null
)
