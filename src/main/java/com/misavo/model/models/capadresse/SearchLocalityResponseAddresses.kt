/*
 * Lists localities under a required address key; an empty list decodes.
 */
package com.misavo.model.models.capadresse

import kotlinx.serialization.Serializable

@Serializable
data class SearchLocalityResponseAddresses(
    val address: List<Locality>
)
