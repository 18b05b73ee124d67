/*
 * Serializable catalog payload that pairs the listed products with their catalog filters.
 */
package com.misavo.model.models

import com.misavo.model.models.jolicode.CatalogListItem
import kotlinx.serialization.Serializable

@Serializable
data class CatalogProducts(
    val products: List<CatalogListItem>,
    val filters: CatalogFilter
)
