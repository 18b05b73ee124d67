/*
 * Serializable record of a file's metadata and location, optionally holding its raw bytes.
 */
package com.misavo

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only id and name lack defaults, so decoded input must supply them.
 */
@Serializable
data class File (
    val createdAt: Instant? = null,
    val updatedAt: Instant? = null,
    val id: Int?,
    val name: String?,
    val url: String? = null,
    val byteArray: ByteArray? = null,
    val mime: String? = null,
    val ext: String? = null,
    val provider: String? = null,
)
