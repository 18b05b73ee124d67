/*
 * Decodes a JSON object whose resources array holds CloudinaryImage entries.
 */
package com.misavo.model.models.cloudinary

import kotlinx.serialization.Serializable

@Serializable
data class CloudinaryImageResources(
    val resources: List<CloudinaryImage>,
)
