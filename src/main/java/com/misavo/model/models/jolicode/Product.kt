/*
 * Describes a serializable product; every field has a default, so input missing any field still
 * decodes with that default.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

/**
 * Products nest recursively through crossSellProducts and crossSellPopin, and label falls back to
 * "???" when absent.
 */
@Serializable
data class Product(
    val selectedVariant: Variant? = null,
    val variants: List<Variant> = emptyList(),
    val label: String = "???",
    val link:  String? = null,
    val context: Context? = null,
    val crossSellProducts: List<Product> = emptyList(),
    val gift: Boolean = false,
    val sizeGuideLink: String? = null,
    val displaySubCategoryProducts: Boolean = false,
    val imageUrl: String? = null,
    val mediaExistsInVariant: Boolean = true,
    val isCrossSellPopin: Boolean = false,
    val crossSellPopin: List<Product> = emptyList(),
    val isCrossSellProductPopin: Boolean = false,
    val crossSellProductPopin: CrossSellProductPopin? = null
)
