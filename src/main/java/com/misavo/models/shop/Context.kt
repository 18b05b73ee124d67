/*
 * Serializable shop context that carries a single currency string and nothing else.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable
data class Context (
    val currency: String
)
