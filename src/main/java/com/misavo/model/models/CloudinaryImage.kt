/*
 * Describes one stored image by file name and public id; metadata is null when the JSON omits it.
 */
package com.misavo.model.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class CloudinaryImage(
    @SerialName("filename") val filename: String,
    @SerialName("public_id") val publicId: String,
    val metadata: Metadata? = null
) {
    /**
     * Each field defaults to null, so metadata lacking either key still decodes.
     */
    @Serializable
    data class Metadata(
        @SerialName("produit vendu") val productId: String? = null,
        @SerialName("ig_username") val igUsername: String? = null
    ) {
        override fun toString(): String =
            "Metadata(productId=$productId, ig_username=$igUsername)"
    }

    override fun toString(): String =
        "CloudinaryImage(filename=$filename, public_id=$publicId, metadata=$metadata)"
}
