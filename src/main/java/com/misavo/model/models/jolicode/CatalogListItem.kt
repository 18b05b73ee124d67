/*
 * Abstract base for catalog list items, serialized through CatalogListItemSerializer.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable(with = CatalogListItemSerializer::class)
abstract class CatalogListItem
