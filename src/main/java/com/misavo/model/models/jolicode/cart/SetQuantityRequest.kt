/*
 * Serializable body that carries one integer quantity; no range is enforced here.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class SetQuantityRequest(
    val quantity: Int,
)
