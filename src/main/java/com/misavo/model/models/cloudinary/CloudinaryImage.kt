/*
 * Holds one decoded image entry; its metadata block is optional and defaults to null.
 */
package com.misavo.model.models.cloudinary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CloudinaryImage(
    val filename: String,
    @SerialName("public_id")
    val public_id: String,
    val metadata: Metadata? = null,
) {
    @Serializable
    data class Metadata(
        @SerialName("produit vendu")
        val productId: String? = null,
        @SerialName("ig_username")
        val ig_username: String? = null,
    )
}
