/*
 * Serializable item pairing an operation's id and texts with its SearchedProduct list.
 */
package com.misavo.model.models.jolicode.cart

import com.misavo.model.models.jolicode.SearchedProduct
import kotlinx.serialization.Serializable

/**
 * Missing displayOnly or withChoice keys decode to false and true respectively.
 */
@Serializable
data class GetOperationsResponseItem(
    val id: Long,
    val title: String,
    val name: String,
    val description: String,
    val validationText: String,
    val cancelationText: String,
    val products: List<SearchedProduct>,
    val displayOnly: Boolean = false,
    val withChoice: Boolean = true
)
