/*
 * Serializable page path and title, each null when absent from decoded input.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Page(
    val path: String? = null,
    val title: String? = null,
)
