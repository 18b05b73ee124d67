/*
 * Holds the descriptive fields of one shop product, such as codes, price, brand, colors and size,
 * as a serializable value.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes.
 */
@Serializable
data class Tracking(
    val legacyId: String? = null,
    val code: String? = null,
    val category: String? = null,
    val categoryReference: String? = null,
    val name: String? = null,
    val type: String? = null,
    val currency: String? = null,
    val ean: String? = null,
    val price: Double? = null,
    val variantColor: String? = null,
    val variantParentColor: String? = null,
    val brand: String? = null,
    val productUuid: String? = null,
    val collection: String? = null,
    val sizeUuid: String? = null,
    val fsColor: String? = null,
    val url: String? = null
)
