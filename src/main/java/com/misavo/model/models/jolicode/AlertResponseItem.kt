/*
 * Serializable response item that wraps exactly one Product under the key product.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class AlertResponseItem(
    val product: Product
)
