/*
 * Serializable donation data for a push-products response; defaults let missing JSON keys decode
 * as empty text, an empty product list or a null image.
 */
package com.misavo.model.models.jolicode.config

import com.misavo.model.models.jolicode.ProductDonation
import kotlinx.serialization.Serializable

@Serializable
data class GetPushProductsResponseDonation(
    val name: String = "",
    val text: String = "",
    val imageUrl: String? = null,
    val products: List<ProductDonation> = emptyList()
)
