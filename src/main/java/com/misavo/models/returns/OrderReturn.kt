/*
 * Serializable pair of strings naming a return label provider and its link.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class OrderReturn(
    val returnLabelProviderName: String,
    val returnLabelProviderLink: String
)
