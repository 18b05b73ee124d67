/*
 * Serializable definition of an offered customisation and its allowed choices.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

/**
 * Only rows has a default; price, image, type and format accept null but have no default.
 */
@Serializable
data class Customization(
    val description: String,
    @JvmField
    val optional: Boolean,
    val authorizedCharacters: String,
    val rows: List<Int> = emptyList(),
    val positions: List<Position>,
    val symbols: List<Char>,
    val colors: List<Color>,
    val price: String?,
    val image: String?,
    val type: String?,
    val format: String?
)
