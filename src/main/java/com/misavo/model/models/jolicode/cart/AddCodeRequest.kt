/*
 * Serializable request body holding one code string for kotlinx.serialization.
 */
package com.misavo.model.models.jolicode.cart

import kotlinx.serialization.Serializable

@Serializable
data class AddCodeRequest(
    val code: String
)
