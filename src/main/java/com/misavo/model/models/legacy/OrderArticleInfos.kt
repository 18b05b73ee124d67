/*
 * Describes one ordered article that is read from or written to serialized data through
 * kotlinx.serialization.
 */
package com.misavo.model.models.legacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only operation_id and size have defaults, so decoding fails when any other key is absent. Both
 * quantity fields are read as Int, and price_ttc is read as Double.
 */
@Serializable
data class OrderArticleInfos(
    val id: Long,
    @SerialName("ean_code") val ean_code: String,
    @SerialName("operation_id") val operation_id: Long? = null,
    val quantity: Int,
    @SerialName("quantity_last_minute") val quantity_last_minute: Int,
    val name: String,
    @SerialName("price_ttc") val price_ttc: Double,
    val color: String,
    val size: String? = null,
    // Required in the payload, but its value may be null
    @SerialName("cloudinary_image") val cloudinary_image: String?
)
