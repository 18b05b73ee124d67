/*
 * Holds an email and a code, serialized by kotlinx.serialization under these names.
 */
package com.misavo.model.models.legacy.user

import kotlinx.serialization.Serializable

@Serializable
data class ECard(
    val email: String,
    val code : String
)
