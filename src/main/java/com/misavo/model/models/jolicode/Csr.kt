/*
 * Holds a serializable pair of strings: a key and its label.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Csr(
    val key: String,
    val label: String
)
