/*
 * Carries a label and a string value, plus four nullable edge values, each serialized under a key
 * matching its property name.
 */
package com.misavo.models.shop

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Position(
    @SerialName("label") val label: String,
    @SerialName("value") val value: String,
    @SerialName("left") val left: Float?,
    @SerialName("right") val right: Float?,
    @SerialName("top") val top: Float?,
    @SerialName("bottom") val bottom: Float?,
)
