/*
 * Serializable search result model carrying a product's display and link fields.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

/**
 * Decoding requires selectedVariant, while a missing name becomes "???" and mediaExistsInVariant
 * defaults to true.
 */
@Serializable
data class SearchedProduct(
    val selectedVariant: Variant,
    val name: String = "???",
    val link: String? = null,
    val sizeGuideLink: String? = null,
    val displaySubCategoryProducts: Boolean = false,
    val imageUrl: String? = null,
    val mediaExistsInVariant: Boolean = true
)
