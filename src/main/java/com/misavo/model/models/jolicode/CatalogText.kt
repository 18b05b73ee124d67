/*
 * Holds a text-only catalog list entry whose four fields are each nullable, defaulting to null.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class CatalogText(
    val title: String? = null,
    val text: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    ) : CatalogListItem()
