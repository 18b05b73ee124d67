/*
 * Groups size, color and typology filters, and each list defaults to empty when it is absent.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class CatalogFilter(
    val sizes: List<SizeFilter> = emptyList(),
    val colors: List<ColorFilter> = emptyList(),
    val typologies: List<TypologyFilter> = emptyList()
)
