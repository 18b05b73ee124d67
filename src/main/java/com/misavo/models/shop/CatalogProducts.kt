/*
 * Pairs BlendMode items with a CatalogFilter, and neither field has a default.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable
import shop.BlendMode

@Serializable
data class CatalogProducts(
    val products: List<BlendMode>,
    val filters: CatalogFilter
)
