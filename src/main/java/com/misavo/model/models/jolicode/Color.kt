/*
 * Holds a serializable pair of strings: a label and its value.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Color(
    val label: String,
    val value: String
)
