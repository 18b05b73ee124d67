/*
 * Wraps a JSON object whose resources array decodes into CloudinaryImage entries.
 */
package com.misavo.model.models

import kotlinx.serialization.Serializable

@Serializable
data class CloudinaryImageResources(
    val resources: List<CloudinaryImage>
)
