/*
 * Serializable title and description with a product list that decodes as empty when absent from
 * input.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class CrossSellProductPopin(
    val title: String,
    val description: String,
    val products: List<Product> = emptyList()
)
