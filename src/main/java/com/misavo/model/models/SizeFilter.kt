/*
 * Serializable value pairing a named list of uuids with one size grid.
 */
package com.misavo.model.models

import kotlinx.serialization.Serializable

@Serializable
data class SizeFilter(
    val name: String,
    val uuids: List<String>,
    val size_grid_name: String,
    val size_grid_uuid: String
)
