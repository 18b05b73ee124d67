/*
 * Serializable response pairing a type string with the resulting CartInfos order.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class AddCodeResponse(
    val type: String,
    val order: CartInfos
)
