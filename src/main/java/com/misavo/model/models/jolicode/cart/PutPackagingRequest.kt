/*
 * Serializable body that carries a list of option strings under the key options.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class PutPackagingRequest(
    val options: List<String>,
)
