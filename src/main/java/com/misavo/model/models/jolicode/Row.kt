/*
 * Serializable row whose limit has no default, so decoding requires it.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Row(
    val limit: Int
)
