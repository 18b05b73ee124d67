/*
 * Serializable product entry with a path, an image URL, a name, and a Double price paired with its
 * isoCurrency.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable data class ProductItem(
    val path: String,
    val urlImage: String,
    val name: String,
    val price: Double,
    val isoCurrency: String
)
