/*
 * Pairs a translation key with its translated text for serialization.
 */
package com.misavo.models.returns

import kotlinx.serialization.Serializable

@Serializable
data class TranslatableString(
    val translationKey: String,
    val translationValue: String
)
