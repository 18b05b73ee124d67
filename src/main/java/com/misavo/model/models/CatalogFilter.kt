package com.misavo.model.models

import kotlinx.serialization.Serializable

/**
 * Serializable set of size, color and typology filter options for the catalog.
 */
@Serializable
data class CatalogFilter(
    val sizes: List<SizeFilter>,
    val colors: List<ColorFilter>,
    val typologies: List<TypologyFilter>
)
