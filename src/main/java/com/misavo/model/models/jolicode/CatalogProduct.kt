/*
 * Holds one product entry of a catalog list as a CatalogListItem subtype for
 * kotlinx.serialization; every property has a default, so decoding succeeds when keys are absent.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

/**
 * A missing label decodes as "???", and missing lists decode as empty rather than null.
 */
@Serializable
data class CatalogProduct(
    val imageUrl: String? = null,
    val mediaExistsInVariant: Boolean = true,
    val selectedVariant: Variant? = null,
    val medias: List<Photo> = listOf(),
    val variants: List<Variant> = listOf(),
    val label: String = "???",
    val link: String? = null,
    val context: Context? = null,
    val crossSellProducts: List<Product> = listOf(),
    val gift: Boolean = false,
    val sizeGuideLink: String? = null,
    val displaySubCategoryProducts: Boolean = false,
    val textColor: String = "#ffffff",
    val textTop: String? = null,
    val textLeft: String? = null,
    val textRight: String? = null,
    val textBottom: String? = null,
    ) : CatalogListItem()
