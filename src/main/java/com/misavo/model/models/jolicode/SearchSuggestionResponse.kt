/*
 * Serializable holder for one non-null suffix string.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class SearchSuggestionResponse(
    val suffix: String,
)
