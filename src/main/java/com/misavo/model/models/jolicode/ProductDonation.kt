/*
 * Serializable donation whose selectedVariant has no default, so decoding requires it, while name
 * may be omitted.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class ProductDonation(
    val name: String = "",
    val selectedVariant: Variant
)
