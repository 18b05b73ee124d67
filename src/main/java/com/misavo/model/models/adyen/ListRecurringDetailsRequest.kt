/*
 * Serializable request naming a shopper and merchant account, with the contract string wrapped in
 * a nested serialized object.
 */
package com.misavo.model.models.adyen

import kotlinx.serialization.Serializable

@Serializable
data class ListRecurringDetailsRequest(
    val recurring: RecurringContract,
    val shopperReference: String,
    val merchantAccount: String
) {
    @Serializable
    data class RecurringContract(
        val contract: String
    )
}
