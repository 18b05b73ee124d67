/*
 * Holds one serializable string field, currency, for kotlinx.serialization.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Context(
    val currency: String
)
